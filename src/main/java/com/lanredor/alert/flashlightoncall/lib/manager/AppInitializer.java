package com.lanredor.alert.flashlightoncall.lib.manager;

import android.app.Application;

/**
 * Holds the application for the parts of the app that have no context of their own.
 */
public class AppInitializer {
    public static Application instance;

    public static Application getApplication() {
        return instance;
    }

    public static void initWithAds(Application application, boolean isMainProcess) {
        instance = application;
    }

    public static void init(Application application) {
        instance = application;
    }
}
