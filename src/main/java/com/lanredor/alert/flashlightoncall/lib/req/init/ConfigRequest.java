package com.lanredor.alert.flashlightoncall.lib.req.init;

import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;

/** Posted when the ad settings are in place, so that the checks read them afresh. */
public class ConfigRequest extends BusEvent {
    public ConfigRequest() {
        super(null);
    }
}
