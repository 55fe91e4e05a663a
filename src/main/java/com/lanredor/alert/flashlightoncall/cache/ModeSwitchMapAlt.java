/*
 * Supplies PermissionType case numbers for switch statements. The three tables are separate
 * arrays, so editing an entry in one leaves the other two unchanged.
 */
package com.lanredor.alert.flashlightoncall.cache;

/**
 * Three tables with the same numbering, Call 1 through Camera 6, indexed by PermissionType ordinal. Each is
 * sized from PermissionType.values() when the class loads, so a constant added to PermissionType reads 0 in all three
 * until it is listed here.
 */
public final class ModeSwitchMapAlt {
    public static final int[] $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode = new int[PermissionType.values().length];
    /**
     * The second and third tables are blank finals, assigned only inside the static block below.
     */
    public static final int[] $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$;
    public static final int[] $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$$;

    static {
        // Entries are written by ordinal. If PermissionType is reordered, the indexes move but
        // each constant keeps its case number.
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Call.ordinal()] = 1;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Notification.ordinal()] = 2;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Background.ordinal()] = 3;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.NotificationAccess.ordinal()] = 4;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Display.ordinal()] = 5;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode[PermissionType.Camera.ordinal()] = 6;
        // This table is created before its entries are written. Writing to it first would hit a
        // null array.
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$ = new int[PermissionType.values().length];
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$[PermissionType.Call.ordinal()] = 1;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$[PermissionType.Notification.ordinal()] = 2;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$[PermissionType.Background.ordinal()] = 3;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$[PermissionType.NotificationAccess.ordinal()] = 4;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$[PermissionType.Display.ordinal()] = 5;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$[PermissionType.Camera.ordinal()] = 6;
        // Third copy, built the same way as the second. It is created just before its six entries
        // are set.
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$$ = new int[PermissionType.values().length];
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$$[PermissionType.Call.ordinal()] = 1;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$$[PermissionType.Notification.ordinal()] = 2;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$$[PermissionType.Background.ordinal()] = 3;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$$[PermissionType.NotificationAccess.ordinal()] = 4;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$$[PermissionType.Display.ordinal()] = 5;
        $SwitchMap$com$blink$alert$flashlightoncall$cache$Mode$$[PermissionType.Camera.ordinal()] = 6;
    }
}
