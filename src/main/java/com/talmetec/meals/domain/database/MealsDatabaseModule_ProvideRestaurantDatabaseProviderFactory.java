/*
 * Builds the RestaurantDatabaseProvider for the dependency graph from five inputs: the Android
 * context, an asset source, a schema upgrader, the database analytics and a schedulers provider.
 * The factory holds one Provider for each input and resolves them only when get is invoked. It
 * then hands the values to MealsDatabaseModule's provideRestaurantDatabaseProvider. Callers that
 * already hold the values can use the static provide method and skip the providers, and both paths
 * reject a null result.
 */
package com.talmetec.meals.domain.database;

import android.content.Context;

import com.talmetec.meals.domain.database.setup.MealsDatabaseAnalytics;
import com.talmetec.meals.domain.database.setup.MealsDatabaseSchemaUpgrader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import framework.core.rx.SchedulersProvider;
import framework.core.data.storage.assets.AssetSource;

import javax.inject.Provider;

public final class MealsDatabaseModule_ProvideRestaurantDatabaseProviderFactory implements Factory<RestaurantDatabaseProvider> {
    private final Provider<AssetSource> assetSourceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MealsDatabaseAnalytics> mealsDatabaseAnalyticsProvider;
    private final Provider<MealsDatabaseSchemaUpgrader> mealsDatabaseSchemaUpgraderProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * The parameters are positional: context, asset source, schema upgrader, analytics,
     * schedulers. This is the same order that create and the module method use.
     */
    public MealsDatabaseModule_ProvideRestaurantDatabaseProviderFactory(Provider<Context> contextProvider, Provider<AssetSource> provider, Provider<MealsDatabaseSchemaUpgrader> provider2, Provider<MealsDatabaseAnalytics> provider3, Provider<SchedulersProvider> provider4) {
        this.contextProvider = contextProvider;
        this.assetSourceProvider = provider;
        this.mealsDatabaseSchemaUpgraderProvider = provider2;
        this.mealsDatabaseAnalyticsProvider = provider3;
        this.schedulersProvider = provider4;
    }

    public static MealsDatabaseModule_ProvideRestaurantDatabaseProviderFactory create(Provider<Context> provider, Provider<AssetSource> provider2, Provider<MealsDatabaseSchemaUpgrader> provider3, Provider<MealsDatabaseAnalytics> provider4, Provider<SchedulersProvider> provider5) {
        MealsDatabaseModule_ProvideRestaurantDatabaseProviderFactory mealsDatabaseModule_ProvideRestaurantDatabaseProviderFactory = new MealsDatabaseModule_ProvideRestaurantDatabaseProviderFactory(provider, provider2, provider3, provider4, provider5);
        return mealsDatabaseModule_ProvideRestaurantDatabaseProviderFactory;
    }

    public static RestaurantDatabaseProvider provideRestaurantDatabaseProvider(Context context, AssetSource assetSource, MealsDatabaseSchemaUpgrader mealsDatabaseSchemaUpgrader, MealsDatabaseAnalytics mealsDatabaseAnalytics, SchedulersProvider schedulersProvider) {
        RestaurantDatabaseProvider provideRestaurantDatabaseProvider1 = MealsDatabaseModule.INSTANCE.provideRestaurantDatabaseProvider(context, assetSource, mealsDatabaseSchemaUpgrader, mealsDatabaseAnalytics, schedulersProvider);
        // The module method must not return null. A null result throws NullPointerException here
        // with this message instead of reaching the code that depends on it.
        Preconditions.checkNotNull(provideRestaurantDatabaseProvider1, "Cannot return null from a non-@Nullable @Provides method");
        return provideRestaurantDatabaseProvider1;
    }

    @Override
    public RestaurantDatabaseProvider get() {
        // All five providers are queried on every call, in argument order. Each get may therefore
        // build fresh dependencies unless those providers reuse their instances.
        return provideRestaurantDatabaseProvider(this.contextProvider.get(), this.assetSourceProvider.get(), this.mealsDatabaseSchemaUpgraderProvider.get(), this.mealsDatabaseAnalyticsProvider.get(), this.schedulersProvider.get());
    }
}
