/*
 * Dagger factory that builds MealsDatabaseSchemaUpgrader from four dependencies: a Context, an
 * OfferInfo, a MotResponse and a MealsDatabaseAnalytics. The providers are stored at construction
 * and each is resolved only when get() runs. get() then passes the four values to newInstance in
 * the same order as the constructor parameters. create offers the same wiring as a static entry
 * point.
 */
package com.talmetec.meals.domain.database.setup;

import android.content.Context;

import dagger.internal.Factory;

import common.lib.app.core.OfferInfo;

import common.lib.data.storage.local.preferences.MotResponse;

import javax.inject.Provider;

public final class MealsDatabaseSchemaUpgrader_Factory implements Factory<MealsDatabaseSchemaUpgrader> {
  private final Provider<Context> contextProvider;

  /**
   * Holds an OfferInfo even though the field is named for app config; the constructor receives it
   * as its second argument.
   */
  private final Provider<OfferInfo> appConfigProvider;

  /**
   * Supplies a MotResponse, passed to the constructor as its third argument.
   */
  private final Provider<MotResponse> preferenceRepositoryProvider;

  private final Provider<MealsDatabaseAnalytics> mealsDatabaseAnalyticsProvider;

  public MealsDatabaseSchemaUpgrader_Factory(Provider<Context> contextProvider,
      Provider<OfferInfo> appConfigProvider,
      Provider<MotResponse> preferenceRepositoryProvider,
      Provider<MealsDatabaseAnalytics> mealsDatabaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.mealsDatabaseAnalyticsProvider = mealsDatabaseAnalyticsProvider;
  }

  @Override
  public MealsDatabaseSchemaUpgrader get() {
    // Resolves all four providers on every call, in argument order, so each get() builds a new
    // upgrader with freshly provided values.
    return newInstance(contextProvider.get(), appConfigProvider.get(), preferenceRepositoryProvider.get(), mealsDatabaseAnalyticsProvider.get());
  }

  public static MealsDatabaseSchemaUpgrader_Factory create(Provider<Context> contextProvider,
      Provider<OfferInfo> appConfigProvider,
      Provider<MotResponse> preferenceRepositoryProvider,
      Provider<MealsDatabaseAnalytics> mealsDatabaseAnalyticsProvider) {
    return new MealsDatabaseSchemaUpgrader_Factory(contextProvider, appConfigProvider, preferenceRepositoryProvider, mealsDatabaseAnalyticsProvider);
  }

  public static MealsDatabaseSchemaUpgrader newInstance(Context context, OfferInfo appConfig,
      MotResponse preferenceRepository, MealsDatabaseAnalytics mealsDatabaseAnalytics) {
    // The argument order must match the MealsDatabaseSchemaUpgrader constructor, because the
    // OfferInfo and MotResponse values are told apart only by type.
    return new MealsDatabaseSchemaUpgrader(context, appConfig, preferenceRepository, mealsDatabaseAnalytics);
  }
}
