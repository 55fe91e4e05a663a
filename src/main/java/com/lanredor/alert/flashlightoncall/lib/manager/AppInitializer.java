package com.lanredor.alert.flashlightoncall.lib.manager;

import android.app.Application;

import com.lanredor.alert.flashlightoncall.lib.activity.ActivityTracker;
import com.lanredor.alert.flashlightoncall.lib.ads.AdEventRouter;
import com.lanredor.alert.flashlightoncall.lib.ads2.AdEventDispatcher;
import com.lanredor.alert.flashlightoncall.lib.ads2.AdRefCache;
import com.lanredor.alert.flashlightoncall.lib.dispatch.AdManager;
import com.lanredor.alert.flashlightoncall.lib.events.EventManager;
import com.lanredor.alert.flashlightoncall.lib.req.init.ConfigRequest;
import com.lanredor.alert.flashlightoncall.lib.utility.InstallReferrerTracker;

/**
 * Holds the application for the parts of the app that have no context of their own, and sets up
 * the ad layer.
 */
public class AppInitializer {
    public static Application instance;

    public static Application getApplication() {
        return instance;
    }

    /**
     * Called from Application.onCreate. In the main process it joins the ad layer's parts to the
     * bus: screen commands to AdEventRouter, requests and load results to AdManager, AdDispatcher's
     * state events to the loaders and the show step, and it starts tracking the front activity.
     */
    public static void initWithAds(Application application, boolean isMainProcess) {
        instance = application;
        if (isMainProcess) {
            ActivityTracker.register(application);
            AdEventRouter.registerEventListeners();
            AdManager.registerModules();
            AdEventDispatcher.register();
        }
    }

    /**
     * Called off the main thread in the main process: loads the ad units of the settings, tells the
     * checks that the settings are in place, and asks Play for the install referrer.
     */
    public static void init(Application application) {
        instance = application;
        AdRefCache.reload();
        EventManager.post(new ConfigRequest());
        InstallReferrerTracker.start(application);
    }
}
