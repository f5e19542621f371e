/*
 * Coroutine body whose single step shows a network-error toast in the fragment's context; invoke
 * builds a copy through create and runs it at once, returning Unit.
 */
package app.settings;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that only shows a short toast for a failed update check.
 */
public final class NetworkErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public NetworkErrorCoroutine(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs invokeSuspend immediately on a copy from create; nothing suspends.
        NetworkErrorCoroutine coroutine = (NetworkErrorCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy keeps the same fragment and takes only the new continuation; the value
        // argument is not kept.
        return new NetworkErrorCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // requireContext throws if the fragment is no longer attached, so this must run while it
        // is.
        Toast.makeText(this.fragment.requireContext(), "Network error: Unable to check for updates", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
