/*
 * Click handler for the settings screen that opens links, toggles sections, shares the store link,
 * opens the store listing, or starts an update check, depending on index. Cases 6 and 7 both call
 * the fragment's toggleDescription, and any index from 8 up launches the update check.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * One listener class serves every settings row; index picks the action and must match the numbers
 * assigned in SettingsFragment.onCreateView.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int index;

    public SettingsClickListener(SettingsFragment settingsFragment, int index) {
        this.index = index;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Opens the page in whatever app handles a view intent for that web address.
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-developer.example/privacy-policies/")));
                return;
            case 1:
                // Shows or hides the contact details
                View contactUsContentLayout = this.fragment.contactUsContentLayout;
                // A GONE section frees its layout space; an INVISIBLE section also becomes
                // VISIBLE.
                contactUsContentLayout.setVisibility(contactUsContentLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 2:
                // A SEND intent with plain text, wrapped in a chooser so the user picks the target
                // app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.cytavan.android");
                intent.setType("text/plain");
                this.fragment.startActivity(Intent.createChooser(intent, "Share"));
                return;
            case 3:
                String packageName = this.fragment.requireContext().getPackageName();
                // Same market-then-web fallback as the update check: if no app resolves the market
                // scheme, startActivity throws ActivityNotFoundException and the web listing opens
                // instead.
                Uri marketUri = Uri.parse("market://details?id=" + packageName);
                Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                try {
                    this.fragment.startActivity(new Intent("android.intent.action.VIEW", marketUri));
                    return;
                } catch (ActivityNotFoundException unused) {
                    this.fragment.startActivity(new Intent("android.intent.action.VIEW", webUri));
                    return;
                }
            case 4:
                // Cases 4 and 5 open fixed profile pages for the two social images.
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://in.linkedin.com/in/example-developer")));
                return;
            case 5:
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://mobile.twitter.com/ExampleDeveloper")));
                return;
            case 6:
                this.fragment.toggleDescription();
                return;
            case 7:
                this.fragment.toggleDescription();
                return;
            default:
                // Launches the update check, adding a job when the context has none
                CoroutineContext coroutineContext = Dispatchers.getIO();
                // CoroutineStart.DEFAULT schedules the coroutine right away on the IO dispatcher.
                BuildersKt.launch(new ContextScope(coroutineContext.get(Job.Key) == null ? coroutineContext.plus(JobKt.Job(null)) : coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(this.fragment, null));
                return;
        }
    }
}
