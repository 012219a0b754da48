package com.garnomex.fsapp.activity;

import android.app.Activity;

/**
 * The shared holder between the shoe-select screen and the Flutter side: the attached screen and
 * the shoe id it was opened with.
 */
public final class ShoeSelectHolder {
    public static final Companion Companion = new Companion();
    private static final ShoeSelectHolder instance = new ShoeSelectHolder();

    public Activity shoeSelectActivity;
    public String shoeId;

    /** Attaches the shoe-select screen. */
    public void attach(Activity activity) {
        shoeSelectActivity = activity;
    }

    /** Takes the shoe id handed over by the screen. */
    public void setShoeId(String shoeId) {
        this.shoeId = shoeId;
    }

    /** Detaches the screen, if it is the attached one. */
    public void detach(Activity activity) {
        if (shoeSelectActivity == activity) {
            shoeSelectActivity = null;
        }
    }

    public static final class Companion {
        public ShoeSelectHolder getInstance() {
            return instance;
        }
    }
}
