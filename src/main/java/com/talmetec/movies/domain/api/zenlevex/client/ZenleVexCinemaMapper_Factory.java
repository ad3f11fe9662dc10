/*
 * Supplies ZenleVexCinemaMapper instances to Dagger, each built around one
 * JsonMandatoryValueMapper. create() wraps a provider in a new factory. get() obtains the
 * dependency from that provider and passes it to newInstance(), which calls the mapper
 * constructor, so every get() yields a new mapper object.
 */
package com.talmetec.movies.domain.api.zenlevex.client;

import com.talmetec.core.domain.serialization.JsonMandatoryValueMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ZenleVexCinemaMapper. It keeps only the provider, so the mapper's dependency
 * is not resolved until get() runs.
 */
public final class ZenleVexCinemaMapper_Factory implements Factory<ZenleVexCinemaMapper> {
  private final Provider<JsonMandatoryValueMapper> jsonMandatoryValueMapperProvider;

  public ZenleVexCinemaMapper_Factory(
      Provider<JsonMandatoryValueMapper> jsonMandatoryValueMapperProvider) {
    this.jsonMandatoryValueMapperProvider = jsonMandatoryValueMapperProvider;
  }

  @Override
  public ZenleVexCinemaMapper get() {
    return newInstance(jsonMandatoryValueMapperProvider.get());
  }

  public static ZenleVexCinemaMapper_Factory create(
      Provider<JsonMandatoryValueMapper> jsonMandatoryValueMapperProvider) {
    return new ZenleVexCinemaMapper_Factory(jsonMandatoryValueMapperProvider);
  }

  /**
   * Builds a mapper straight from an already-resolved dependency, with no provider involved.
   */
  public static ZenleVexCinemaMapper newInstance(JsonMandatoryValueMapper jsonMandatoryValueMapper) {
    return new ZenleVexCinemaMapper(jsonMandatoryValueMapper);
  }
}
