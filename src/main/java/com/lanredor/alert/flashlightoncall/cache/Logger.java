/*
 * Two static logging entry points, one for debug and one for info messages, gated by a private
 * debugEnabled flag.
 */
package com.lanredor.alert.flashlightoncall.cache;

public class Logger {
  private static boolean debugEnabled;

  public static void logDebug(String TAG, String message) {
    if (debugEnabled) {
    }

  }

  public static void logInfo(String TAG, String message) {
    if (debugEnabled) {
    }

  }
}
