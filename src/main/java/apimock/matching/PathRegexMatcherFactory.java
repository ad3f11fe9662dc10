/*
 * Supplies Dagger with PathRegexMatcher objects: every get() call builds a fresh matcher, while
 * the factory itself is one shared instance.
 */
package apimock.matching;

import dagger.internal.Factory;

public final class PathRegexMatcherFactory implements Factory<PathRegexMatcher> {
  public static PathRegexMatcherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PathRegexMatcher create() {
    return new PathRegexMatcher();
  }

  @Override
  public PathRegexMatcher get() {
    return create();
  }

  /**
   * Loaded only on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final PathRegexMatcherFactory INSTANCE = new PathRegexMatcherFactory();
  }
}
