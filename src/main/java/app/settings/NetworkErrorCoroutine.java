package app.settings;

import android.widget.Toast;

import e2.f_2;

import j2.h_2;

import p2.p_2;

/**
 * Coroutine that only shows a short (0) toast for a failed update check.
 */
public final class NetworkErrorCoroutine extends h_2 implements p_2 {
    public final SettingsFragment fragment;

    public NetworkErrorCoroutine(SettingsFragment settingsFragment, h2.d continuation) {
        super(continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object d(Object coroutineScope, Object continuation) {
        // Runs i immediately on a copy from a; nothing suspends.
        NetworkErrorCoroutine coroutine = (NetworkErrorCoroutine) a((h2.d) continuation, coroutineScope);
        f_2 unit = f_2.c;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final h2.d a(h2.d continuation, Object obj) {
        return new NetworkErrorCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object i(Object obj) {
        Toast.makeText(this.fragment.G(), "Network error: Unable to check for updates", 0).show();
        return f_2.c;
    }
}
