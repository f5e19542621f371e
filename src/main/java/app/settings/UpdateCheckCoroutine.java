/*
 * Two-argument suspend lambda for kotlinx.coroutines. create makes a fresh copy bound to the same
 * fragment, invoke runs that copy's body, and invokeSuspend does blocking network reading and
 * regex matching before handing off to a coroutine on the main dispatcher. The body finishes in
 * one pass without suspending and always returns Unit. latestVersion is written on this thread
 * before the follow-up coroutine is launched.
 */
package app.settings;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body run on the IO dispatcher: reads the store page, takes the version after
 * "Current Version" into the fragment's latestVersion, then runs CheckForUpdatesCoroutine on the
 * main thread, or NetworkErrorCoroutine when the page can't be read.
 */
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The version follows the words, after any tags and spaces between them. */
    private static final Pattern CURRENT_VERSION = Pattern.compile("Current Version(?:\\s|<[^>]*>)*([0-9][^<\\s]*)");
    public final SettingsFragment fragment;

    public UpdateCheckCoroutine(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is passed to create as its value, where it is not used.
        UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Context context = this.fragment.requireContext();
        // The setting points the check at another address, such as a stand-in store page.
        String address = PreferenceManager.getDefaultSharedPreferences(context).getString("update_check_url", "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Function2 next;
        // try-with-resources closes the stream on both paths. A malformed address throws
        // MalformedURLException, which is an IOException, so it also leads to
        // NetworkErrorCoroutine.
        try (InputStream page = new URL(address).openStream()) {
            // The whole page is read and decoded as UTF-8 before matching. For example, "Current
            // Version</span><div>2.4.1</div>" yields 2.4.1, because the group starts at a digit
            // and stops at the next tag or whitespace.
            Matcher versionMatcher = CURRENT_VERSION.matcher(new String(page.readAllBytes(), StandardCharsets.UTF_8));
            // With no match the field becomes null rather than keeping an older value, and the
            // update check is still launched.
            this.fragment.latestVersion = versionMatcher.find() ? versionMatcher.group(1) : null;
            next = new CheckForUpdatesCoroutine(this.fragment, null);
        } catch (IOException e) {
            next = new NetworkErrorCoroutine(this.fragment, null);
        }
        // A new scope on the main dispatcher with the default start, so the follow-up runs on the
        // main thread rather than inline on this IO thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, next);
        return Unit.INSTANCE;
    }
}
