package com.garnomex.fsapp.activity;

import android.os.Bundle;

import e3.c_2;

import g2.l0_2;

import io.flutter.embedding.android.FlutterActivity;

public final class ShoeSelectActivity extends FlutterActivity implements l0_2 {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        c_2.b_2 holder = c_2.p;
        holder.a().i(this);
        // Hand the selected shoe id over, empty when none was passed
        String stringExtra = getIntent().getStringExtra("shoeId");
        // A missing "shoeId" extra is passed on as an empty string, so g always receives a
        // non-null value.
        holder.a().g(stringExtra == null ? "" : stringExtra);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the i(this) call made in onCreate on the same shared holder.
        c_2.p.a().j(this);
    }
}
