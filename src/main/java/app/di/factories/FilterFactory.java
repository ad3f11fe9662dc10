/*
 * Every get() or create() yields a distinct FilmCompactMapper, and getInstance() returns the same
 * factory each time, which the nested holder creates on first use.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class FilterFactory implements Factory<FilmCompactMapper> {
  public static FilterFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FilmCompactMapper create() {
    return new FilmCompactMapper();
  }

  @Override
  public FilmCompactMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final FilterFactory instance = new FilterFactory();

    static FilterFactory getInstance() {
      return instance;
    }
  }
}
