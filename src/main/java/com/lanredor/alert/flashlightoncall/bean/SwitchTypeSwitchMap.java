/*
 * Maps each SwitchType ordinal to a switch case number: Sos 1, FlashOnLock 2, PowerSaving 3, DND
 * 4. The array is sized from SwitchType.values(), so any other constant reads 0.
 */
package com.lanredor.alert.flashlightoncall.bean;

public final class SwitchTypeSwitchMap {
  public static final int[] $SwitchMap$com$blink$alert$flashlightoncall$bean$SwitchType = new int[SwitchType.values().length];

  static {
    $SwitchMap$com$blink$alert$flashlightoncall$bean$SwitchType[SwitchType.Sos.ordinal()] = 1;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$SwitchType[SwitchType.FlashOnLock.ordinal()] = 2;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$SwitchType[SwitchType.PowerSaving.ordinal()] = 3;
    $SwitchMap$com$blink$alert$flashlightoncall$bean$SwitchType[SwitchType.DND.ordinal()] = 4;
  }
}
