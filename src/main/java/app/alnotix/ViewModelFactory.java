/*
 * Creates a ProductJourneyMapper around an IconMapper. get() asks the stored Provider for one
 * IconMapper and passes it to newInstance, so every call yields a new mapper.
 */
package app.alnotix;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ProductJourneyMapper> {
    private final Provider<IconMapper> dependencyProvider;

    public ViewModelFactory(Provider<IconMapper> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ViewModelFactory create(Provider<IconMapper> dependencyProvider) {
        return new ViewModelFactory(dependencyProvider);
    }

    public static ProductJourneyMapper newInstance(IconMapper dependencyProvider) {
        return new ProductJourneyMapper(dependencyProvider);
    }

    @Override
    public ProductJourneyMapper get() {
        // There is one Provider lookup per mapper, and nothing is kept between calls.
        return newInstance(dependencyProvider.get());
    }
}
