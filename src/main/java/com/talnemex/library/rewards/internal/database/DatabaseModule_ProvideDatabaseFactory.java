/*
 * Dagger factory that supplies the RestaurantDatabase by passing the Context from its provider to
 * DatabaseModule.INSTANCE.provideDatabase. The static provideDatabase lets callers skip the
 * provider. Both paths go through checkNotNullFromProvides, which throws rather than returning
 * null.
 */
package com.talnemex.library.rewards.internal.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<RestaurantDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestaurantDatabase get() {
    // The Context is read from the provider and the module method runs again on each get call.
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static RestaurantDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
