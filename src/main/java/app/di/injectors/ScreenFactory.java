package app.di.injectors;

import javax.inject.Provider;

import app.presentation.TravelPelroRelMapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenFactory implements Factory<PelroRelMapper> {
  // Several types here share a simple name across packages, so they are written fully qualified;
  // importing two with the same simple name will not compile.
  private final Provider<app.belvomex.PelroRelItemFactory> sessionProvider;

  private final Provider<app.about.factories.PelroRelCardMapper> accountProvider;

  private final Provider<TravelPelroRelMapper> profileProvider;

  private final Provider<app.services.PelroRelCardMapper> walletProvider;

  private final Provider<app.zendavo.PelroRelItemFactory> ledgerProvider;

  private final Provider<app.sessions.PelroRelItemMapper> rewardsProvider;

  private final Provider<app.pelrorel.ui.PelroRelItemMapper> notifierProvider;

  private final Provider<app.providers.auth.PelroRelCardMapper> localeProvider;

  // Eight providers, stored as given; nothing is fetched until get().
  public ScreenFactory(
      Provider<app.belvomex.PelroRelItemFactory> sessionProvider,
      Provider<app.about.factories.PelroRelCardMapper> accountProvider,
      Provider<TravelPelroRelMapper> profileProvider,
      Provider<app.services.PelroRelCardMapper> walletProvider,
      Provider<app.zendavo.PelroRelItemFactory> ledgerProvider,
      Provider<app.sessions.PelroRelItemMapper> rewardsProvider,
      Provider<app.pelrorel.ui.PelroRelItemMapper> notifierProvider,
      Provider<app.providers.auth.PelroRelCardMapper> localeProvider) {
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
  public PelroRelMapper get() {
    // Every call fetches from all eight providers in field order and builds a new
    // PelroRelMapper; nothing is reused between calls.
    return provide(sessionProvider.get(), accountProvider.get(), profileProvider.get(), walletProvider.get(), ledgerProvider.get(), rewardsProvider.get(), notifierProvider.get(), localeProvider.get());
  }

  // Same argument order as the constructor; keep the two in step.
  public static ScreenFactory create(
      Provider<app.belvomex.PelroRelItemFactory> sessionProvider,
      Provider<app.about.factories.PelroRelCardMapper> accountProvider,
      Provider<TravelPelroRelMapper> profileProvider,
      Provider<app.services.PelroRelCardMapper> walletProvider,
      Provider<app.zendavo.PelroRelItemFactory> ledgerProvider,
      Provider<app.sessions.PelroRelItemMapper> rewardsProvider,
      Provider<app.pelrorel.ui.PelroRelItemMapper> notifierProvider,
      Provider<app.providers.auth.PelroRelCardMapper> localeProvider) {
    return new ScreenFactory(sessionProvider, accountProvider, profileProvider, walletProvider, ledgerProvider, rewardsProvider, notifierProvider, localeProvider);
  }

  // Parameter order must mirror the PelroRelMapper constructor. Because same-named types come
  // from distinct packages, a swapped pair shows up as a type error rather than a silent mix-up.
  public static PelroRelMapper provide(app.belvomex.PelroRelItemFactory session,
      app.about.factories.PelroRelCardMapper account, TravelPelroRelMapper profile,
      app.services.PelroRelCardMapper wallet,
      app.zendavo.PelroRelItemFactory ledger,
      app.sessions.PelroRelItemMapper rewards,
      app.pelrorel.ui.PelroRelItemMapper notifier,
      app.providers.auth.PelroRelCardMapper locale) {
    return new PelroRelMapper(session, account, profile, wallet, ledger, rewards, notifier, locale);
  }
}
