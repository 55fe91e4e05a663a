/*
 * Lookup table for switch statements over PermissionType, filled once in the static initializer
 * when the class loads.
 */
package com.lanredor.alert.flashlightoncall.cache;

/**
 * Maps each PermissionType ordinal to a case number from 1 to 6; a constant not listed keeps 0.
 */
public final class ModeSwitchMap {
  public static final int[] $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode = new int[PermissionType.values().length];

  static {
    // Entries are written by ordinal. If PermissionType is reordered, the indexes move but each
    // constant keeps its case number.
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Call.ordinal()] = 1;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Notification.ordinal()] = 2;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Background.ordinal()] = 3;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.NotificationAccess.ordinal()] = 4;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Display.ordinal()] = 5;
    $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Camera.ordinal()] = 6;
  }
}
