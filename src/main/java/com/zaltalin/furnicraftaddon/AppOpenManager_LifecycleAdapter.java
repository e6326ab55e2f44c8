/*
 * Relays lifecycle events from an observed owner to one AppOpenManager, calling its onStart only
 * for ON_START events and ignoring every other event.
 */
package com.zaltalin.furnicraftaddon;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that forwards ON_START events to {@link AppOpenManager#onStart()}
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {

        boolean hasLogger = logger != null;
        // Catch-all dispatches carry nothing for this receiver, so they return early. When a
        // logger is supplied it must approve "onStart" first, which keeps the call from running
        // twice for the same event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
