/*
 * Builds IdentityDaoMapper objects, each wrapping a PersonDaoMapper that is taken from the
 * injected provider at the moment get() runs, so every call yields a new mapper.
 */
package app.di.factories2;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientFactory implements Factory<IdentityDaoMapper> {
  private final Provider<PersonDaoMapper> converterProvider;

  public ClientFactory(Provider<PersonDaoMapper> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public IdentityDaoMapper get() {
    return provide(converterProvider.get());
  }

  public static ClientFactory create(Provider<PersonDaoMapper> converterProvider) {
    return new ClientFactory(converterProvider);
  }

  // Static so a caller that already holds a PersonDaoMapper can build the mapper without going
  // through any provider.
  public static IdentityDaoMapper provide(PersonDaoMapper converter) {
    return new IdentityDaoMapper(converter);
  }
}
