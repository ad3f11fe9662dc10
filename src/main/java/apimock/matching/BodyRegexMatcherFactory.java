/*
 * Supplies Dagger with BodyRegexMatcher objects: every get() call builds a fresh matcher, while
 * the factory itself is one shared instance.
 */
package apimock.matching;

import dagger.internal.Factory;

public final class BodyRegexMatcherFactory implements Factory<BodyRegexMatcher> {
  public static BodyRegexMatcherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BodyRegexMatcher create() {
    return new BodyRegexMatcher();
  }

  @Override
  public BodyRegexMatcher get() {
    return create();
  }

  /**
   * Loaded only on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final BodyRegexMatcherFactory INSTANCE = new BodyRegexMatcherFactory();
  }
}
