/*
 * Supplies Dagger with MethodMatcher objects: every get() call builds a fresh matcher, while the
 * factory itself is one shared instance.
 */
package apimock.matching;

import dagger.internal.Factory;

public final class MethodMatcherFactory implements Factory<MethodMatcher> {
  public static MethodMatcherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MethodMatcher create() {
    return new MethodMatcher();
  }

  @Override
  public MethodMatcher get() {
    return create();
  }

  /**
   * Loaded only on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final MethodMatcherFactory INSTANCE = new MethodMatcherFactory();
  }
}
