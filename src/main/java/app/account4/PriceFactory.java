/*
 * Produces a new LoadLicensedLibrariesUseCase on each get(), built from the
 * LicensedLibrariesSource that calculatorProvider yields. create() wraps that Provider, and
 * newInstance builds the use case from a source already in hand.
 */
package app.account4;

import javax.inject.Provider;

import app.comparison2.LicensedLibrariesSource;

public final class PriceFactory implements dagger.internal.Factory<LoadLicensedLibrariesUseCase> {
    private final Provider<LicensedLibrariesSource> calculatorProvider;

    public PriceFactory(Provider<LicensedLibrariesSource> calculatorProvider) {
        this.calculatorProvider = calculatorProvider;
    }

    public static PriceFactory create(Provider<LicensedLibrariesSource> calculatorProvider) {
        return new PriceFactory(calculatorProvider);
    }

    public static LoadLicensedLibrariesUseCase newInstance(LicensedLibrariesSource licensedLibrariesSource) {
        return new LoadLicensedLibrariesUseCase(licensedLibrariesSource);
    }

    @Override
    public LoadLicensedLibrariesUseCase get() {
        return newInstance(this.calculatorProvider.get());
    }
}
