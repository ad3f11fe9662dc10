/*
 * Supplies DbQuotesMapper objects through Dagger's Factory interface. The factory is one lazily
 * created instance held in InstanceHolder, while get() builds a new mapper on every call.
 */
package com.talnemex.library.comparison.internal.database;

import dagger.internal.Factory;

public final class DbQuotesMapper_Factory implements Factory<DbQuotesMapper> {
  @Override
  public DbQuotesMapper get() {
    return newInstance();
  }

  public static DbQuotesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DbQuotesMapper newInstance() {
    return new DbQuotesMapper();
  }

  /**
   * The nested holder class is only loaded when create() first reads INSTANCE, which gives a lazy,
   * thread-safe single factory.
   */
  private static final class InstanceHolder {
    private static final DbQuotesMapper_Factory INSTANCE = new DbQuotesMapper_Factory();
  }
}
