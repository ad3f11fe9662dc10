/*
 * Dagger factory that builds a QuoteViewedStatusesDatabaseHandler from a QuoteDao and a
 * DbQuoteMapper. get takes one value from each provider and passes them to newInstance, which
 * calls the constructor. Each get call therefore builds a new handler, while the DAO and mapper
 * are whatever the providers return.
 */
package com.talnemex.library.comparison.internal.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.jalnolio.DbQuoteMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuoteViewedStatusesDatabaseHandler_Factory implements Factory<QuoteViewedStatusesDatabaseHandler> {
  private final Provider<QuoteDao> daoProvider;

  private final Provider<DbQuoteMapper> quoteViewedStatusMapperProvider;

  public QuoteViewedStatusesDatabaseHandler_Factory(Provider<QuoteDao> daoProvider,
      Provider<DbQuoteMapper> quoteViewedStatusMapperProvider) {
    this.daoProvider = daoProvider;
    this.quoteViewedStatusMapperProvider = quoteViewedStatusMapperProvider;
  }

  @Override
  public QuoteViewedStatusesDatabaseHandler get() {
    // The DAO provider is queried before the mapper provider, matching the constructor's parameter
    // order.
    return newInstance(daoProvider.get(), quoteViewedStatusMapperProvider.get());
  }

  public static QuoteViewedStatusesDatabaseHandler_Factory create(Provider<QuoteDao> daoProvider,
      Provider<DbQuoteMapper> quoteViewedStatusMapperProvider) {
    return new QuoteViewedStatusesDatabaseHandler_Factory(daoProvider, quoteViewedStatusMapperProvider);
  }

  public static QuoteViewedStatusesDatabaseHandler newInstance(QuoteDao dao,
      DbQuoteMapper quoteViewedStatusMapper) {
    return new QuoteViewedStatusesDatabaseHandler(dao, quoteViewedStatusMapper);
  }
}
