/*
 * Assembles a PreviousQuoteMapper from eight collaborators, each held behind its own Provider. The
 * constructor and create() only store the providers; get() resolves all eight in field order and
 * passes them to the static provide(), which calls the PreviousQuoteMapper constructor with the
 * same argument order. Several collaborator types share a simple name across packages, which is
 * why they are written fully qualified throughout.
 */
package app.di.injectors;

import javax.inject.Provider;

import app.presentation.TravelPreviousQuoteMapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenFactory implements Factory<PreviousQuoteMapper> {
  // None of these providers is asked for a value until get() runs, so building the factory never
  // constructs any collaborator.
  private final Provider<belvomex.PreviousQuoteItemFactory> sessionProvider;

  private final Provider<app.about.factories.PreviousQuoteCardMapper> accountProvider;

  private final Provider<TravelPreviousQuoteMapper> profileProvider;

  private final Provider<app.services.PreviousQuoteCardMapper> walletProvider;

  private final Provider<zendavo.PreviousQuoteItemFactory> ledgerProvider;

  private final Provider<app.sessions.PreviousQuoteItemMapper> rewardsProvider;

  private final Provider<app.pelrorel.ui.PreviousQuoteItemMapper> notifierProvider;

  private final Provider<app.providers.auth.PreviousQuoteCardMapper> localeProvider;

  public ScreenFactory(
      Provider<belvomex.PreviousQuoteItemFactory> sessionProvider,
      Provider<app.about.factories.PreviousQuoteCardMapper> accountProvider,
      Provider<TravelPreviousQuoteMapper> profileProvider,
      Provider<app.services.PreviousQuoteCardMapper> walletProvider,
      Provider<zendavo.PreviousQuoteItemFactory> ledgerProvider,
      Provider<app.sessions.PreviousQuoteItemMapper> rewardsProvider,
      Provider<app.pelrorel.ui.PreviousQuoteItemMapper> notifierProvider,
      Provider<app.providers.auth.PreviousQuoteCardMapper> localeProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.profileProvider = profileProvider;
    this.walletProvider = walletProvider;
    this.ledgerProvider = ledgerProvider;
    this.rewardsProvider = rewardsProvider;
    this.notifierProvider = notifierProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PreviousQuoteMapper get() {
    // Each call asks every provider once, in declaration order, so providers that return fresh
    // objects give each mapper its own collaborators; an exception from any provider ends the call
    // before the mapper exists.
    return provide(sessionProvider.get(), accountProvider.get(), profileProvider.get(), walletProvider.get(), ledgerProvider.get(), rewardsProvider.get(), notifierProvider.get(), localeProvider.get());
  }

  // Equivalent to the constructor; this static entry point takes the eight providers in the
  // identical order.
  public static ScreenFactory create(
      Provider<belvomex.PreviousQuoteItemFactory> sessionProvider,
      Provider<app.about.factories.PreviousQuoteCardMapper> accountProvider,
      Provider<TravelPreviousQuoteMapper> profileProvider,
      Provider<app.services.PreviousQuoteCardMapper> walletProvider,
      Provider<zendavo.PreviousQuoteItemFactory> ledgerProvider,
      Provider<app.sessions.PreviousQuoteItemMapper> rewardsProvider,
      Provider<app.pelrorel.ui.PreviousQuoteItemMapper> notifierProvider,
      Provider<app.providers.auth.PreviousQuoteCardMapper> localeProvider) {
    return new ScreenFactory(sessionProvider, accountProvider, profileProvider, walletProvider, ledgerProvider, rewardsProvider, notifierProvider, localeProvider);
  }

  // Three different PreviousQuoteCardMapper types, two PreviousQuoteItemMapper types and two
  // PreviousQuoteItemFactory types appear here, so each keeps its package prefix to tell them
  // apart.
  public static PreviousQuoteMapper provide(belvomex.PreviousQuoteItemFactory session,
      app.about.factories.PreviousQuoteCardMapper account, TravelPreviousQuoteMapper profile,
      app.services.PreviousQuoteCardMapper wallet,
      zendavo.PreviousQuoteItemFactory ledger,
      app.sessions.PreviousQuoteItemMapper rewards,
      app.pelrorel.ui.PreviousQuoteItemMapper notifier,
      app.providers.auth.PreviousQuoteCardMapper locale) {
    return new PreviousQuoteMapper(session, account, profile, wallet, ledger, rewards, notifier, locale);
  }
}
