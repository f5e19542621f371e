/*
 * Single activity that hosts the fragments. It installs a startup helper before super.onCreate,
 * requests the shared UserDatabase, sets the content view, and attaches a NavigationSelectListener
 * to the bottom navigation view. It then shows a PasswordFragment through showFragment, which runs
 * a fragment transaction into one fixed container.
 */
package com.cytavan.android;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatContextListener;
import androidx.appcompat.app.AppCompatStateProvider;
import androidx.core.splashscreen.SplashScreenImpl31;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.compat.AppCompatActivity;
import app.compat.MergedHelper;
import app.passwordui.PasswordFragment;

import com.cytavan.android.data.database.UserDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Both registrations happen in the constructor, so they are in place before onCreate restores
     * saved state or a context becomes available.
     */
    public MainActivity() {
        mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new AppCompatContextListener(this));
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = mFragments.mHost.mFragmentManager;
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(2131362020, fragment, null, 2);
        // commitInternal(false) does not allow state loss, so calling showFragment after the
        // activity's state has been saved throws instead of committing.
        transaction.commitInternal(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Version-specific setup that has to run before super.onCreate.
        MergedHelper setup;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setup = new SplashScreenImpl31(this);
        } else {
            setup = new MergedHelper(11, this);
        }
        setup.install();
        super.onCreate(savedInstanceState);
        // The returned database is discarded; the call is made only for its effect.
        UserDatabase.Companion.getDatabase(this);
        setContentView(2131558428);
        View view = findViewById(2131361898);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((BottomNavigationView) view).setOnItemSelectedListener(new NavigationSelectListener(this));
        // Runs on every onCreate, including re-creation with a saved state.
        showFragment(new PasswordFragment());
    }
}
