/*
 * Carries the view model store across a configuration change.
 */
package app.compat;

import androidx.lifecycle.ViewModelStore;

public final class NonConfigurationHolder {
    public ViewModelStore viewModelStore;
}
