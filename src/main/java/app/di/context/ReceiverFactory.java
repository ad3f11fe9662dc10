package app.di.context;

import v60.d_2;

public final class ReceiverFactory implements d_2<RegistrationFlowMapper> {
  public static ReceiverFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static RegistrationFlowMapper create() {
    return new RegistrationFlowMapper();
  }

  @Override
  public RegistrationFlowMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final ReceiverFactory instance = new ReceiverFactory();

    static ReceiverFactory getInstance() {
      return instance;
    }
  }
}
