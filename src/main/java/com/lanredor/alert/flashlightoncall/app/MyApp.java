/*
 * Android Application for the app that stores itself in a static instance, works out which process
 * it runs in, and initializes libraries differently for the main process and for others. onCreate
 * sets processName first, because initSdks, setWebViewDataSuffix and
 * startBatteryServiceIfMainProcess all compare it with the package name. The main-process battery
 * service start runs on a new thread, and initialized turns true only after that step finishes.
 * Activities report start and stop through acquireForeground and releaseForeground, which keep a
 * counter and broadcast whether any activity is started.
 */
package com.lanredor.alert.flashlightoncall.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import com.lanredor.alert.flashlightoncall.cache.PermissionManager;
import com.lanredor.alert.flashlightoncall.ka.BatteryService;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib1.base.AppHelper;
import com.lanredor.alert.flashlightoncall.lib1.base.Callback;
import com.lanredor.alert.flashlightoncall.lib1.base.NotificationInfo;
import com.lanredor.alert.flashlightoncall.lib1.c.ThreadUtils;
import com.lanredor.alert.flashlightoncall.ui.NotificationHelper;

import java.util.List;

public class MyApp extends Application {
    /**
     * Set in onCreate and null before the Application is created.
     */
    public static MyApp instance;
    /**
     * Number of started activities, raised in acquireForeground and lowered in releaseForeground,
     * so a value above zero means at least one activity is started.
     */
    private int startedCount = 0;
    /**
     * Turns true on the background thread after the startup step in onCreate. Other processes
     * reach true as well, though that step does nothing there.
     */
    private boolean initialized = false;
    private String processName = "";




    /**
     * The ad initializer and AppHelper each get a main-process flag. AppHelper also gets an
     * ongoing notification with id 1, built by NotificationHelper. This must run after processName
     * is set.
     */
    private void initSdks() {
        boolean isMain = processName.equals(getPackageName());
        AppInitializer.initWithAds(this, isMain);
        AppHelper.setApplication(this);
        AppHelper.init(this, new Callback() {
            @Override public void onComplete() {

            }
        }, isMain, new NotificationInfo(1, NotificationHelper.INSTANCE.buildOngoingNotification(this)));
        setWebViewDataSuffix(this);
    }

    /**
     * From Android P on, each process that uses WebView needs its own data directory. A non-main
     * process named "pkg:remote" therefore gets the suffix "pkg-remote". Any exception thrown here
     * is ignored.
     */
    private void setWebViewDataSuffix(MyApp application) {
        try {
            boolean isMain = processName.equals(application.getPackageName());
            if (!isMain && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String suffix = processName.replace(":", "-");
                WebView.setDataDirectorySuffix(suffix);
            }
        } catch (Exception ignore) {
        }
    }



    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Matches the current pid against the running app processes. If no entry matches, it returns
     * "", and every main-process check then fails.
     */
    private String getProcessName(Context context) {
        if (context == null) return "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : list) {
            if (processInfo.pid == android.os.Process.myPid()) return processInfo.processName;
        }
        return "";
    }

    private void startBatteryServiceIfMainProcess() {
        boolean isMain = getPackageName().equals(processName);
        if (isMain) {
            AppInitializer.init(this);
            startBatteryService(this);
        }
    }

    /**
     * The broadcast is limited to this app's package, with "value" true while startedCount is
     * above zero. Starting the first activity sends true, and stopping the last one sends false.
     */
    private void notifyForegroundChange() {
        Intent intent = new Intent();
        intent.setAction("action.forground.change");
        intent.setPackage(AppInitializer.getApplication().getPackageName());
        intent.putExtra("value", startedCount > 0);
        AppInitializer.getApplication().sendBroadcast(intent);
    }


    public boolean isInitialized() {
        return initialized;
    }

    public void acquireForeground() {
        startedCount++;
        notifyForegroundChange();
    }

    public void releaseForeground() {
        startedCount--;
        notifyForegroundChange();
    }

    /**
     * On Android O and later it uses startForegroundService, but only when notifications are
     * enabled, and otherwise startService. Any exception from starting the service is swallowed.
     */
    public void startBatteryService(Context context) {
        Intent intent = new Intent(context, BatteryService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && PermissionManager.INSTANCE.areNotificationsEnabled()) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
        initialized = false;
        processName = getProcessName(this);
        initSdks();
        ThreadUtils.INSTANCE.runOnNewThread(new Runnable() {

            @Override public void run() {
                startBatteryServiceIfMainProcess();
                initialized = true;
            }
        });

    }
}
