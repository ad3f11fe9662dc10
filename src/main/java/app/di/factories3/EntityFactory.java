/*
 * Hands out one shared factory through getInstance, created by the nested holder class on first
 * use, while each get() returns a new CompareUiContract built with no dependencies.
 */
package app.di.factories3;

import dagger.internal.Factory;

public final class EntityFactory implements Factory<CompareUiContract> {
  private static final class SingletonHolder {
    private static final EntityFactory INSTANCE = new EntityFactory();
  }

  public static EntityFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static CompareUiContract newInstance() {
    return new CompareUiContract();
  }

  @Override
  public CompareUiContract get() {
    return newInstance();
  }
}
