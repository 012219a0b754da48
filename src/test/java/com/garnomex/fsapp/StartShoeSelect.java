/*
 * Runs the shoe-select screen once under Robolectric and prints what ShoeSelectHolder received:
 * the shoe id and whether this screen is the attached one. It prints again after destroy to show
 * whether the screen was detached. It makes no assertions, so it passes whatever it prints.
 */
package com.garnomex.fsapp;

import android.content.Intent;

import com.garnomex.fsapp.activity.ShoeSelectActivity;
import com.garnomex.fsapp.activity.ShoeSelectHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start (see the README): Robolectric plays Android and opens the shoe-select screen with the
 * shoe id given as -DshoeId, then closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartShoeSelect {

    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoeSelectActivity.class);
        String shoeId = System.getProperty("shoeId");
        // Without the property, no extra is put on the intent and the holder receives an empty
        // string.
        if (shoeId != null) {
            intent.putExtra("shoeId", shoeId);
        }
        ActivityController<ShoeSelectActivity> screen = Robolectric.buildActivity(ShoeSelectActivity.class, intent).setup();
        ShoeSelectHolder holder = ShoeSelectHolder.Companion.getInstance();
        System.out.println("Holder received shoe id \"" + holder.shoeId + "\", screen attached: "
                + (holder.shoeSelectActivity == screen.get()));
        screen.pause().stop().destroy();
        // Prints true only if destroy cleared the holder's reference.
        System.out.println("After destroy, screen detached: " + (holder.shoeSelectActivity == null));
    }
}
