/*
 * Builds the rewards carousel view model for Dagger. create and the constructor store the seven
 * providers. get resolves them left to right and passes the values to newInstance, which
 * constructs a new RewardsCarouselViewModelImpl on every call. A caller that already holds the
 * seven dependencies can call newInstance directly and skip the providers entirely.
 */
package app.rewards.carousel;

import account.AuthRepository;
import analytics5.StringResolver;
import app.core.mvp.SignOutInProgressChecker;
import app.navigation2.CoreNavigator;
import app.rewards.GetRewardsCarouselCardsUseCase;
import concurrency.DispatcherProvider;
import promo.PromoClickHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies RewardsCarouselViewModelImpl from seven providers. Dependencies are fetched only when get
 * runs, not when the factory is built.
 */
public final class ComponentFactory implements Factory<RewardsCarouselViewModelImpl> {
  /**
   * The click handler provider fills the first slot of the view model constructor; the order of
   * these fields matches the constructor arguments.
   */
  private final Provider<PromoClickHandler> promoClickHandlerProvider;

  private final Provider<CoreNavigator> coreNavigatorProvider;

  private final Provider<GetRewardsCarouselCardsUseCase> getRewardsCarouselCardsUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * get on this provider returns a DispatcherProvider, which goes to the view model as its fifth
   * argument.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Provides the SignOutInProgressChecker handed to the view model last; like every provider here,
   * it is called once per get.
   */
  private final Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

  public ComponentFactory(Provider<PromoClickHandler> promoClickHandlerProvider,
      Provider<CoreNavigator> coreNavigatorProvider,
      Provider<GetRewardsCarouselCardsUseCase> getRewardsCarouselCardsUseCaseProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<StringResolver> stringResolverProvider,
      Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider) {
    this.promoClickHandlerProvider = promoClickHandlerProvider;
    this.coreNavigatorProvider = coreNavigatorProvider;
    this.getRewardsCarouselCardsUseCaseProvider = getRewardsCarouselCardsUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.signOutInProgressCheckerProvider = signOutInProgressCheckerProvider;
  }

  /**
   * Gives the same result as the constructor; the providers are kept untouched, so any provider
   * failure shows up only when get runs.
   */
  public static ComponentFactory create(Provider<PromoClickHandler> promoClickHandlerProvider,
      Provider<CoreNavigator> coreNavigatorProvider,
      Provider<GetRewardsCarouselCardsUseCase> getRewardsCarouselCardsUseCaseProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<StringResolver> stringResolverProvider,
      Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider) {
    return new ComponentFactory(promoClickHandlerProvider, coreNavigatorProvider, getRewardsCarouselCardsUseCaseProvider, authRepositoryProvider, dispatcherProviderProvider, stringResolverProvider, signOutInProgressCheckerProvider);
  }

  /**
   * Constructs the view model from resolved values in the exact order of its constructor; a new
   * instance is returned on each call.
   */
  public static RewardsCarouselViewModelImpl newInstance(PromoClickHandler promoClickHandler,
      CoreNavigator coreNavigator, GetRewardsCarouselCardsUseCase getRewardsCarouselCardsUseCase,
      AuthRepository authRepository, DispatcherProvider dispatcherProvider, StringResolver stringResolver,
      SignOutInProgressChecker signOutInProgressChecker) {
    return new RewardsCarouselViewModelImpl(promoClickHandler, coreNavigator, getRewardsCarouselCardsUseCase, authRepository, dispatcherProvider, stringResolver, signOutInProgressChecker);
  }

  @Override
  public RewardsCarouselViewModelImpl get() {
    // Arguments are evaluated left to right, so the promo click handler is resolved first and the
    // sign-out checker last; an exception from any provider stops construction before the later
    // providers run.
    return newInstance(promoClickHandlerProvider.get(), coreNavigatorProvider.get(), getRewardsCarouselCardsUseCaseProvider.get(), authRepositoryProvider.get(), dispatcherProviderProvider.get(), stringResolverProvider.get(), signOutInProgressCheckerProvider.get());
  }
}
