package com.cytavan.android;

import C1.NavigationSelectListener;

import L.b_2;

import Z.K_2;
import Z.a_2;
import Z.r_2;
import Z.v_2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.passwordui.PasswordFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cytavan.android.data.database.UserDatabase;

import f.h_2;
import f.i_2;
import f.j_2;

import k0.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends j_2 {
    public static final int INITIAL_INDEX = 0;

    public MainActivity() {
        ((e_2) e.c).b("androidx:appcompat", new h_2(this));
        h(new i_2(this));
    }

    /**
     * Every call places the given fragment in the same container view and commits the transaction
     * at once.
     */
    public final void showFragment(r_2 fragment) {
        K_2 fragmentManager = ((v_2) r.b).d;
        fragmentManager.getClass();
        a_2 transaction = new a_2(fragmentManager);
        transaction.e(2131362020, fragment, (String) null, 2);
        transaction.d(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Version-specific setup that has to run before super.onCreate.
        A.b_2 setup;
        if (Build.VERSION.SDK_INT >= 31) {
            setup = new b_2(this);
        } else {
            setup = new A.b_2(11, this);
        }
        setup.w();
        super.onCreate(bundle);
        // The returned database is discarded here. Fragments fetch it again through getDatabase
        // when they build their view models.
        UserDatabase.Companion.getDatabase(this);
        setContentView(2131558428);
        View view = findViewById(2131361898);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((BottomNavigationView) view).setOnItemSelectedListener(new NavigationSelectListener(this));
        // The bundle is not checked, so PasswordFragment is also shown again when the activity is
        // recreated.
        showFragment(new PasswordFragment());
    }
}
