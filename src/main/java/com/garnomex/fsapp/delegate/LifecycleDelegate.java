/*
 * Observes the whole process's lifecycle through ProcessLifecycleOwner and reports ON_START as
 * foreground (true) and ON_STOP as background (false) to a Messages.AppStateApi, discarding the
 * replies. Events arriving while no api is set are skipped.
 */
package com.garnomex.fsapp.delegate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import channel.Messages;

/**
 * Forwards the app's foreground/background state to the registered API.
 */
public final class LifecycleDelegate implements LifecycleObserver {

    public Messages.AppStateApi api;

    /** Reply from the background notification is ignored. */
    public static final void discardStopResult(Void v) {
    }

    /** Reply from the foreground notification is ignored. */
    public static final void discardStartResult(Void v) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onAppBackgrounded() {
        // Reading the field once means the null check and the call use the same reference even if
        // unregister clears it in between.
        Messages.AppStateApi currentApi = this.api;
        if (currentApi != null) {
            currentApi.onForegroundChanged(false, v -> discardStopResult(v));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onAppForegrounded() {
        Messages.AppStateApi currentApi = this.api;
        if (currentApi != null) {
            currentApi.onForegroundChanged(true, v -> discardStartResult(v));
        }
    }

    /**
     * The api is set before adding the observer because addObserver replays events up to the
     * current state, so an already-started process notifies it at once.
     */
    public final void register(Messages.AppStateApi api) {
        this.api = api;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Removing the observer first stops further callbacks before the api is cleared.
     */
    public final void unregister() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        this.api = null;
    }
}
