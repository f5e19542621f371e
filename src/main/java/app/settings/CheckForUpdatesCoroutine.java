/*
 * Coroutine body that compares the fragment's latestVersion with its installedVersion. It shows a
 * toast when either is missing or the app is current, and otherwise opens the store listing for
 * this package. invoke creates a copy bound to the given continuation and runs the body straight
 * through.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CheckForUpdatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of both versions, the context for toasts and the host that starts the store activity.
     */
    public final SettingsFragment fragment;

    public CheckForUpdatesCoroutine(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy through create and runs invokeSuspend at once; it never suspends, so
        // the unit result is final.
        CheckForUpdatesCoroutine coroutine = (CheckForUpdatesCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckForUpdatesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String latestVersion = this.fragment.latestVersion;
        // Either version missing, including a failed package lookup in SettingsFragment.onCreateView, gives
        // the failure toast.
        if (latestVersion == null || this.fragment.installedVersion == null) {
            Toast.makeText(this.fragment.requireContext(), "Unable to check for updates", Toast.LENGTH_SHORT).show();
        } else if (compareVersions(latestVersion, this.fragment.installedVersion) > 0) {
            String packageName = this.fragment.requireContext().getPackageName();
            // The market scheme is tried first; if no installed app handles it, the same listing
            // opens as a web page.
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            try {
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", marketUri));
            } catch (ActivityNotFoundException unused) {
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", webUri));
            }
        } else {
            Toast.makeText(this.fragment.requireContext(), "Your app is up to date!", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Compares dotted versions part by part: numbers by value, so 1.10 is after 1.9, other parts as
     * text. When one is a prefix of the other, the longer one is later.
     */
    private static int compareVersions(String latest, String installed) {
        // split drops trailing empty parts, so 1.2. splits like 1.2.
        String[] latestParts = latest.split("\\.");
        String[] installedParts = installed.split("\\.");
        for (int i = 0; i < latestParts.length && i < installedParts.length; i++) {
            String latestPart = latestParts[i];
            String installedPart = installedParts[i];
            // Digit-only parts go through BigInteger so very long numbers cannot overflow; a part
            // like 2a against 10 falls back to text order, where 2a comes after 10.
            int order = latestPart.matches("\\d+") && installedPart.matches("\\d+") ? new BigInteger(latestPart).compareTo(new BigInteger(installedPart)) : latestPart.compareTo(installedPart);
            if (order != 0) {
                return order;
            }
        }
        // Example: latest 1.2 against installed 1.2.0 matches on both shared parts, then 2 parts
        // against 3 gives a negative result, so the app counts as up to date.
        return Integer.compare(latestParts.length, installedParts.length);
    }
}
