/*
 * Returns a fresh RegistrationFlowMapper from every get() or create() call, while getInstance()
 * hands out one shared factory that the nested holder builds the first time it is asked for.
 */
package app.di.context;

import dagger.internal.Factory;

public final class ReceiverFactory implements Factory<RegistrationFlowMapper> {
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
