/*
 * One shared factory, created on the first getInstance call through the nested Holder class; get
 * and newInstance still build a new UserSessionMapper on each call.
 */
package app.session5;

import dagger.internal.Factory;

public final class FeatureTogglesFactory implements Factory<UserSessionMapper> {
  @Override
  public UserSessionMapper get() {
    return newInstance();
  }

  public static FeatureTogglesFactory getInstance() {
    return Holder.INSTANCE;

  }

  public static UserSessionMapper newInstance() {
    return new UserSessionMapper();
  }

  private static final class Holder {
    private static final FeatureTogglesFactory INSTANCE = new FeatureTogglesFactory();

  }
}
