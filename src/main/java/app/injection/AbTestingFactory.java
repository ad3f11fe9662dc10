/*
 * Builds an AbTesting instance from a Context and an AbTestingConfiguration via
 * AbTestingModule.INSTANCE.provideAbTesting. Both inputs are held as providers, so neither is
 * resolved until get() runs.
 */
package app.injection;

import android.content.Context;
import com.talnemex.library.abtesting.AbTesting;
import com.talnemex.library.abtesting.model.AbTestingConfiguration;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbTestingFactory implements Factory<AbTesting> {

    private final Provider<Context> contextProvider;
    private final Provider<AbTestingConfiguration> abTestingConfigurationProvider;

    public AbTestingFactory(Provider<Context> provider, Provider<AbTestingConfiguration> provider2) {
        this.contextProvider = provider;
        this.abTestingConfigurationProvider = provider2;
    }

    public static AbTestingFactory create(Provider<Context> provider, Provider<AbTestingConfiguration> provider2) {
        return new AbTestingFactory(provider, provider2);
    }

    public static AbTesting provideAbTesting(Context context, AbTestingConfiguration abTestingConfiguration) {
        // A null from the module becomes a NullPointerException here rather than being handed to
        // the caller.
        return Preconditions.checkNotNullFromProvides(AbTestingModule.INSTANCE.provideAbTesting(context, abTestingConfiguration));
    }

    @Override
    public AbTesting get() {
        // Java evaluates arguments left to right, so the Context is requested before the
        // configuration, and any side effects of the two providers happen in that order.
        return provideAbTesting(this.contextProvider.get(), this.abTestingConfigurationProvider.get());
    }
}
