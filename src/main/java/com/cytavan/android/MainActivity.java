package com.cytavan.android;

import C1.NavigationSelectListener;

import L.b_2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.passwordui.PasswordFragment;

import com.cytavan.android.data.database.UserDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;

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
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = r.b.mFragmentManager;
        fragmentManager.getClass();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(2131362020, fragment, null, 2);
        transaction.commitInternal(false);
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
