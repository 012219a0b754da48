// Stand-in for Flutter's activity. The Flutter engine is not rebuilt: this is a plain Activity.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
