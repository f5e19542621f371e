/*
 * Robolectric tests for MainActivity, each on a newly built activity held by controller: the
 * opening screen, switching screens with the three-child navigation view, the view-model store
 * across recreation and finish, results sent through the activity's resultRegistry, and the
 * fully-drawn report. start() empties the static UserDatabase.instance before the activity is
 * built, and closeDatabase() closes the helper of whatever instance is set afterwards, so every
 * test must leave one there or the teardown throws a NullPointerException.
 */
package com.cytavan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelStore;

import app.passwordui.PasswordFragment;
import app.settings.SettingsFragment;
import app.ui.EntryListFragment;

import com.cytavan.android.data.database.UserDatabase;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        UserDatabase.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void closeDatabase() {
        UserDatabase.instance.getOpenHelper().close();
    }

    private Object shownFragment() {
        // The framework fragment manager is searched because androidx.fragment.app.Fragment here
        // extends android.app.Fragment and BackStackRecord commits through the activity's
        // getFragmentManager().
        return controller.get().getFragmentManager().findFragmentById(2131362020);
    }

    @Test
    public void startsOnTheGeneratorWithTheNavigationBar() {
        assertTrue(shownFragment() instanceof PasswordFragment);
        assertNotNull(controller.get().findViewById(2131362571));
        assertEquals(3, ((ViewGroup) controller.get().findViewById(2131361898)).getChildCount());
    }

    @Test
    public void eachNavigationItemShowsItsScreen() {
        ViewGroup navigation = controller.get().findViewById(2131361898);
        Class[] screens = {PasswordFragment.class, EntryListFragment.class, SettingsFragment.class};
        // The child index also indexes screens, so children 0, 1 and 2 are the generator, entry
        // list and settings; the order 1, 2, 0 makes every tap change screen and ends back on the
        // generator.
        for (int item : new int[]{1, 2, 0}) {
            navigation.getChildAt(item).performClick();
            // Runs the fragment transaction the click committed, since commits are carried out
            // later on the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(screens[item], shownFragment().getClass());
        }
        assertNotNull(controller.get().findViewById(2131362571));
    }

    @Test
    public void viewModelStoreOutlivesRecreationAndIsClearedOnFinish() {
        Object model = new Object();
        controller.get().getViewModelStore().map.put("model", model);
        controller.recreate();
        ViewModelStore store = controller.get().getViewModelStore();
        assertSame(model, store.map.get("model"));
        // finish() goes first so the destroy below ends the activity rather than recreating it;
        // store, taken after recreate, is the one that must end up empty.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertTrue(store.map.isEmpty());
    }

    @Test
    public void activityResultsReachTheirRegisteredKey() {
        MainActivity activity = controller.get();
        ArrayList results = new ArrayList();
        ActivityResultContract contract = new ActivityResultContract() {
            @Override
            public Object parseResult(int resultCode, Intent intent) {
                return resultCode + ":" + intent.getAction();
            }
        };
        activity.resultRegistry.register("pick", contract, results::add);
        int requestCode = (Integer) activity.resultRegistry.keyToRequestCode.get("pick");
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent("picked"));
        // Not launched through the registry, so the result waits for the key's next registration.
        assertTrue(results.isEmpty());
        activity.resultRegistry.register("pick", contract, results::add);
        // RESULT_OK is -1, so parseResult gives "-1:picked" once the second registration picks up
        // the waiting result.
        assertEquals("[-1:picked]", results.toString());

        // Request code 7 was never registered, so the result is only dropped: nothing is kept in
        // savedState and no key is mapped to it.
        shadowOf(activity).callOnActivityResult(7, Activity.RESULT_OK, new Intent("other"));
        assertTrue(activity.resultRegistry.savedState.isEmpty());
        assertNull(activity.resultRegistry.requestCodeToKey.get(7));
    }

    @Test
    public void reportFullyDrawnMarksTheReporter() {
        controller.get().reportFullyDrawn();
        assertTrue(controller.get().mFullyDrawnReporter.reportedFullyDrawn);
    }
}
