package app.alnotix;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a fresh AlnoTixMapper built around an IconMapper resolved at that
 * moment.
 */
public final class ViewModelFactory implements Factory<AlnoTixMapper> {
    private final Provider<IconMapper> dependencyProvider;

    public ViewModelFactory(Provider<IconMapper> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ViewModelFactory create(Provider<IconMapper> dependencyProvider) {
        return new ViewModelFactory(dependencyProvider);
    }

    /**
     * Use this path when the IconMapper is already at hand, bypassing the provider.
     */
    public static AlnoTixMapper newInstance(IconMapper dependencyProvider) {
        return new AlnoTixMapper(dependencyProvider);
    }

    @Override
    public AlnoTixMapper get() {
        return newInstance(dependencyProvider.get());
    }
}
