package com.lanredor.alert.flashlightoncall.lib.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;

public class MmkvProvider {
    private static Context appContext;
    private static SharedPreferences prefs;
    private static MMKV mmkvInstance;
    private static Context prefContext;
    private static String storeName;
    private static String storeGroup;
    private static MMKV cachedMmkv;
    private static Context initContext;
    private static String libraryName;
    static boolean initialized;

    /** Opens the MMKV-backed preferences store with the given name. */
    public static SharedPreferences openPrefs(Context context, String name) {
        prefContext = context;
        storeGroup = name;
        return openMmkv(context, name);
    }

    public static void bind(Context context, String id, MMKV mmkv) {
        appContext = context;
        storeName = id;
        mmkvInstance = mmkv;
        importAndClearPrefs(context, id, mmkv);
    }

    /**
     * The synchronized method and the initialized flag make MMKV.initialize run at most once.
     * Later calls return at once.
     */
    private static synchronized void initMmkv(Context context) {
        initContext = context;
        if (initialized) {
            return;
        }
        String rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        // On API 19 the native library is loaded through ReLinker.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            MMKV.initialize(rootDir, new MMKV.LibLoader() {
                // Loads libraryName, which loadLibrary sets just before calling this, so the
                // library MMKV requests is the one loaded.
                private void loadWithReLinker(String name) {
                    ReLinker.loadLibrary(context, libraryName);
                }

                @Override
                public void loadLibrary(String libName) {
                    libraryName = libName;
                    loadWithReLinker(libraryName);
                }
            });
        } else {
            MMKV.initialize(context);
        }
        initialized = true;
    }

    // Moves the SharedPreferences of the same name into MMKV, then clears them.
    public static void importAndClearPrefs(Context context, String id, MMKV mmkv) {
        // This runs on every open: existing entries are copied into MMKV and then the file is
        // cleared, so later opens import nothing. commit writes the clear synchronously.
        prefs = appContext.getSharedPreferences(id, Context.MODE_PRIVATE);
        mmkvInstance.importFromSharedPreferences(prefs);
        prefs.edit().clear().commit();
    }

    /**
     * Order matters: MMKV must be initialized before mmkvWithID, and bind needs the instance to
     * migrate into. The store id comes from storeGroup, which openPrefs sets.
     */
    protected static SharedPreferences openMmkv(Context context, String id) {
        initMmkv(prefContext);
        MMKV mmkv = MMKV.mmkvWithID(storeGroup);
        cachedMmkv = mmkv;
        bind(context, id, mmkv);
        // MMKV implements SharedPreferences, so the instance is returned directly.
        return cachedMmkv;
    }
}
