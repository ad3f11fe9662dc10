/*
 * Creates ConfigHolder objects for Dagger, passing each one the ConsentManager2 that its provider
 * yields at the moment get() is called.
 */
package app.injection.bootstrap;

import consent.api.ConsentManager2;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigHolderFactory implements Factory<ConfigHolder> {
    private final Provider<ConsentManager2> consentManager2Provider;

    public ConfigHolderFactory(Provider<ConsentManager2> provider) {
        this.consentManager2Provider = provider;
    }

    public static ConfigHolderFactory create(Provider<ConsentManager2> provider) {
        return new ConfigHolderFactory(provider);
    }

    /**
     * Static path for building a ConfigHolder from an existing ConsentManager2; get() routes
     * through it.
     */
    public static ConfigHolder newInstance(ConsentManager2 consentManager2) {
        return new ConfigHolder(consentManager2);
    }

    @Override
    public ConfigHolder get() {
        return newInstance(this.consentManager2Provider.get());
    }
}
