/*
 * Dagger factory for FeedbackRepositoryImpl: get resolves the FeedbackApi and EnvironmentConfig
 * providers and passes them, in that order, to newInstance, which calls the constructor.
 */
package app.feedback2;

import app.environment.EnvironmentConfig;

import app.feedback3.FeedbackApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<FeedbackRepositoryImpl> {
  private final Provider<FeedbackApi> client;

  private final Provider<EnvironmentConfig> parser;

  public ClientFactory(Provider<FeedbackApi> client, Provider<EnvironmentConfig> parser) {
    this.client = client;
    this.parser = parser;
  }

  public static ClientFactory create(Provider<FeedbackApi> client,
      Provider<EnvironmentConfig> parser) {
    return new ClientFactory(client, parser);
  }

  public static FeedbackRepositoryImpl newInstance(FeedbackApi client,
      EnvironmentConfig parser) {
    return new FeedbackRepositoryImpl(client, parser);
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // A new repository is built on every call; nothing is cached in this factory.
    return newInstance(client.get(), parser.get());
  }
}
