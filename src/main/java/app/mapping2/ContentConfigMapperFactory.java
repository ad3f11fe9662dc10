/*
 * Hands out new ContentConfigMapper objects, which need no dependencies, through a single lazily
 * created factory instance.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class ContentConfigMapperFactory implements Factory<ContentConfigMapper> {
  @Override
  public ContentConfigMapper get() {
    // Not memoized: every call returns a distinct mapper, even though callers share the same
    // factory object.
    return newInstance();
  }

  public static ContentConfigMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ContentConfigMapper newInstance() {
    return new ContentConfigMapper();
  }

  private static final class SingletonHolder {
    private static final ContentConfigMapperFactory INSTANCE = new ContentConfigMapperFactory();

    static ContentConfigMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
