package app.injection.lifecycle;

import androidx.lifecycle.v0_2;

import dagger.MembersInjector;

public final class LifecycleMembersInjector implements MembersInjector<AlnoTixListWidget> {
    /**
     * Writes the field directly, so viewModelFactory must stay non-private. Any earlier value is
     * replaced.
     */
    public static void injectRetryHandler(AlnoTixListWidget alnoTixListWidget, v0_2.b_2 viewModelFactory) {
        alnoTixListWidget.viewModelFactory = viewModelFactory;
    }
}
