/*
 * Scans running processes, lists them with their memory, shows the total, then plays a chain of
 * animations before passing the total to JunkResultActivity. onCreate calls loadProcesses on the
 * main thread, fills JunkListAdapter, sums every memorySize into totalMemory, and starts the spin
 * together with progressHandler's percentage counter. When the spin ends, junkqian fades out, then
 * the list slides away. The last end callback starts the result screen with the byte total as the
 * "mb" extra and finishes.
 */
package com.ralrobex.mast.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrobex.ma.at.ads.AdConfig;
import com.ralrobex.ma.at.ads.AdManager;
import com.ralrobex.ma.at.ads.AdPrefs;
import com.ralrobex.mast.R;
import com.ralrobex.mast.adapter.JunkListAdapter;
import com.ralrobex.mast.apps.AppEntry;
import com.ralrobex.mast.apps.SizeFormatter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

public class JunkActivity extends AppCompatActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.junk_yuan)
    ImageView junkYuan;
    @BindView(R.id.junk_b)
    TextView junkB;
    @BindView(R.id.relative_ad_8)
    RelativeLayout relativeAd8;
    @BindView(R.id.junk_mb)
    TextView junkMb;
    @BindView(R.id.relative_ad_88)
    RelativeLayout relativeAd88;
    @BindView(R.id.junkqian)
    LinearLayout junkqian;
    @BindView(R.id.junkwan)
    LinearLayout junkwan;
    /**
     * activityManager and packageManager stay null until onCreate assigns them, which it does
     * before it calls loadProcesses.
     */
    ActivityManager activityManager =null;
    /**
     * Replaced with a new list on every loadProcesses call; that same list is returned and stored
     * in processes.
     */
    List<AppEntry> processList = null;
    private ListView listView;
    PackageManager packageManager = null;
    private List<AppEntry> processes;
    /**
     * Sum of memorySize in bytes. onCreate adds to it without resetting, so the total starts from
     * the field's default of 0.
     */
    private long totalMemory;
    /**
     * Percentage shown in junkB, raised from 0 to 100 by progressHandler.
     */
    private int progress;
    /**
     * Each message raises progress by 1, sleeps 25 ms on the main thread, updates the text and
     * posts the next message. Counting from 0 to 100 therefore takes at least 2500 ms. When
     * progress is 100, the next message finds it above 99, clears any pending messages and stops.
     */
    Handler progressHandler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(progress>99){
                progressHandler.removeCallbacksAndMessages(null);
            }else{
                progress++;
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                junkB.setText(progress+"%");
                progressHandler.sendEmptyMessage(0);//每次发送完消息，再次发送消息，这样就能不断执行handlemessage方法，从而实现更新ui
            }
        }
    };

    /*加载ad*/
    private void loadAdIfDue() {
        // Uses getOtherTimestamp; a zero value skips both slots. A failure in the first showAd
        // also skips the second, because both share one try.
        Long last = AdPrefs.getOtherTimestamp(JunkActivity.this);
        if (last!= 0 && System.currentTimeMillis()-last > Integer.valueOf(AdConfig.getAdIntervalSeconds())*1000) {
            try {
                AdManager.getInstance().showAd(JunkActivity.this, relativeAd8);
                AdManager.getInstance().showAd(JunkActivity.this, relativeAd88);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Searches all installed applications in order and returns the first whose processName equals
     * the argument, or null for a null name or no match. GET_UNINSTALLED_PACKAGES also includes
     * packages whose data was kept after removal. Each call queries the package manager again.
     */
    public ApplicationInfo findApplicationByProcess(String processName) {
        if (processName != null) {
            List<ApplicationInfo> allApplications = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (ApplicationInfo applicationInfo : allApplications) {
                if (processName.equals(applicationInfo.processName))
                    return applicationInfo;
            }
        }
        return null;
    }

    /**
     * Builds a fresh list of AppEntry, one per running process kept, with icon, label and
     * memorySize in bytes; params is ignored. Total private dirty memory comes in kilobytes and is
     * multiplied by 1024L. For example, 2048 KB becomes 2097152 bytes, and the L suffix keeps the
     * product a long.
     */
    protected List<AppEntry> loadProcesses(Void... params) {
        processList = new ArrayList<AppEntry>();
        // On API 21 and later, processes come from AndroidProcesses. Older versions
        // use ActivityManager.getRunningAppProcesses.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT_WATCH){
            for (AndroidAppProcess appProcess : AndroidProcesses.getRunningAppProcesses()) {
                try {
                    try {
                        // The process name is looked up as a package name. A name that is not a
                        // package, such as one with a ":" suffix, throws NameNotFoundException,
                        // and the inner catch skips that process.
                        PackageInfo packageInfo = this.getPackageManager()
                                .getPackageInfo(appProcess.name, 0);
                        final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        // This branch keeps only non-system apps, so every entry it adds has
                        // isSystem false.
                        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            AppEntry appEntry = new AppEntry(appProcess.name,
                                    appProcess.pid, appProcess.uid);
                            appEntry.isSystem = false;
                            appEntry.icon = applicationInfo.loadIcon(packageManager);
                            appEntry.label = applicationInfo.loadLabel(packageManager).toString();
                            // getProcessMemoryInfo returns one entry per pid passed in, so [0]
                            // belongs to this process.
                            appEntry.memorySize = activityManager.getProcessMemoryInfo(new int[] { appProcess.pid }) [0]
                                    .getTotalPrivateDirty() * 1024L;
                            processList.add(appEntry);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            // On older versions every running process is kept, system or not, and isSystem records
            // which kind it is.
            List<ActivityManager.RunningAppProcessInfo> apps = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : apps) {
                AppEntry appEntry = new AppEntry(runningAppProcessInfo.processName , runningAppProcessInfo.pid , runningAppProcessInfo.uid) ;
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(runningAppProcessInfo.processName, 0);
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        appEntry.isSystem = true;
                    } else {
                        appEntry.isSystem = false;
                    }
                    appEntry.icon = applicationInfo.loadIcon(packageManager);
                    appEntry.label = applicationInfo.loadLabel(packageManager).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    // When the process name is not a package, e.g. "com.example:remote", the part
                    // before the first ":" is tried to borrow that app's icon. The entry is still
                    // marked system and labelled with the raw process name.
                    if (runningAppProcessInfo.processName.indexOf(":") != -1) {
                        ApplicationInfo applicationInfo = findApplicationByProcess(runningAppProcessInfo.processName.split(":")[0]);
                        if (applicationInfo != null) {
                            appEntry.icon = applicationInfo.loadIcon(packageManager);
                        }
                    }
                    appEntry.isSystem = true;
                    appEntry.label = runningAppProcessInfo.processName;
                }
                // This runs whether or not the lookup succeeded, so every entry in this branch
                // gets a size.
                appEntry.memorySize = activityManager.getProcessMemoryInfo(new int[]{runningAppProcessInfo.pid})[0].getTotalPrivateDirty() * 1024L;
                processList.add(appEntry);
            }
        }
        return processList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_main);
        ButterKnife.bind(this);

        listView = findViewById(R.id.junk_list);
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        packageManager = getApplicationContext().getPackageManager();
        // The scan runs synchronously here; the adapter and the total below both need its finished
        // list.
        processes = loadProcesses();
        JunkListAdapter adapter = new JunkListAdapter(this,processes);
        listView.setAdapter(adapter);

        // Adds the byte sizes of all entries; an empty list leaves the total at 0.
        for (int i = 0; i < processes.size(); i++) {
            totalMemory += processes.get(i).memorySize;
        }
        junkMb.setText(SizeFormatter.formatSize(totalMemory));

        // 1800 degrees is five turns about the centre over 4500 ms.
        RotateAnimation animation =  new RotateAnimation(0, 1800, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(4500);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        junkYuan.startAnimation(animation);
        // Starts the percentage counter alongside the spin.
        progressHandler.sendEmptyMessage(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Second stage: fades junkqian from opaque to invisible over 3000 ms, and
                // fill-after keeps it hidden.
                AlphaAnimation animation1 = new AlphaAnimation(1.0f, 0.0f);
                animation1.setDuration(3000);
                animation1.setFillAfter(true);
                animation1.setFillBefore(false);
                junkqian.startAnimation(animation1);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Third stage: slides the list 2000 pixels to the right over 3000 ms. The
                        // distance is an absolute pixel amount, not relative to the list's width.
                        TranslateAnimation animation2 = new TranslateAnimation(0, 2000, 0, 0);
                        animation2.setDuration(3000);
                        animation2.setFillAfter(true);
                        animation2.setFillBefore(false);
                        listView.startAnimation(animation2);
                        animation2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                Intent i = new Intent(JunkActivity.this, JunkResultActivity.class);
                                // The value is in bytes. The result screen reads this key with
                                // getLongExtra, so the key name and long type must match.
                                i.putExtra("mb",totalMemory);
                                startActivity(i);
                                // Finishing after startActivity keeps this scan screen out of the
                                // back stack. The three stages add up to 10.5 s of animation
                                // before this point.
                                finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending counter message so that handleMessage does not keep posting after the
        // activity is destroyed.
        progressHandler.removeCallbacksAndMessages(null);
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
