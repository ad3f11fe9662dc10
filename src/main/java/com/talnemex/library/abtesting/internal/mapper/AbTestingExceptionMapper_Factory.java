/*
 * Supplies AbTestingExceptionMapper objects through Dagger's Factory interface; since the mapper
 * takes no dependencies, one shared factory object serves every caller.
 */
package com.talnemex.library.abtesting.internal.mapper;

import dagger.internal.Factory;

public final class AbTestingExceptionMapper_Factory implements Factory<AbTestingExceptionMapper> {
  public static AbTestingExceptionMapper_Factory create() {
    // Every create() call returns the same factory held by InstanceHolder, so no factory is
    // allocated per caller.
    return AbTestingExceptionMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static AbTestingExceptionMapper newInstance() {
    return new AbTestingExceptionMapper();
  }

  @Override
  public AbTestingExceptionMapper get() {
    // A new mapper is constructed on every get() call; this factory does no caching.
    return newInstance();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the JVM's class
   * initialisation makes the shared factory lazy and one-time.
   */
  private static final class InstanceHolder {
    private static final AbTestingExceptionMapper_Factory INSTANCE = new AbTestingExceptionMapper_Factory();
  }
}
