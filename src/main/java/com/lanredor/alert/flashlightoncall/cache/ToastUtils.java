/*
 * Shows short toasts, by string resource id or by text, with MyApp.instance as the context.
 */
package com.lanredor.alert.flashlightoncall.cache;

import android.widget.Toast;

import com.lanredor.alert.flashlightoncall.app.MyApp;

public class ToastUtils {
    public static void showToast(int strId) {
        Toast.makeText(MyApp.instance, strId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastText(String text) {
        Toast.makeText(MyApp.instance, text, Toast.LENGTH_SHORT).show();
    }
}
