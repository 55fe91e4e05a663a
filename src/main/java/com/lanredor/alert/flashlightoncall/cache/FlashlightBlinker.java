/*
 * Plays a list of Morse signals as timed flash on and off calls, driven by a Handler. Each start
 * method asks for camera permission if needed, stops any current playback, loads a new list, sets
 * the pause between rounds and posts step 0. Each handled message switches the flash for the
 * signal at index arg1 and posts the next index after that signal's duration. After the last
 * signal the player waits repeatDelayMs and starts again from index 0, so playback loops until
 * stop() is called. The listener hears about every toggle.
 */
package com.lanredor.alert.flashlightoncall.cache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FlashlightBlinker {
  private static ToggleListener listener;
  /**
   * Milliseconds per Morse unit. A signal of length 3 lasts 3000 ms.
   */
  private static int unitDelayMs = 1000;
  private static List<MorseCode.Signal> signals = new ArrayList();
  /**
   * Pause before a round is replayed. Strobe mode sets it to 0.
   */
  private static int repeatDelayMs = 2000;
  // Plays the signal list step by step; arg1 holds the index of the next signal.
  @SuppressLint({"HandlerLeak"})
  private static Handler handler = new Handler() {
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      // A message that is still delivered after stop() is ignored here.
      if (!FlashlightBlinker.stopped) {
        int index = msg.arg1;
        // Past the last signal, the light is turned off before the pause, unless the pause is
        // zero, and play restarts at index 0.
        if (index >= FlashlightBlinker.signals.size()) {
          if (FlashlightBlinker.repeatDelayMs > 0) {
            FlashlightBlinker.turnOff();
          }

          FlashlightBlinker.scheduleStep(0, 0, FlashlightBlinker.repeatDelayMs);
        } else {
          MorseCode.Signal signal = FlashlightBlinker.signals.get(index);
          if (signal.on) {
            FlashlightBlinker.turnOn();
          } else {
            FlashlightBlinker.turnOff();
          }

          ++index;
          // A positive unit is taken as an explicit delay in ms. Otherwise the length is scaled by
          // unitDelayMs, so a 0.05 strobe flash lasts 50 ms.
          int delay = signal.unit <= 0 ? (int)((float)FlashlightBlinker.unitDelayMs * signal.length) : signal.unit;
          FlashlightBlinker.scheduleStep(0, index, delay);
        }
      }
    }
  };
  public static boolean stopped = false;
  public static boolean blinking;

  /**
   * Permission is asked for only when it is missing. Playback starts right away whatever the
   * answer is.
   */
  private static void requestPermission(Activity activity) {
    if (!PermissionManager.INSTANCE.hasCameraPermission(activity))
      PermissionManager.INSTANCE.requestCameraPermission(activity, 0);
  }

  public static Context getContext() {
    return com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer.getApplication();
  }

  public static void turnOff() {
    FlashController.INSTANCE.sendOff();
    if (listener != null) {
      listener.onToggle(false);
    }

  }

  public static void turnOn() {
    FlashController.INSTANCE.sendOn();
    if (listener != null) {
      listener.onToggle(true);
    }

  }

  public static void startStrobe(int speed, Activity activity) {
    requestPermission(activity);

    // stop() removes pending steps and clears the old list first, so two sequences never
    // interleave.
    stop();
    signals = MorseCode.buildStrobe(speed);
    stopped = false;
    // With a zero pause, the end-of-round turnOff is skipped and the strobe loops straight back to
    // its flash.
    repeatDelayMs = 0;
    scheduleStep(0, 0, 0);
  }

  public static void startMorse(String msg, Activity activity) {
    requestPermission(activity);

    stop();
    signals = MorseCode.toSignals(msg);
    stopped = false;
    repeatDelayMs = 2000;
    scheduleStep(0, 0, 0);
  }

  // Plays a list built by a caller, such as a settings screen's preview, with a pause between
  // rounds as for Morse.
  public static void start(List<MorseCode.Signal> list, Activity activity) {
    requestPermission(activity);

    // A later stop() clears this list in place, so the caller's list is emptied when playback
    // stops.
    stop();
    signals = list;
    stopped = false;
    repeatDelayMs = 2000;
    scheduleStep(0, 0, 0);
  }

  /**
   * Every step uses what 0, which is the code that stop() removes.
   */
  private static void scheduleStep(int what, int arg1, int delayMs) {
    Message msg = handler.obtainMessage();
    msg.what = what;
    msg.arg1 = arg1;
    handler.sendMessageDelayed(msg, (long)delayMs);
  }

  public static void setListener(ToggleListener listener) {
    FlashlightBlinker.listener = listener;
  }

  public static ToggleListener getListener() {
    return listener;
  }

  public static void stop() {
    // Pending steps are removed and stopped is set before turnOff, so a queued step cannot switch
    // the light back on afterwards.
    handler.removeMessages(0);
    stopped = true;
    turnOff();
    signals.clear();
  }

  public interface ToggleListener {
    void onToggle(boolean on);
  }
}
