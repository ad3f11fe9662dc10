/*
 * Builds PreviousQuotesViewModel for Dagger from ten dependencies, each held as a Provider. get()
 * asks every provider for a value in the constructor's argument order and passes them to
 * newInstance, so each call yields a new view model. Whether the dependencies inside it are shared
 * depends on how the providers were built. create() takes providers and newInstance() takes ready
 * values; these are the two static entry points.
 */
package app.viewmodel2;

import app.account4.AccountTypeProvider;
import app.auth.EnquiryLoader;
import app.core.mvp.SignOutInProgressChecker;
import app.di.injectors.PreviousQuoteMapper;
import app.injection.storage.PreviousQuoteUiModelMapper;
import concurrency.DispatcherProvider;
import app.navigation2.CoreNavigator;
import valladex.PreviousQuotesTracking;
import quotes.mapping.PreviousQuoteItemMapper;
import url.masking.UrlMasker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ArgumentsFactory implements Factory<PreviousQuotesViewModel> {
  /**
   * The ten fields keep the providers, not their values, so nothing is resolved until get() runs.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoreNavigator> navigatorProvider;

  private final Provider<AccountTypeProvider> accountTypeProvider;

  private final Provider<EnquiryLoader> authLoaderProvider;

  private final Provider<PreviousQuoteMapper> previousQuoteMapperProvider;

  private final Provider<UrlMasker> urlMaskerProvider;

  private final Provider<PreviousQuoteItemMapper> previousQuoteItemMapperProvider;

  private final Provider<PreviousQuotesTracking> previousItemsTrackingProvider;

  private final Provider<PreviousQuoteUiModelMapper> previousQuoteUiModelMapperProvider;

  private final Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

  /**
   * Stores the providers without calling any of them, so building this factory creates no
   * dependencies.
   */
  public ArgumentsFactory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoreNavigator> navigatorProvider, Provider<AccountTypeProvider> accountTypeProvider,
      Provider<EnquiryLoader> authLoaderProvider,
      Provider<PreviousQuoteMapper> previousQuoteMapperProvider,
      Provider<UrlMasker> urlMaskerProvider,
      Provider<PreviousQuoteItemMapper> previousQuoteItemMapperProvider,
      Provider<PreviousQuotesTracking> previousItemsTrackingProvider,
      Provider<PreviousQuoteUiModelMapper> previousQuoteUiModelMapperProvider,
      Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.authLoaderProvider = authLoaderProvider;
    this.previousQuoteMapperProvider = previousQuoteMapperProvider;
    this.urlMaskerProvider = urlMaskerProvider;
    this.previousQuoteItemMapperProvider = previousQuoteItemMapperProvider;
    this.previousItemsTrackingProvider = previousItemsTrackingProvider;
    this.previousQuoteUiModelMapperProvider = previousQuoteUiModelMapperProvider;
    this.signOutInProgressCheckerProvider = signOutInProgressCheckerProvider;
  }

  @Override
  public PreviousQuotesViewModel get() {
    // Each provider is called once per call, left to right in parameter order. A provider that
    // throws stops the call before the view model is made.
    return newInstance(dispatcherProvider.get(), navigatorProvider.get(), accountTypeProvider.get(), authLoaderProvider.get(), previousQuoteMapperProvider.get(), urlMaskerProvider.get(), previousQuoteItemMapperProvider.get(), previousItemsTrackingProvider.get(), previousQuoteUiModelMapperProvider.get(), signOutInProgressCheckerProvider.get());
  }

  /**
   * Mirrors the constructor. Arguments are forwarded by position, so the parameter order must
   * match it one for one.
   */
  public static ArgumentsFactory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoreNavigator> navigatorProvider, Provider<AccountTypeProvider> accountTypeProvider,
      Provider<EnquiryLoader> authLoaderProvider,
      Provider<PreviousQuoteMapper> previousQuoteMapperProvider,
      Provider<UrlMasker> urlMaskerProvider,
      Provider<PreviousQuoteItemMapper> previousQuoteItemMapperProvider,
      Provider<PreviousQuotesTracking> previousItemsTrackingProvider,
      Provider<PreviousQuoteUiModelMapper> previousQuoteUiModelMapperProvider,
      Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider) {
    return new ArgumentsFactory(dispatcherProvider, navigatorProvider, accountTypeProvider, authLoaderProvider, previousQuoteMapperProvider, urlMaskerProvider, previousQuoteItemMapperProvider, previousItemsTrackingProvider, previousQuoteUiModelMapperProvider, signOutInProgressCheckerProvider);
  }

  /**
   * Lets a caller that already holds instances build the view model without providers. Every
   * argument goes straight to the PreviousQuotesViewModel constructor in the same order.
   */
  public static PreviousQuotesViewModel newInstance(DispatcherProvider dispatcherProvider,
      CoreNavigator navigator, AccountTypeProvider accountTypeProvider, EnquiryLoader authLoader,
      PreviousQuoteMapper previousQuoteMapper, UrlMasker urlMasker,
      PreviousQuoteItemMapper previousQuoteItemMapper,
      PreviousQuotesTracking previousItemsTracking,
      PreviousQuoteUiModelMapper previousQuoteUiModelMapper,
      SignOutInProgressChecker signOutInProgressChecker) {
    // No argument is checked here; whatever the caller passes reaches the view model unchanged.
    return new PreviousQuotesViewModel(dispatcherProvider, navigator, accountTypeProvider, authLoader, previousQuoteMapper, urlMasker, previousQuoteItemMapper, previousItemsTracking, previousQuoteUiModelMapper, signOutInProgressChecker);
  }
}
