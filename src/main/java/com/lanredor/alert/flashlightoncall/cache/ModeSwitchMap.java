package com.lanredor.alert.flashlightoncall.cache;

/**
 * Maps each Mode ordinal to a case number from 1 to 6; a constant not listed keeps 0.
 */
public final class ModeSwitchMap {
  public static final int[] $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode = new int[Mode.values().length];

  static {
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[Mode.Call.ordinal()] = 1;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[Mode.Notification.ordinal()] = 2;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[Mode.Background.ordinal()] = 3;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[Mode.NotificationAccess.ordinal()] = 4;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[Mode.Display.ordinal()] = 5;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[Mode.Camera.ordinal()] = 6;
  }
}
