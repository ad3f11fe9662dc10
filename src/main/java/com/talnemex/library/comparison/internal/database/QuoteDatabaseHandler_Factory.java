/*
 * Assembles a QuoteDatabaseHandler for Dagger from five providers: the QuoteDao, a DbQuotesMapper,
 * a QuoteViewedStatusesDatabaseHandler, a SetQuoteReminderDatabaseHandler and a
 * ClearStoredLocalDataDatabaseHandler. The providers are stored at construction and are not
 * queried until get() runs. Whatever scoping each provider applies decides whether the
 * dependencies are shared between handlers or created fresh. create() is equivalent to the
 * constructor, while newInstance takes ready dependencies directly for callers that already hold
 * them.
 */
package com.talnemex.library.comparison.internal.database;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuoteDatabaseHandler_Factory implements Factory<QuoteDatabaseHandler> {
  /**
   * Held unresolved; like the other providers, it is only asked for a value inside get().
   */
  private final Provider<QuoteDao> daoProvider;

  private final Provider<DbQuotesMapper> dbQuotesMapperProvider;

  private final Provider<QuoteViewedStatusesDatabaseHandler> quoteViewedStatusesDatabaseHandlerProvider;

  private final Provider<SetQuoteReminderDatabaseHandler> setQuoteReminderDatabaseHandlerProvider;

  private final Provider<ClearStoredLocalDataDatabaseHandler> clearStoredLocalDataDatabaseHandlerProvider;

  public QuoteDatabaseHandler_Factory(Provider<QuoteDao> daoProvider,
      Provider<DbQuotesMapper> dbQuotesMapperProvider,
      Provider<QuoteViewedStatusesDatabaseHandler> quoteViewedStatusesDatabaseHandlerProvider,
      Provider<SetQuoteReminderDatabaseHandler> setQuoteReminderDatabaseHandlerProvider,
      Provider<ClearStoredLocalDataDatabaseHandler> clearStoredLocalDataDatabaseHandlerProvider) {
    this.daoProvider = daoProvider;
    this.dbQuotesMapperProvider = dbQuotesMapperProvider;
    this.quoteViewedStatusesDatabaseHandlerProvider = quoteViewedStatusesDatabaseHandlerProvider;
    this.setQuoteReminderDatabaseHandlerProvider = setQuoteReminderDatabaseHandlerProvider;
    this.clearStoredLocalDataDatabaseHandlerProvider = clearStoredLocalDataDatabaseHandlerProvider;
  }

  @Override
  public QuoteDatabaseHandler get() {
    // Each call asks all five providers in turn and builds a new handler. The argument order must
    // match the QuoteDatabaseHandler constructor, since four of the five parameter types differ
    // but a swap of compatible types would go unnoticed.
    return newInstance(daoProvider.get(), dbQuotesMapperProvider.get(), quoteViewedStatusesDatabaseHandlerProvider.get(), setQuoteReminderDatabaseHandlerProvider.get(), clearStoredLocalDataDatabaseHandlerProvider.get());
  }

  public static QuoteDatabaseHandler_Factory create(Provider<QuoteDao> daoProvider,
      Provider<DbQuotesMapper> dbQuotesMapperProvider,
      Provider<QuoteViewedStatusesDatabaseHandler> quoteViewedStatusesDatabaseHandlerProvider,
      Provider<SetQuoteReminderDatabaseHandler> setQuoteReminderDatabaseHandlerProvider,
      Provider<ClearStoredLocalDataDatabaseHandler> clearStoredLocalDataDatabaseHandlerProvider) {
    return new QuoteDatabaseHandler_Factory(daoProvider, dbQuotesMapperProvider, quoteViewedStatusesDatabaseHandlerProvider, setQuoteReminderDatabaseHandlerProvider, clearStoredLocalDataDatabaseHandlerProvider);
  }

  public static QuoteDatabaseHandler newInstance(QuoteDao dao, DbQuotesMapper dbQuotesMapper,
      QuoteViewedStatusesDatabaseHandler quoteViewedStatusesDatabaseHandler,
      SetQuoteReminderDatabaseHandler setQuoteReminderDatabaseHandler,
      ClearStoredLocalDataDatabaseHandler clearStoredLocalDataDatabaseHandler) {
    // Passes the dependencies straight through in the same order as get().
    return new QuoteDatabaseHandler(dao, dbQuotesMapper, quoteViewedStatusesDatabaseHandler, setQuoteReminderDatabaseHandler, clearStoredLocalDataDatabaseHandler);
  }
}
