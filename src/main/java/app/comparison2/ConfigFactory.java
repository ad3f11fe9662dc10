/*
 * Dagger factory for ConsentRequirementImpl: get resolves the stored KeyValueStore provider and
 * passes it to newInstance, which calls the constructor and makes a new instance on each call.
 */
package app.comparison2;

import app.KeyValueStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ConsentRequirementImpl> {
  private final Provider<KeyValueStore> config;

  public ConfigFactory(Provider<KeyValueStore> config) {
    this.config = config;
  }

  public static ConfigFactory create(Provider<KeyValueStore> config) {
    return new ConfigFactory(config);
  }

  public static ConsentRequirementImpl newInstance(KeyValueStore config) {
    return new ConsentRequirementImpl(config);
  }

  @Override
  public ConsentRequirementImpl get() {
    return newInstance(config.get());
  }
}
