/*
 * Hands Moshi to Dagger. get() and provideMoshi() both call AppModule.INSTANCE.provideMoshi() and
 * throw a NullPointerException on a null result.
 */
package app.di4;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MoshiProvider implements Factory<Moshi> {
  public static MoshiProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshi());
  }

  @Override
  public Moshi get() {
    return provideMoshi();
  }

  /**
   * The JVM builds INSTANCE on the first call to instance(), and every later call shares it.
   */
  private static final class InstanceHolder {
    private static final MoshiProvider INSTANCE = new MoshiProvider();
  }
}
