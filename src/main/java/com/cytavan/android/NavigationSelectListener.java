/*
 * Maps a bottom navigation item id to a new fragment shown through MainActivity.showFragment;
 * every selection builds a fresh fragment instead of reusing one.
 */
package com.cytavan.android;

import android.view.MenuItem;

import app.passwordui.PasswordFragment;
import app.settings.SettingsFragment;
import app.ui.EntryListFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Shows the screen of the bottom navigation's item: generator, saved entries or settings. */
public final class NavigationSelectListener implements BottomNavigationView.OnItemSelectedListener {
    public final MainActivity activity;

    public NavigationSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returning true lets the navigation view mark the item selected; an unknown id returns
        // false and leaves both the screen and the selection unchanged.
        switch (item.getItemId()) {
            case 2131362560:
                activity.showFragment(new PasswordFragment());
                return true;
            case 2131362561:
                activity.showFragment(new EntryListFragment());
                return true;
            case 2131362562:
                activity.showFragment(new SettingsFragment());
                return true;
            default:
                return false;
        }
    }
}
