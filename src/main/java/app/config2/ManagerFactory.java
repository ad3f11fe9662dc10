/*
 * Builds RewardsConfigFactory objects for injection from an Android Context and a
 * RewardsConfigurationMapper. get reads both stored providers and passes the values to
 * newInstance, which calls the constructor, so each call creates a new factory.
 */
package app.config2;

import android.content.Context;

import javax.inject.Provider;

import app.di.factory.RewardsConfigurationMapper;

import dagger.internal.Factory;

public final class ManagerFactory implements Factory<RewardsConfigFactory> {

    private final Provider<Context> contextProvider;

    /**
     * Supplies the RewardsConfigurationMapper and is read again on every get.
     */
    private final Provider<RewardsConfigurationMapper> settingsProvider;

    public ManagerFactory(Provider<Context> contextProvider,
                          Provider<RewardsConfigurationMapper> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ManagerFactory create(Provider<Context> contextProvider,
                                        Provider<RewardsConfigurationMapper> settingsProvider) {
        return new ManagerFactory(contextProvider, settingsProvider);
    }

    public static RewardsConfigFactory newInstance(Context context,
                                                   RewardsConfigurationMapper rewardsConfigurationMapper) {
        return new RewardsConfigFactory(context, rewardsConfigurationMapper);
    }

    @Override
    public RewardsConfigFactory get() {
        // The context goes first and the mapper second, matching the constructor.
        return newInstance(contextProvider.get(), settingsProvider.get());
    }
}
