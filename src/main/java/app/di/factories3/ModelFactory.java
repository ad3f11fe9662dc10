/*
 * One shared factory comes from getInstance, set up lazily by the holder class, and each get()
 * call constructs a new HomeUiContract that takes no arguments.
 */
package app.di.factories3;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<HomeUiContract> {
  private static final class SingletonHolder {
    private static final ModelFactory INSTANCE = new ModelFactory();
  }

  public static ModelFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static HomeUiContract newInstance() {
    return new HomeUiContract();
  }

  @Override
  public HomeUiContract get() {
    return newInstance();
  }
}
