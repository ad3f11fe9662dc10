/*
 * Supplies the Moshi instance made by RewardsModule.provideMoshi; the factory takes no inputs, so
 * create() returns one shared factory rather than a new one.
 */
package app.di.providers;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provide();
  }

  public static MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provide() {
    // If provideMoshi returns null, this call throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final MoshiFactory INSTANCE = new MoshiFactory();
  }
}
