/*
 * Supplies ZenleVexFilmMapper instances to Dagger. The mapper takes no dependencies, so every
 * create() call returns one shared factory, while get() still builds a new mapper each time.
 */
package com.talmetec.movies.domain.api.zenlevex.client;

import dagger.internal.Factory;

public final class ZenleVexFilmMapper_Factory implements Factory<ZenleVexFilmMapper> {
  /**
   * The JVM initializes INSTANCE on first access to this holder, which is the first create() call.
   */
  private static final class SingletonHolder {
    private static final ZenleVexFilmMapper_Factory INSTANCE = new ZenleVexFilmMapper_Factory();
  }

  @Override
  public ZenleVexFilmMapper get() {
    return newInstance();
  }

  public static ZenleVexFilmMapper_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ZenleVexFilmMapper newInstance() {
    return new ZenleVexFilmMapper();
  }
}
