/*
 * Lists running app processes with their icon, label and private dirty memory, adds up that
 * memory, and runs a timed percent count followed by three chained animations. When the last
 * animation ends, it hands the byte total to MemoryResultActivity. onCreate builds the list once,
 * synchronously, through loadProcessList, then starts progressHandler. The handler posts itself
 * one message per step until the count reaches 100. At 100 the list slides down, the background
 * fades, and the bsHj image moves off. The end of that last animation opens the result screen and
 * finishes this one. Banner ads show on resume once the configured interval has passed since the
 * stored start time.
 */
package com.ralrobex.mast.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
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

public class MemoryActivitiy extends AppCompatActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.bs_mb)
    TextView bsMb;
    @BindView(R.id.bs_pro)
    ProgressBar bsPro;
    @BindView(R.id.bs_yun)
    ImageView bsYun;
    @BindView(R.id.bs_hj)
    ImageView bsHj;
    @BindView(R.id.onebg)
    RelativeLayout onebg;
    /**
     * Found with findViewById in onCreate, not by the binding class, so the binding never sets or
     * clears it.
     */
    private ListView memoryList;
    @BindView(R.id.relative_ad_19)
    RelativeLayout relativeAd19;
    @BindView(R.id.relative_ad_9)
    RelativeLayout relativeAd9;
    private JunkListAdapter adapter;
    /**
     * The same list object that loadProcessList stores in processInfos; the adapter and the memory
     * sum both read it.
     */
    private List<AppEntry> processes;

    //系统运行的进程
    ActivityManager activityManager = null;
    List<AppEntry> processInfos = null;
    //应用程序的包管理器
    PackageManager packageManager = null;

    /**
     * Sum of memorySize over the listed processes, in bytes. It is only added to in onCreate and
     * is sent to the result screen under "mb".
     */
    private long totalMemory;

    /**
     * Shows both banners only when a start time is stored (non-zero) and more than
     * AdConfig.getAdInterval() seconds have passed since it. With an interval of 30, a start 31 s
     * ago shows them and one 29 s ago does not. Any exception from the ad calls is swallowed.
     */
    private void showAdsIfDue() {
        Long startTime = AdPrefs.getStartTime(this);
        if (startTime != 0 && System.currentTimeMillis() - startTime > Integer.valueOf(AdConfig.getAdInterval()) * 1000) {
            try {
                AdManager.getInstance().showBanner(this, relativeAd9);
                AdManager.getInstance().showBanner(this, relativeAd19);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Scans the installed applications (GET_UNINSTALLED_PACKAGES flag included) and returns the
     * first whose processName equals pkgName. Returns null for a null name or no match. It reads
     * packageManager, so it only works after onCreate has set it.
     */
    public ApplicationInfo findAppInfo(String pkgName) {
        if (pkgName != null) {
            List<ApplicationInfo> appInfos = packageManager.getInstalledApplications(
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            for (ApplicationInfo appInfo : appInfos) {
                if (pkgName.equals(appInfo.processName)) {
                    return appInfo;
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds processInfos from scratch and returns it; the params are ignored. memorySize is
     * getTotalPrivateDirty, which Android reports in kilobytes, times 1024 to give bytes: 2,048 KB
     * becomes 2,097,152 bytes.
     */
    protected List<AppEntry> loadProcessList(Void... params) {
        processInfos = new ArrayList<>();

        // Above KitKat Watch (API 20) the list comes from AndroidProcesses; otherwise it comes
        // from ActivityManager.getRunningAppProcesses.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            for (AndroidAppProcess info : AndroidProcesses.getRunningAppProcesses()) {
                try {
                    try {
                        // Looked up by process name, so a name that is not an installed package,
                        // such as one with a ":" suffix, throws here and is skipped entirely.
                        ApplicationInfo ai = getPackageManager().getPackageInfo(info.name, 0).applicationInfo;
                        // A clear FLAG_SYSTEM bit keeps the process. System apps are dropped on
                        // this branch, while the older branch keeps them with isSystem set to
                        // true.
                        if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            AppEntry entry = new AppEntry(info.name, info.pid, info.uid);
                            entry.isSystem = false;
                            entry.icon = ai.loadIcon(packageManager);
                            entry.label = ai.loadLabel(packageManager).toString();
                            entry.memorySize = activityManager.getProcessMemoryInfo(new int[]{info.pid})[0].getTotalPrivateDirty() * 1024L;
                            processInfos.add(entry);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            //拿到系统中正在运行的进程信息
            List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                AppEntry appEntry = new AppEntry(procInfo.processName, procInfo.pid, procInfo.uid);
                try {
                    // A sub-process name fails this lookup and drops into the catch below, which
                    // still adds the entry.
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(procInfo.processName, 0);
                    if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        appEntry.isSystem = true;
                    } else {
                        appEntry.isSystem = false;
                    }
                    appEntry.icon = appInfo.loadIcon(packageManager);
                    appEntry.label = appInfo.loadLabel(packageManager).toString();

                } catch (PackageManager.NameNotFoundException e) {
                    //部分不能用getApplicationInfo获取的进程（系统重要进程、本地服务）
                    //如果进程名中含有冒号，主包为冒号前面信息的app，取其icon显示
                    // A name such as "com.example.app:remote" takes its icon from
                    // "com.example.app". The label stays the full process name, and the entry
                    // counts as system.
                    if (procInfo.processName.indexOf(":") != -1) {
                        ApplicationInfo appInfo = findAppInfo(procInfo.processName.split(":")[0]);
                        if (appInfo != null) {
                            appEntry.icon = appInfo.loadIcon(packageManager);
                        }
                    }
                    appEntry.isSystem = true;
                    appEntry.label = procInfo.processName;
                }
                // Runs whether or not the lookup above succeeded, so every process on this branch
                // gets a memory size and is added.
                appEntry.memorySize = activityManager.getProcessMemoryInfo(new int[]{procInfo.pid})[0].getTotalPrivateDirty() * 1024L;
                //将获取的进程包装对象放入集合啊中
                processInfos.add(appEntry);
            }
        }
        //返回进程包装对象的集合。
        return processInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memory_main);
        ButterKnife.bind(this);
        // Both managers must be set before loadProcessList and findAppInfo run, since they read
        // these fields.
        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        packageManager = getApplicationContext().getPackageManager();
        //执行获取后台服务进程的操作
        processes = loadProcessList();
        memoryList = findViewById(R.id.bs_list);
        adapter = new JunkListAdapter(this, processes);
        memoryList.setAdapter(adapter);
        // totalMemory starts at 0 and this loop is its only writer, so it ends as the byte sum
        // over the list.
        for (int i = 0; i < processes.size(); i++) {
            totalMemory += processes.get(i).memorySize;
        }
        // One message starts the count; each handled message posts the next.
        progressHandler.sendEmptyMessage(0);
    }


    /**
     * Step counter shared across handler messages; it rises from 0 to 100, and reaching 100
     * triggers the animation chain.
     */
    private int progress = 0;
    /**
     * Bound to the looper of the thread that builds the activity. Each message raises progress by
     * 1, sleeps 20 ms on that thread, updates the bar and the percent label, then posts the next
     * message. The 100 steps therefore take at least 2 s. The message handled with progress
     * already at 100 clears the queue instead, which ends the chain.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progress <= 99) {
                progress++;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                bsPro.setProgress(progress);
                bsMb.setText(progress + "%");
                if (progress == 100) {
                    // At 100 the percent text is replaced by the formatted byte total.
                    bsMb.setText(SizeFormatter.formatSize(totalMemory));
                    // Moves the list 2000 px down over 2 s and holds it there (fill after). The
                    // end of this animation starts the background fade.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 2000);
                    translateAnimation.setFillAfter(true);
                    translateAnimation.setFillBefore(false);
                    translateAnimation.setDuration(2000);
                    memoryList.startAnimation(translateAnimation);
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                            alphaAnimation.setDuration(1500);
                            alphaAnimation.setFillAfter(true);
                            alphaAnimation.setFillBefore(false);
                            onebg.startAnimation(alphaAnimation);
                            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Moves the bsHj image 1000 px right and 2000 px up over 3 s.
                                    // The end of this animation opens the result screen.
                                    TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 1000, 0, -2000);
                                    translateAnimation1.setDuration(3000);
                                    translateAnimation1.setFillAfter(true);
                                    translateAnimation1.setFillBefore(false);
                                    bsHj.startAnimation(translateAnimation1);
                                    translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            Intent intent = new Intent(MemoryActivitiy.this, MemoryResultActivity.class);
                                            // Sent as a long in bytes under key "mb";
                                            // MemoryResultActivity reads the same key.
                                            intent.putExtra("mb", totalMemory);
                                            startActivity(intent);
                                            // Finishing here means going back from the result
                                            // screen does not return to this activity.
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
                progressHandler.sendEmptyMessage(0);
            } else {
                // Reached only on the message after progress hits 100; clearing the queue stops
                // further steps.
                progressHandler.removeCallbacksAndMessages(null);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending progress steps so the handler stops updating views after destroy.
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
        // Runs on every resume, including the first one after onCreate.
        showAdsIfDue();
        MobclickAgent.onResume(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();

    }
}
