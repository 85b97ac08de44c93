/*
 * Binds installed apps to list rows inflated from item_app, one icon and one label per row. The
 * ListView calls getView for each visible position and may hand back a row it scrolled away, so
 * each call sets both views again.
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
import com.ralrobex.mast.apps.AppInfo;

import java.util.List;

/**
 * Shows each app's icon and name in one row.
 */
public class AppListAdapter extends ArrayAdapter<AppInfo> {

    public AppListAdapter(Context context, List<AppInfo> apps) {
        super(context, R.layout.item_app, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when nothing is recycled; passing false leaves attaching the row to the
        // ListView.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_app, parent, false);
        }
        AppInfo app = getItem(position);
        ((ImageView) convertView.findViewById(R.id.icon)).setImageDrawable(app.getIcon());
        ((TextView) convertView.findViewById(R.id.label)).setText(app.getName());
        return convertView;
    }
}
