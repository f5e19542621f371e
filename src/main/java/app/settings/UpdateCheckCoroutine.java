package app.settings;

import android.content.Context;
import android.preference.PreferenceManager;

import e2.f_2;

import j2.h_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p2.p_2;

import y2.n_2;
import y2.t_2;

/**
 * Coroutine body run on the IO dispatcher: reads the store page, takes the version after
 * "Current Version" into the fragment's latestVersion, then runs CheckForUpdatesCoroutine on the
 * main thread, or NetworkErrorCoroutine when the page can't be read.
 */
public final class UpdateCheckCoroutine extends h_2 implements p_2 {
    /** The version follows the words, after any tags and spaces between them. */
    private static final Pattern CURRENT_VERSION = Pattern.compile("Current Version(?:\\s|<[^>]*>)*([0-9][^<\\s]*)");
    public final SettingsFragment fragment;

    public UpdateCheckCoroutine(SettingsFragment settingsFragment, h2.d continuation) {
        super(continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object d(Object coroutineScope, Object continuation) {
        UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine) a((h2.d) continuation, coroutineScope);
        f_2 unit = f_2.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final h2.d a(h2.d continuation, Object obj) {
        return new UpdateCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object i(Object obj) {
        Context context = this.fragment.G();
        // The setting points the check at another address, such as a stand-in store page.
        String address = PreferenceManager.getDefaultSharedPreferences(context).getString("update_check_url", "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        p_2 next;
        try (InputStream page = new URL(address).openStream()) {
            Matcher version = CURRENT_VERSION.matcher(new String(page.readAllBytes(), StandardCharsets.UTF_8));
            this.fragment.latestVersion = version.find() ? version.group(1) : null;
            next = new CheckForUpdatesCoroutine(this.fragment, null);
        } catch (IOException e) {
            next = new NetworkErrorCoroutine(this.fragment, null);
        }
        n_2.f(new C2.c_2(t_2.a), next);
        return f_2.c;
    }
}
