/*
 * Builds ClearStoredLocalDataDatabaseHandler objects for Dagger. get() asks the stored QuoteDao
 * provider for a DAO on every call and passes it to newInstance. Whether handlers share a DAO
 * therefore depends only on how that provider is scoped.
 */
package com.talnemex.library.comparison.internal.database;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClearStoredLocalDataDatabaseHandler_Factory implements Factory<ClearStoredLocalDataDatabaseHandler> {
  private final Provider<QuoteDao> daoProvider;

  public ClearStoredLocalDataDatabaseHandler_Factory(Provider<QuoteDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ClearStoredLocalDataDatabaseHandler get() {
    return newInstance(daoProvider.get());
  }

  public static ClearStoredLocalDataDatabaseHandler_Factory create(
      Provider<QuoteDao> daoProvider) {
    return new ClearStoredLocalDataDatabaseHandler_Factory(daoProvider);
  }

  public static ClearStoredLocalDataDatabaseHandler newInstance(QuoteDao dao) {
    return new ClearStoredLocalDataDatabaseHandler(dao);
  }
}
