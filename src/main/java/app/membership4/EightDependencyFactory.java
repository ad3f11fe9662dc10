/*
 * Assembles a MembershipStatusProvider from eight collaborators: an AccountTypeProvider, a
 * ProductMembershipFinder, a StatusMapper, an InjectedService, a Clock, a DateFormatter, an
 * AccountTypeObserver and a NetworkInformationProvider. The factory holds one provider per
 * collaborator. get resolves all eight at call time, first to eighth, and passes them to
 * newInstance, which forwards them to the constructor in the same order. No instance is cached, so
 * each get builds a new MembershipStatusProvider.
 */
package app.membership4;

import app.account4.AccountTypeObserver;

import app.account4.AccountTypeProvider;

import app.config3.DateFormatter;

import app.di.core.InjectedService;

import app.mapper.StatusMapper;

import app.rewards4.ProductMembershipFinder;

import com.talmetec.core.domain.providers.NetworkInformationProvider;

import javax.inject.Provider;

import analytics5.Clock;

import dagger.internal.Factory;

public final class EightDependencyFactory implements Factory<MembershipStatusProvider> {
  private final Provider<AccountTypeProvider> firstProvider;

  private final Provider<ProductMembershipFinder> secondProvider;

  private final Provider<StatusMapper> thirdProvider;

  private final Provider<InjectedService> fourthProvider;

  private final Provider<Clock> fifthProvider;

  private final Provider<DateFormatter> sixthProvider;

  private final Provider<AccountTypeObserver> seventhProvider;

  private final Provider<NetworkInformationProvider> eighthProvider;

  /**
   * Only stores the providers; none of them is queried here.
   */
  public EightDependencyFactory(Provider<AccountTypeProvider> firstProvider,
      Provider<ProductMembershipFinder> secondProvider, Provider<StatusMapper> thirdProvider,
      Provider<InjectedService> fourthProvider, Provider<Clock> fifthProvider,
      Provider<DateFormatter> sixthProvider, Provider<AccountTypeObserver> seventhProvider,
      Provider<NetworkInformationProvider> eighthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
  }

  @Override
  public MembershipStatusProvider get() {
    // Java evaluates these arguments left to right. If one provider throws, the call stops before
    // any later provider is asked and before the constructor runs.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get());
  }

  public static EightDependencyFactory create(Provider<AccountTypeProvider> firstProvider,
      Provider<ProductMembershipFinder> secondProvider, Provider<StatusMapper> thirdProvider,
      Provider<InjectedService> fourthProvider, Provider<Clock> fifthProvider,
      Provider<DateFormatter> sixthProvider, Provider<AccountTypeObserver> seventhProvider,
      Provider<NetworkInformationProvider> eighthProvider) {
    return new EightDependencyFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);
  }

  /**
   * Parameters are positional and reach the constructor exactly as listed. Reordering or adding a
   * dependency means changing get, create, the constructor and this method together.
   */
  public static MembershipStatusProvider newInstance(AccountTypeProvider accountTypeProvider,
      ProductMembershipFinder productMembershipFinder, StatusMapper mapper,
      InjectedService injectedService, Clock clock, DateFormatter dateFormatter,
      AccountTypeObserver accountTypeObserver, NetworkInformationProvider networkInformationProvider) {
    return new MembershipStatusProvider(accountTypeProvider, productMembershipFinder, mapper, injectedService, clock, dateFormatter, accountTypeObserver, networkInformationProvider);
  }
}
