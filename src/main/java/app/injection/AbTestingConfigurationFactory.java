/*
 * Produces an AbTestingConfiguration on demand. It pulls an AbTestingConfigFactory from its
 * provider and hands it to AbTestingModule.INSTANCE.provideAbTestingConfiguration. The static
 * create and provide methods let a caller build the factory or compute the value directly, and
 * get() chains the two.
 */
package app.injection;

import app.config3.AbTestingConfigFactory;
import com.talnemex.library.abtesting.model.AbTestingConfiguration;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbTestingConfigurationFactory implements Factory<AbTestingConfiguration> {

    private final Provider<AbTestingConfigFactory> abTestingConfigFactoryProvider;

    public AbTestingConfigurationFactory(Provider<AbTestingConfigFactory> provider) {
        this.abTestingConfigFactoryProvider = provider;
    }

    public static AbTestingConfigurationFactory create(Provider<AbTestingConfigFactory> provider) {
        return new AbTestingConfigurationFactory(provider);
    }

    public static AbTestingConfiguration provideAbTestingConfiguration(AbTestingConfigFactory abTestingConfigFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null configuration fails here instead of reaching an injection site.
        return Preconditions.checkNotNullFromProvides(AbTestingModule.INSTANCE.provideAbTestingConfiguration(abTestingConfigFactory));
    }

    @Override
    public AbTestingConfiguration get() {
        // The provider is asked again on every call, and this class keeps no result between calls.
        return provideAbTestingConfiguration(this.abTestingConfigFactoryProvider.get());
    }
}
