package com.garnomex.fsapp.activity;

import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;

public final class ShoeSelectActivity extends FlutterActivity implements ShoeSelectScreen {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ShoeSelectHolder.Companion holder = ShoeSelectHolder.Companion;
        holder.getInstance().attach(this);
        // Hand the selected shoe id over, empty when none was passed
        String stringExtra = getIntent().getStringExtra("shoeId");
        // A missing "shoeId" extra is passed on as an empty string, so setShoeId always receives a
        // non-null value.
        holder.getInstance().setShoeId(stringExtra == null ? "" : stringExtra);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the attach(this) call made in onCreate on the same shared holder.
        ShoeSelectHolder.Companion.getInstance().detach(this);
    }
}
