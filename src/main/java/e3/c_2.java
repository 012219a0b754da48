package e3;

import android.app.Activity;

/**
 * The shared holder between the shoe-select screen and the Flutter side: the attached screen and
 * the shoe id it was opened with.
 */
public final class c_2 {
    public static final b_2 p = new b_2();
    private static final c_2 instance = new c_2();

    public Activity shoeSelectActivity;
    public String shoeId;

    /** Attaches the shoe-select screen. */
    public void i(Activity activity) {
        shoeSelectActivity = activity;
    }

    /** Takes the shoe id handed over by the screen. */
    public void g(String shoeId) {
        this.shoeId = shoeId;
    }

    /** Detaches the screen, if it is the attached one. */
    public void j(Activity activity) {
        if (shoeSelectActivity == activity) {
            shoeSelectActivity = null;
        }
    }

    public static final class b_2 {
        public c_2 a() {
            return instance;
        }
    }
}
