package com.lanredor.alert.flashlightoncall.lib.events;

/** Receives the events of the types it was registered for with EventManager.registerListener. */
public interface EventListener {
    void onEvent(BusEvent event);
}
