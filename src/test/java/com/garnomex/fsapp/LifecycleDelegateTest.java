/*
 * Checks that LifecycleDelegate forwards process foreground and background changes to a
 * Messages.AppStateApi while it is registered. It sends nothing after unregister and reports the
 * current state as soon as it is registered again. The process lifecycle owner is set up by hand
 * first, because the delegate depends on it.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.garnomex.fsapp.activity.ShoeSelectActivity;
import com.garnomex.fsapp.delegate.LifecycleDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import channel.Messages;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDelegateTest {

    @Test
    public void reportsForegroundAndBackgroundUntilUnregistered() {
        List<Boolean> reported = new ArrayList<>();
        // Records each reported flag in order and ignores the reply callback.
        Messages.AppStateApi api = (foreground, reply) -> reported.add(foreground);
        // The host's part: Android creates the manifest's providers at app start, Robolectric on use.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Registered before any activity starts, so the first report comes from the screen
        // starting, not from registration.
        LifecycleDelegate delegate = new LifecycleDelegate();
        delegate.register(api);

        ActivityController<ShoeSelectActivity> screen = Robolectric.buildActivity(ShoeSelectActivity.class).setup();
        screen.pause().stop();
        // Starting the screen reports true, and pausing and stopping it reports false.
        assertEquals(List.of(true, false), reported);

        delegate.unregister();
        screen.start().resume();
        // While unregistered, the restart produces no report.
        assertEquals(List.of(true, false), reported);

        delegate.register(api);
        // Registering again adds true at once, with no lifecycle event, because the screen is
        // resumed at that point.
        assertEquals(List.of(true, false, true), reported);
    }
}
