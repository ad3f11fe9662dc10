/*
 * A new FilmMapper comes from each get() or create(), and getInstance() returns a single factory
 * stored in the nested InstanceHolder class.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class ParserFactory implements Factory<FilmMapper> {
  public static ParserFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FilmMapper create() {
    return new FilmMapper();
  }

  @Override
  public FilmMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ParserFactory instance = new ParserFactory();

    static ParserFactory getInstance() {
      return instance;
    }
  }
}
