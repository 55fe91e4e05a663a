/*
 * Full-screen launch screen that waits until the app reports it is initialized and then until a
 * splash ad is cached or a configured wait runs out. initData does this waiting on a new thread
 * and starts the ad load once init is done. Afterwards it posts back through ThreadUtils to call
 * postDelay with message 0 and to migrate legacy settings. parseMsg picks the next activity from
 * the open-at-startup setting, shows the splash ad and finishes this one.
 */
package com.lanredor.alert.flashlightoncall.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.app.MyApp;
import com.lanredor.alert.flashlightoncall.base.BaseActivity;
import com.lanredor.alert.flashlightoncall.base.BaseViewModel;
import com.lanredor.alert.flashlightoncall.bean.FlashInfo;
import com.lanredor.alert.flashlightoncall.bean.FlashTrigger;
import com.lanredor.alert.flashlightoncall.cache.SettingsStore;
import com.lanredor.alert.flashlightoncall.databinding.ActivitySplashBinding;
import com.lanredor.alert.flashlightoncall.lib.dispatch.AdCache;
import com.lanredor.alert.flashlightoncall.lib.ads.SplashAds;
import com.lanredor.alert.flashlightoncall.lib.req.init.AdConfig;
import com.lanredor.alert.flashlightoncall.lib1.c.ThreadUtils;
import com.lanredor.alert.flashlightoncall.ui.flash.MasterScreenActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        makeFullScreen();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseViewModel getViewModel() {
        // This screen has no view model, so the base class receives null.
        return null;
    }

    @Override
    protected void initData() {
        // Waits in the background for app init and the splash ad (bounded by the configured wait time)
        ThreadUtils.INSTANCE.runOnNewThread(new Runnable() {
            @Override
            public void run() {
                // startTime is taken before the init wait, so init time counts against the ad
                // limit. If init takes 2000 ms and the limit is 3000 ms, the ad poll gets about
                // 1000 ms. If init alone exceeds the limit, the ad loop sleeps once for 200 ms and
                // exits.
                long startTime = System.currentTimeMillis();

                // This loop has no time limit of its own; interrupts are swallowed and polling
                // continues every 500 ms until init reports done.
                while (!MyApp.getInstance().isInitialized()) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }
                }

                // Loading is handed to ThreadUtils.postDelayed with no delay instead of running on
                // this worker thread.
                ThreadUtils.INSTANCE.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SplashAds.loadSplash();
                    }
                }, 0L);

                long maxWaitMs = AdConfig.getInstance(SplashActivity.this).getAdSplashWaitTime();
                // The wait limit is checked only after each 200 ms sleep, so the wait can run up to
                // about 200 ms past it. If the ad is already cached, there is no wait.
                while (noAd()) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                    }

                    if (System.currentTimeMillis() - startTime >= maxWaitMs) {
                        break;
                    }
                }

                // Reached both when the ad is cached and when time ran out, so the next screen
                // opens in either case.
                ThreadUtils.INSTANCE.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postDelay(0, 0L);

                        fixUpgradeUser();
                    }
                }, 0L);
            }
        });
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void parseMsg(int what) {

        // A stored 0 opens the flashlight screen with "splash" and "flash" as arguments; any other
        // value opens MasterScreenActivity.
        if (SettingsStore.getOpenAtStartup() == 0) {
            FkllashLightActivity.startBy(this, false, "splash", "flash");
        } else {
            MasterScreenActivity.Launcher.start(this);
        }

        // Runs after the next activity is started and before finish, with this activity as host.
        SplashAds.showSplash(this, null);

        finish();
    }

    private boolean noAd() {
        return !AdCache.isCached(AdCache.AdType.AD_TRIG_SPLASH);
    }

    /**
     * Moves values from legacy keys, and only when getLightOnBack is non-zero. A -1 default means
     * the key was never written, so that step is skipped. Nothing marks the migration as done, so
     * it runs again on each launch while the keys remain.
     */
    private void fixUpgradeUser() {
        if (SettingsStore.getLightOnBack() == 0) {
            return;
        }

        // Only a stored 0 turns the call trigger off; 1 or an absent key leaves it unchanged.
        if (SettingsStore.Companion.getInt("incoming_call", -1) == 0) {
            FlashTrigger.Call.setEnabled(false);
        }

        int legacyTimesIndex = SettingsStore.Companion.getInt("incoming_times_per_second", -1);
        if (legacyTimesIndex != -1) {
            FlashInfo info = SettingsStore.Companion.getFlashInfoFor(FlashTrigger.Call);
            // The legacy value is one lower than the times count, so index 2 becomes setTimes(3).
            info.setTimes(legacyTimesIndex + 1);
            SettingsStore.Companion.setFlashInfo(FlashTrigger.Call, info);
        }
    }
}
