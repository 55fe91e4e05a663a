/*
 * Two lookup tables, indexed by BatteryStatus ordinal, turn each of five battery states into a
 * case number from 1 to 5 for switch statements. Both tables hold the same numbering, and any
 * BatteryStatus constant not listed here reads 0.
 */
package com.lanredor.alert.flashlightoncall.bean;

public final class BatteryStateSwitchMap {
  public static final int[] $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState = new int[BatteryStatus.values().length];
  public static final int[] $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState$;

  static {
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState[BatteryStatus.Battery_low.ordinal()] = 1;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState[BatteryStatus.Battery_to_charge.ordinal()] = 2;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState[BatteryStatus.Battery_overcharge.ordinal()] = 3;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState[BatteryStatus.Battery_charging.ordinal()] = 4;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState[BatteryStatus.Battery_full.ordinal()] = 5;
    // The second table is a blank final, so it must be created here in the static block before its
    // entries are written. Its size follows BatteryStatus.values() at class load.
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState$ = new int[BatteryStatus.values().length];
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState$[BatteryStatus.Battery_low.ordinal()] = 1;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState$[BatteryStatus.Battery_to_charge.ordinal()] = 2;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState$[BatteryStatus.Battery_overcharge.ordinal()] = 3;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState$[BatteryStatus.Battery_charging.ordinal()] = 4;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$BatteryState$[BatteryStatus.Battery_full.ordinal()] = 5;
  }
}
