/*
 * Records a tag and, when enabled is true, a caller description for each of two slots, first and
 * second, as a class name, a method name and a source position. captureCaller puts a fresh
 * three-element array into the shared traceFrames field, and fillCallerInfo fills that array and
 * returns it.
 */
package com.lanredor.alert.flashlightoncall.lib.utility;

import android.util.Log;

public class DebugLog {
    public static boolean enabled = false;
    private static String[] firstTrace;
    private static String firstTag;
    private static String[] secondTrace;
    private static String secondTag;
    private static String[] traceFrames;
    private static StackTraceElement[] stackTrace;

    public static void logFirst(String tag) {
        firstTag = tag;
        // The tag is stored even when logging is disabled; only the stack capture is skipped.
        if (enabled) {
            firstTrace = captureCaller();
        }
    }

    public static void logSecond(String tag) {
        secondTag = tag;
        if (enabled) {
            secondTrace = captureCaller();
        }
    }

    public static void logPair(String tag, String message) {
    }

    private static String[] captureCaller() {
        traceFrames = new String[]{"", "", ""};
        return fillCallerInfo(traceFrames);
    }

    // Fills the shared frame array with the simple class name, method and source position of the caller.
    public static String[] fillCallerInfo(String[] frames) {
        stackTrace = Thread.currentThread().getStackTrace();
        // Index 4 is read below, so the stack needs at least five frames; with fewer, the three
        // empty strings come back unchanged.
        if (stackTrace.length < 5) {
            Log.e("MyLogger", "Stack is too shallow!!!");
            return traceFrames;
        }
        // All three parts come from the frame at index 4. The class name is cut after its last
        // dot, so com.x.Foo becomes Foo, while the position string keeps the full name.
        traceFrames[0] = stackTrace[4].getClassName().substring(stackTrace[4].getClassName().lastIndexOf(".") + 1);
        traceFrames[1] = stackTrace[4].getMethodName() + "()";
        traceFrames[2] = " at (" + stackTrace[4].getClassName() + ".java:" + stackTrace[4].getLineNumber() + ")";
        return traceFrames;
    }
}
