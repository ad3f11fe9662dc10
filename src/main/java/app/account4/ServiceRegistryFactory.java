/*
 * Yields a new AgeGateChecker on each get() call, wrapping the AgeRatingGate pulled from its one
 * Provider at that moment.
 */
package app.account4;

import javax.inject.Provider;

import app.comparison2.AgeRatingGate;
import dagger.internal.Factory;

public final class ServiceRegistryFactory implements Factory<AgeGateChecker> {
    private final Provider<AgeRatingGate> sourceProvider;

    public ServiceRegistryFactory(Provider<AgeRatingGate> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceRegistryFactory create(Provider<AgeRatingGate> sourceProvider) {
        return new ServiceRegistryFactory(sourceProvider);
    }

    /**
     * A static path for callers that already hold an AgeRatingGate; it skips the Provider
     * entirely.
     */
    public static AgeGateChecker newInstance(AgeRatingGate ageRatingGate) {
        return new AgeGateChecker(ageRatingGate);
    }

    @Override
    public AgeGateChecker get() {
        return newInstance(sourceProvider.get());
    }
}
