// Stand-in for Flutter's activity, under the name the app uses. The Flutter engine is not
// rebuilt: this is a plain Activity.
package io.flutter.embedding.android;

import android.app.Activity;

public class a_2 extends Activity {
}
