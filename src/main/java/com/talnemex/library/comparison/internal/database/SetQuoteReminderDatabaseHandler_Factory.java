/*
 * Dagger factory for SetQuoteReminderDatabaseHandler: get asks the QuoteDao provider for a DAO,
 * and newInstance wraps it in a new handler on every call.
 */
package com.talnemex.library.comparison.internal.database;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetQuoteReminderDatabaseHandler_Factory implements Factory<SetQuoteReminderDatabaseHandler> {
  private final Provider<QuoteDao> daoProvider;

  public SetQuoteReminderDatabaseHandler_Factory(Provider<QuoteDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SetQuoteReminderDatabaseHandler get() {
    // Whether handlers share one DAO depends on how the DAO provider is scoped.
    return newInstance(daoProvider.get());
  }

  public static SetQuoteReminderDatabaseHandler_Factory create(Provider<QuoteDao> daoProvider) {
    return new SetQuoteReminderDatabaseHandler_Factory(daoProvider);
  }

  public static SetQuoteReminderDatabaseHandler newInstance(QuoteDao dao) {
    return new SetQuoteReminderDatabaseHandler(dao);
  }
}
