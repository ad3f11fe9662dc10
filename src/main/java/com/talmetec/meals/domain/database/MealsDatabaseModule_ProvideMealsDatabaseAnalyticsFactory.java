/*
 * Supplies MealsDatabaseAnalytics to the dependency graph by taking a MealsDatabaseAnalyticsImpl
 * from an injected provider and passing it through MealsDatabaseModule's
 * provideMealsDatabaseAnalytics. Code that depends on the interface gets whatever the module
 * returns.
 */
package com.talmetec.meals.domain.database;

import com.talmetec.meals.domain.database.setup.MealsDatabaseAnalytics;
import com.talmetec.meals.domain.database.setup.MealsDatabaseAnalyticsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MealsDatabaseModule_ProvideMealsDatabaseAnalyticsFactory implements Factory<MealsDatabaseAnalytics> {
    private final Provider<MealsDatabaseAnalyticsImpl> implProvider;

    public MealsDatabaseModule_ProvideMealsDatabaseAnalyticsFactory(Provider<MealsDatabaseAnalyticsImpl> provider) {
        this.implProvider = provider;
    }

    /**
     * Keeps the provider unresolved, so no implementation is built until get is called.
     */
    public static MealsDatabaseModule_ProvideMealsDatabaseAnalyticsFactory create(Provider<MealsDatabaseAnalyticsImpl> provider) {
        return new MealsDatabaseModule_ProvideMealsDatabaseAnalyticsFactory(provider);
    }

    public static MealsDatabaseAnalytics provideMealsDatabaseAnalytics(MealsDatabaseAnalyticsImpl mealsDatabaseAnalyticsImpl) {
        MealsDatabaseAnalytics provideMealsDatabaseAnalytics1 = MealsDatabaseModule.INSTANCE.provideMealsDatabaseAnalytics(mealsDatabaseAnalyticsImpl);
        // A null from the module throws NullPointerException here, because the binding is not
        // marked nullable.
        Preconditions.checkNotNull(provideMealsDatabaseAnalytics1, "Cannot return null from a non-@Nullable @Provides method");
        return provideMealsDatabaseAnalytics1;
    }

    @Override
    public MealsDatabaseAnalytics get() {
        // Each call asks the provider again and reapplies the module method, so any reuse of
        // instances comes from the provider.
        return provideMealsDatabaseAnalytics(this.implProvider.get());
    }
}
