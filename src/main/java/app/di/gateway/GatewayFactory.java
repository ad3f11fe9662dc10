/*
 * Builds the FeedbackSubmitter of this package by wrapping the app.feedback5 FeedbackSubmitter
 * that the held provider supplies. get and newInstance end in the same constructor call, and each
 * call makes a new wrapper.
 */
package app.di.gateway;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GatewayFactory implements Factory<FeedbackSubmitter> {
  /**
   * Fully qualified because this package has its own class of the same simple name, and that class
   * is the one being built.
   */
  private final Provider<app.feedback5.FeedbackSubmitter> provider;

  public GatewayFactory(Provider<app.feedback5.FeedbackSubmitter> provider) {
    this.provider = provider;
  }

  @Override
  public FeedbackSubmitter get() {
    return newInstance(provider.get());
  }

  public static GatewayFactory create(
      Provider<app.feedback5.FeedbackSubmitter> provider) {
    return new GatewayFactory(provider);
  }

  public static FeedbackSubmitter newInstance(
      app.feedback5.FeedbackSubmitter feedbackSubmitter) {
    return new FeedbackSubmitter(feedbackSubmitter);
  }
}
