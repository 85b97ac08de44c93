/*
 * Shows the apps installed by the user. onCreate starts a background thread that loads every app
 * through AppLoader, keeps those whose isUserApp() is true, and posts message 0 to a main-thread
 * Handler. The handler then hides the progress bar and builds the AppListAdapter from userApps, so
 * the list stays empty until loading finishes. onResume may show an ad in relativeAd16, and pause
 * and resume both report to Umeng analytics.
 */
package com.ralrobex.mast.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrobex.ma.at.ads.AdConfig;
import com.ralrobex.ma.at.ads.AdManager;
import com.ralrobex.ma.at.ads.AdPrefs;
import com.ralrobex.mast.R;
import com.ralrobex.mast.adapter.AppListAdapter;
import com.ralrobex.mast.apps.AppInfo;
import com.ralrobex.mast.apps.AppLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AppsActivity extends AppCompatActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.relative_ad_16)
    RelativeLayout relativeAd16;
    private ListView listView;
    private AppLoader appInfoLoader;
    private List<AppInfo> allApps;
    private List<AppInfo> userApps;
    private PackageManager packageManager;
    private AppListAdapter adapter;
    /**
     * This handler is created while the activity is being constructed on the main thread, so
     * handleMessage runs there and can update views that the loader thread must not touch.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    pb.setVisibility(View.GONE);//隐藏进度条
                    // The loader thread fills userApps before it sends the message, so the list is
                    // complete when the adapter is built.
                    adapter = new AppListAdapter(AppsActivity.this, userApps);
                    listView.setAdapter(adapter);
                    break;
                default:
                    break;
            }
        }
    };

    /*加载ad*/
    private void loadAdIfDue() {
        // A stored time of 0 skips the ad. Otherwise the interval in seconds is scaled to
        // milliseconds: for example, an interval of 30 shows the ad only when more than 30000 ms
        // have passed since the stored time.
        Long last = AdPrefs.getTimestamp(AppsActivity.this);
        if (last!= 0 && System.currentTimeMillis()-last > Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000) {
            // Any exception from the ad call is caught and ignored, so it never reaches onResume.
            try {
                AdManager.getInstance().showAd(AppsActivity.this, relativeAd16);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps_main);
        ButterKnife.bind(this);
        //初始化成员变量
        listView = findViewById(R.id.appmanage_listview);
        // adapter is still null at this point, so the list has no rows until the handler sets the
        // real adapter.
        listView.setAdapter(adapter);
        appInfoLoader = new AppLoader(this);
        packageManager = this.getPackageManager();
        //加载程序列表
        new Thread() {
            // Runs off the main thread so loading packages does not hold up the UI; results go
            // back only through handler.
            public void run() {
                //获取手机里的所有应用
                allApps = appInfoLoader.loadApps();
                //把属于用户程序的应用筛选出来
                userApps = new ArrayList<AppInfo>();
                // If no app is a user app, the message is still sent and the list shows no rows.
                for (AppInfo app : allApps) {
                    if (app.isUserApp()) {
                        userApps.add(app);
                    }
                }

                // The handler acts only on what = 0 and ignores any other value.
                Message msg = new Message();//消息对象
                msg.what = 0;//设置消息what值
                handler.sendMessage(msg);
            };
        }.start();//启动线程
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAdIfDue();

        MobclickAgent.onResume(this);
    }

}
