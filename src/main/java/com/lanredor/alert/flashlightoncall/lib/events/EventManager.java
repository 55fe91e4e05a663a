package com.lanredor.alert.flashlightoncall.lib.events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad layer's event bus. Every event is delivered on the main thread, one at a time and in the
 * order posted, to the listeners registered for its exact class. So the dispatch classes, which
 * keep their state in static fields, never run concurrently, and a poster finishes its own work
 * before the listeners see the event.
 */
public class EventManager {
    private static final Map<Class<?>, List<EventListener>> listeners = new HashMap<>();
    private static Handler mainHandler;

    /** Registering the same listener twice for a type delivers each event to it once. */
    public static synchronized void registerListener(EventListener listener, List<? extends Class<?>> types) {
        for (Class<?> type : types) {
            List<EventListener> forType = listeners.get(type);
            if (forType == null) {
                forType = new ArrayList<>();
                listeners.put(type, forType);
            }
            if (!forType.contains(listener)) {
                forType.add(listener);
            }
        }
    }

    /** Queues the event for delivery on the main thread; a null event is ignored. */
    public static void post(final BusEvent event) {
        if (event == null) {
            return;
        }
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                deliver(event);
            }
        });
    }

    private static void deliver(BusEvent event) {
        List<EventListener> targets;
        synchronized (EventManager.class) {
            List<EventListener> forType = listeners.get(event.getClass());
            if (forType == null) {
                return;
            }
            targets = new ArrayList<>(forType);
        }
        for (EventListener listener : targets) {
            listener.onEvent(event);
        }
    }

    private static synchronized Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
