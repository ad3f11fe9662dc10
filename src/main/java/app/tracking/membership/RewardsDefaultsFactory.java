package app.tracking.membership;

import v60.d_2;

public final class RewardsDefaultsFactory implements d_2<RewardsUseCases> {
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
    private static final RewardsDefaultsFactory INSTANCE = new RewardsDefaultsFactory();
  }
}
