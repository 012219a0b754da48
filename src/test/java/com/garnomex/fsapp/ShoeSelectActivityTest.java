/*
 * Tests how ShoeSelectActivity works with the ShoeSelectHolder singleton. Once set up, the screen
 * is registered in the holder along with the "shoeId" intent extra, and destroying it clears that
 * reference. A missing extra reaches the holder as an empty string. Detaching an older screen
 * leaves a newer attached screen in place.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.garnomex.fsapp.activity.ShoeSelectActivity;
import com.garnomex.fsapp.activity.ShoeSelectHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShoeSelectActivityTest {

    @Test
    public void attachesWithTheShoeIdAndDetachesOnDestroy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoeSelectActivity.class).putExtra("shoeId", "s-42");
        ActivityController<ShoeSelectActivity> controller = Robolectric.buildActivity(ShoeSelectActivity.class, intent).setup();
        // The same holder object is read both before and after destroy.
        ShoeSelectHolder holder = ShoeSelectHolder.Companion.getInstance();
        assertSame(controller.get(), holder.shoeSelectActivity);
        assertEquals("s-42", holder.shoeId);

        // Runs the full teardown; the destroy step is the one expected to clear the holder's
        // screen reference.
        controller.pause().stop().destroy();
        assertNull(holder.shoeSelectActivity);
    }

    @Test
    public void aMissingShoeIdIsHandedOverEmpty() {
        Robolectric.buildActivity(ShoeSelectActivity.class).setup();
        // With no extra, the holder gets "", not null.
        assertEquals("", ShoeSelectHolder.Companion.getInstance().shoeId);
    }

    @Test
    public void detachLeavesAnotherAttachedScreen() {
        ShoeSelectActivity first = Robolectric.buildActivity(ShoeSelectActivity.class).setup().get();
        ActivityController<ShoeSelectActivity> second = Robolectric.buildActivity(ShoeSelectActivity.class).setup();
        // Detaching first does not clear the holder, because the later second screen is the one
        // attached.
        ShoeSelectHolder.Companion.getInstance().detach(first);
        assertSame(second.get(), ShoeSelectHolder.Companion.getInstance().shoeSelectActivity);
    }
}
