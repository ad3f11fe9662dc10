/*
 * Supplies Dagger with EnabledMatcher objects: every get() call builds a fresh matcher, while the
 * factory itself is one shared instance.
 */
package apimock.matching;

import dagger.internal.Factory;

public final class EnabledMatcherFactory implements Factory<EnabledMatcher> {
  public static EnabledMatcherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EnabledMatcher create() {
    return new EnabledMatcher();
  }

  @Override
  public EnabledMatcher get() {
    return create();
  }

  /**
   * Loaded only on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final EnabledMatcherFactory INSTANCE = new EnabledMatcherFactory();
  }
}
