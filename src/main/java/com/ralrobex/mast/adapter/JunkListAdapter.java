/*
 * Binds running-process entries to rows inflated from item_junk, each showing the entry's icon,
 * label and memory. A row the ListView recycles comes back through convertView and has all three
 * views overwritten, so no value from an earlier position stays on screen.
 */
package com.ralrobex.mast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.mast.R;
import com.ralrobex.mast.apps.AppEntry;
import com.ralrobex.mast.apps.SizeFormatter;

import java.util.List;

/**
 * Shows each running process's icon, label and memory in one row.
 */
public class JunkListAdapter extends ArrayAdapter<AppEntry> {

    public JunkListAdapter(Context context, List<AppEntry> entries) {
        super(context, R.layout.item_junk, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_junk, parent, false);
        }
        AppEntry entry = getItem(position);
        ((ImageView) convertView.findViewById(R.id.icon)).setImageDrawable(entry.icon);
        ((TextView) convertView.findViewById(R.id.label)).setText(entry.label);
        ((TextView) convertView.findViewById(R.id.memory)).setText(SizeFormatter.formatSize(entry.memorySize));
        return convertView;
    }
}
