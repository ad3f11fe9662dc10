/*
 * Builds RewardsUseCases, which needs no dependencies. create() returns one shared factory from a
 * nested holder class, but get() still constructs a fresh RewardsUseCases on every call.
 */
package app.tracking.membership;

import dagger.internal.Factory;

public final class RewardsDefaultsFactory implements Factory<RewardsUseCases> {
  @Override
  public RewardsUseCases get() {
    return newInstance();
  }

  public static RewardsDefaultsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardsUseCases newInstance() {
    return new RewardsUseCases();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder on the first create() call, so the shared factory exists
     * only once it is asked for.
     */
    private static final RewardsDefaultsFactory INSTANCE = new RewardsDefaultsFactory();
  }
}
