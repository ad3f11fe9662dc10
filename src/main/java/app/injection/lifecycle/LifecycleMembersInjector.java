package app.injection.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LifecycleMembersInjector implements MembersInjector<AlnoTixListWidget> {
    /**
     * Writes the field directly, so viewModelFactory must stay non-private. Any earlier value is
     * replaced.
     */
    public static void injectRetryHandler(AlnoTixListWidget alnoTixListWidget, ViewModelProvider.Factory viewModelFactory) {
        alnoTixListWidget.viewModelFactory = viewModelFactory;
    }
}
