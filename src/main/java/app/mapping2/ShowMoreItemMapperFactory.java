/*
 * Supplies ShowMoreItemMapper objects with no dependencies and exposes one shared factory through
 * a lazily loaded holder class.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class ShowMoreItemMapperFactory implements Factory<ShowMoreItemMapper> {
  @Override
  public ShowMoreItemMapper get() {
    // Each call creates a new mapper; this is the second input ProductsFeedMapperFactory can draw
    // from.
    return newInstance();
  }

  public static ShowMoreItemMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ShowMoreItemMapper newInstance() {
    return new ShowMoreItemMapper();
  }

  private static final class SingletonHolder {
    private static final ShowMoreItemMapperFactory INSTANCE = new ShowMoreItemMapperFactory();

    static ShowMoreItemMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
