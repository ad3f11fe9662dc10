package app.di.providers;

import com.squareup.moshi.Moshi;

import v60.d_2;
import v60.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoshiFactory implements d_2<Moshi> {
  @Override
  public Moshi get() {
    return provide();
  }

  // Always returns the same instance, built on first use of InstanceHolder.
  public static MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provide() {
    // Called on every get(); no Moshi is kept here.
    return g_2.d(RewardsModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final MoshiFactory INSTANCE = new MoshiFactory();
  }
}
