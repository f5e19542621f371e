/*
 * Robolectric tests for the settings screen, opened in start() by tapping the navigation view's
 * third child after the installed version name is set. Link rows must start ACTION_VIEW intents,
 * the share row a chooser, toggles must show and hide sections, and the update check must compare
 * the installed version with a page from a local server. Intents are read with
 * getNextStartedActivity(), which removes each from the queue, so every check sees only the intent
 * of its own tap.
 */
package com.cytavan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import store.StorePageServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Read by the settings screen as the installed version; 1.10 is newer only by number.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.9";
        ((ViewGroup) activity.findViewById(2131361898)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(String address, int row) {
        tap(row);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void rowsOpenTheirLinks() {
        assertOpens("https://app-developer.example/privacy-policies/", 2131362206);
        assertOpens("market://details?id=com.cytavan.android", 2131362211);
        // Shows the section this toggle controls, as togglesShowAndHideTheirSections checks,
        // before the next two rows are tapped.
        tap(2131361934);
        assertOpens("https://in.linkedin.com/in/example-developer", 2131362072);
        assertOpens("https://mobile.twitter.com/ExampleDeveloper", 2131362347);

        tap(2131362247);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.cytavan.android", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void togglesShowAndHideTheirSections() {
        tap(2131361934);
        assertEquals(View.VISIBLE, activity.findViewById(2131361935).getVisibility());
        tap(2131361934);
        assertEquals(View.GONE, activity.findViewById(2131361935).getVisibility());
        tap(2131361809);
        assertEquals(View.VISIBLE, activity.findViewById(2131361959).getVisibility());
        // This section has separate show and hide controls rather than one toggle.
        tap(2131361808);
        assertEquals(View.GONE, activity.findViewById(2131361959).getVisibility());
    }

    /** Points the update check at the port, taps it, and waits for its toast or store page. */
    private void checkForUpdates(int port) throws InterruptedException {
        // commit() writes synchronously, so the address is stored before the tap.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("update_check_url", "http://localhost:" + port + "/store/apps/details?id=com.cytavan.android").commit();
        int toasts = ShadowToast.shownToastCount();
        tap(2131361806);
        // Polls for up to 500 × 10 ms, about five seconds, idling the main looper each round so
        // results the background check posts can run; it stops at the first new toast or started
        // activity and returns quietly on timeout, and peek leaves the intent for started() to
        // take.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void checkAgainst(String version) throws Exception {
        HttpServer server = StorePageServer.start(0, version);
        try {
            // The port is read back from the server, so the check goes wherever it bound; finally
            // stops the server with no delay even when the wait is interrupted.
            checkForUpdates(server.getAddress().getPort());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void updateCheckComparesTheStoreVersion() throws Exception {
        checkAgainst("1.10");
        // 1.10 is newer than 1.9, so the check opens the store page instead of showing a toast.
        assertEquals("market://details?id=com.cytavan.android", started().getDataString());

        checkAgainst("1.9");
        assertEquals("Your app is up to date!", ShadowToast.getTextOfLatestToast());
        // An empty version on the page is reported as a failed check, not as up to date.
        checkAgainst("");
        assertEquals("Unable to check for updates", ShadowToast.getTextOfLatestToast());

        int closedPort;
        // Binding port 0 gets a free port; closing the socket leaves nothing listening there, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        checkForUpdates(closedPort);
        assertEquals("Network error: Unable to check for updates", ShadowToast.getTextOfLatestToast());
        // The market intent from the first check was already taken by started() above, so null
        // means none of the later checks started an activity.
        assertNull(started());
    }
}
