/*
 * Inflates the settings layout, keeps references to its rows and images, and reads the installed
 * version name. It wires each clickable view to a SettingsClickListener with a fixed index from 0
 * to 8. The listeners read these fields back, for example contactUsContentLayout and
 * descriptionTextView for toggling and installedVersion for the update check.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Settings screen; view fields are filled in onCreateView and stay null until it runs.
 */
public final class SettingsFragment extends Fragment {
    public TextView aboutUsTextView;
    public LinearLayout contactUsContentLayout;
    public LinearLayout contactUsLayout;
    public LinearLayout checkForUpdateLayout;
    public TextView descriptionTextView;
    public LinearLayout toggles;
    public ImageView linkedinImageView;
    public LinearLayout privacyPolicyLayout;
    public LinearLayout rateUsLayout;
    public LinearLayout shareInviteLayout;
    public ImageView twitterImageView;
    public String latestVersion;
    /**
     * Package versionName, or null when the lookup fails; CheckForUpdatesCoroutine shows a failure
     * toast for null.
     */
    public String installedVersion;

    /**
     * Shared by the about text and the toggles row (indices 6 and 7).
     */
    public final void toggleDescription() {
        View view = this.descriptionTextView;
        // Only VISIBLE hides; GONE or INVISIBLE both become VISIBLE.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // false inflates without attaching to container; the fragment's host adds the returned
        // view itself.
        View view = inflater.inflate(2131558445, container, false);
        this.privacyPolicyLayout = view.findViewById(2131362206);
        this.contactUsLayout = view.findViewById(2131361934);
        this.toggles = view.findViewById(2131361808);
        this.contactUsContentLayout = view.findViewById(2131361935);
        this.shareInviteLayout = view.findViewById(2131362247);
        this.rateUsLayout = view.findViewById(2131362211);
        this.linkedinImageView = view.findViewById(2131362072);
        this.twitterImageView = view.findViewById(2131362347);
        this.aboutUsTextView = view.findViewById(2131361809);
        this.descriptionTextView = view.findViewById(2131361959);
        this.checkForUpdateLayout = view.findViewById(2131361806);
        Context context = requireContext();
        try {
            // Flag 0 asks for basic package info only, enough for versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.installedVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            this.installedVersion = null;
        }
        // Index map: 0 privacy, 1 contact, 2 share, 3 rate, 4 and 5 images, 6 and 7 description
        // toggle, 8 update check.
        this.privacyPolicyLayout.setOnClickListener(new SettingsClickListener(this, 0));
        this.contactUsLayout.setOnClickListener(new SettingsClickListener(this, 1));
        this.shareInviteLayout.setOnClickListener(new SettingsClickListener(this, 2));
        this.rateUsLayout.setOnClickListener(new SettingsClickListener(this, 3));
        this.linkedinImageView.setOnClickListener(new SettingsClickListener(this, 4));
        this.twitterImageView.setOnClickListener(new SettingsClickListener(this, 5));
        this.aboutUsTextView.setOnClickListener(new SettingsClickListener(this, 6));
        this.toggles.setOnClickListener(new SettingsClickListener(this, 7));
        this.checkForUpdateLayout.setOnClickListener(new SettingsClickListener(this, 8));
        return view;
    }
}
