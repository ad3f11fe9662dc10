/*
 * Supplies DomainAndUiContracts to Dagger by delegating to a CompareModule instance's
 * provideCompareRoot method. The module object is held directly, while the CompareDomainSource and
 * UiContractProvider are resolved from providers on every get call and passed to provide.
 */
package app.factory.mapping;

import javax.inject.Provider;

import app.contract.DomainAndUiContracts;
import app.di.factories3.UiContractProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappingFactory implements Factory<DomainAndUiContracts> {
  private final CompareModule mapper;

  private final Provider<CompareDomainSource> firstProvider;

  private final Provider<UiContractProvider> secondProvider;

  public MappingFactory(CompareModule mapper, Provider<CompareDomainSource> firstProvider,
      Provider<UiContractProvider> secondProvider) {
    this.mapper = mapper;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DomainAndUiContracts provide(CompareModule instance,
      CompareDomainSource mapper, UiContractProvider uiProvider) {
    // checkNotNullFromProvides turns a null result from the module method into an immediate
    // failure, instead of handing null to whatever depends on the contracts.
    return Preconditions.checkNotNullFromProvides(instance.provideCompareRoot(mapper, uiProvider));
  }

  public static MappingFactory create(CompareModule mapper,
      Provider<CompareDomainSource> firstProvider, Provider<UiContractProvider> secondProvider) {
    return new MappingFactory(mapper, firstProvider, secondProvider);
  }

  @Override
  public DomainAndUiContracts get() {
    return provide(mapper, firstProvider.get(), secondProvider.get());
  }
}
