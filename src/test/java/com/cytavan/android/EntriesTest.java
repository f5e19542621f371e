/*
 * Robolectric tests of the saved-entry screens, each on a fresh database. Every test clears
 * UserDatabase.instance, launches MainActivity, then swaps the query executor for a queue so that
 * database work runs only when runDatabaseTasks drains it. Draining runs each task on a real
 * background thread, joins it, then idles the main looper so that posted results reach the views
 * before the assertions. The last test checks that a direct query from the test thread is refused.
 */
package com.cytavan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.RoomSQLiteQuery;

import app.ui.AccountEditFragment;

import com.cytavan.android.data.database.User;
import com.cytavan.android.data.database.UserDatabase;

import java.util.ArrayDeque;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {
    private final ArrayDeque<Runnable> databaseTasks = new ArrayDeque<>();
    private MainActivity activity;
    private UserDatabase database;

    @Before
    public void start() {
        // Clearing the singleton forces getDatabase to build a new instance, so rows from one test
        // never reach the next.
        UserDatabase.instance = null;
        activity = Robolectric.setupActivity(MainActivity.class);
        database = UserDatabase.Companion.getDatabase(activity);
        // The database's work waits here until the test runs it, each task on a thread of its own.
        database.internalQueryExecutor = databaseTasks::add;
    }

    @After
    public void closeDatabase() {
        // Closes the open helper of this test's database once the test ends.
        database.getOpenHelper().close();
    }

    private void runDatabaseTasks() throws InterruptedException {
        // The queue is checked again after each task, because delivering a result on the looper
        // can queue more work, such as a list query after a write.
        while (!databaseTasks.isEmpty()) {
            // Run on a worker thread, because both insert and query refuse the main thread that
            // Robolectric tests run on.
            Thread thread = new Thread(databaseTasks.poll());
            thread.start();
            // join lets each task finish before the looper idles, so whatever the task posted is
            // already there to be delivered.
            thread.join();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openSavedEntries() {
        ((ViewGroup) activity.findViewById(2131361898)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String rows() {
        // Rows come from the first child of that view and are joined with '|', so no rows give ""
        // and two rows give "a\nb\nc|d\ne\nf|".
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(2131362193)).getChildAt(0);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            text.append(((TextView) rows.getChildAt(i)).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void listLoadsThenShowsEachSavedEntry() throws Exception {
        openSavedEntries();
        // The list query is still queued, so the screen stays in its loading state with the
        // clickable view disabled.
        assertEquals(View.VISIBLE, activity.findViewById(2131362207).getVisibility());
        assertFalse(activity.findViewById(2131361868).isEnabled());

        // Runs the initial list query; with no rows, the state flips and the row text is empty.
        runDatabaseTasks();
        assertEquals(View.GONE, activity.findViewById(2131362207).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(2131362369).getVisibility());
        assertTrue(activity.findViewById(2131361868).isEnabled());
        assertEquals("", rows());

        // A write while the list is open makes it query again.
        Thread writer = new Thread(() -> {
            // Direct inserts on a separate thread, since insert asserts that it is off the main
            // thread; they bypass the queued executor.
            database.userDao().insert(new User(0, "mail", "ann", "s3cret"));
            database.userDao().insert(new User(0, "bank", "bob", "pa55"));
        });
        writer.start();
        writer.join();
        // Draining runs the refresh query, and the expected text lists both rows in the order they
        // were inserted.
        runDatabaseTasks();
        assertEquals("mail\nann\ns3cret|bank\nbob\npa55|", rows());
        assertEquals(View.GONE, activity.findViewById(2131362369).getVisibility());
    }

    @Test
    public void addStoresTheEntryAndReturnsToTheList() throws Exception {
        openSavedEntries();
        // The first load is drained so that the list's clickable views are enabled before the tap.
        runDatabaseTasks();
        tap(2131361868);
        assertTrue(activity.getFragmentManager().findFragmentById(2131362020) instanceof AccountEditFragment);

        ((TextView) activity.findViewById(2131361988)).setText("mail");
        ((TextView) activity.findViewById(2131361989)).setText("ann");
        // With the password still empty, saving shows the toast and returns early.
        tap(2131361909);
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
        // An empty queue shows that no insert was submitted.
        assertTrue(databaseTasks.isEmpty());

        ((TextView) activity.findViewById(2131361990)).setText("s3cret");
        // All fields are filled now, so the insert is queued and the list is shown; draining runs
        // the insert and the list query.
        tap(2131361909);
        runDatabaseTasks();
        assertEquals("mail\nann\ns3cret|", rows());
    }

    @Test
    public void databaseRefusesAQueryOnTheMainThread() {
        RoomSQLiteQuery query = new RoomSQLiteQuery();
        query.query = "SELECT * FROM user_table";
        // The test thread is the main looper's thread under Robolectric, so the database throws
        // before any SQL runs.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> database.query(query));
        assertEquals("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.", refused.getMessage());
    }
}
