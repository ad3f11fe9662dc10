/*
 * Creates AccountTypeProvider instances from six collaborators: AuthRepository,
 * ApplicationRepository, StatusMapper, ProductMembershipFinder, MembershipStateProvider and
 * SubscriptionTypeMapper. get() reads the six Providers in that order and newInstance hands the
 * values to the constructor, producing a new object on each call. MembershipStateProvider can be
 * built by ServiceSyncFactory in this package from an ApplicationRepository, a StatusMapper, a
 * StoredMembershipsProvider and a StartupProvider, so two of its inputs share types with this
 * factory's inputs.
 */
package app.account4;

import javax.inject.Provider;

import account.AuthRepository;
import app.comparison2.ApplicationRepository;
import app.mapper.StatusMapper;
import app.mapper.SubscriptionTypeMapper;
import app.rewards4.ProductMembershipFinder;
import dagger.internal.Factory;

public final class ServiceSessionFactory implements Factory<AccountTypeProvider> {
    private final Provider<AuthRepository> contextProvider;

    private final Provider<ApplicationRepository> clientProvider;

    /**
     * timerProvider holds StatusMapper. The field names here do not describe their types, so match
     * fields by type when reordering.
     */
    private final Provider<StatusMapper> timerProvider;

    private final Provider<ProductMembershipFinder> loaderProvider;

    private final Provider<MembershipStateProvider> storeProvider;

    private final Provider<SubscriptionTypeMapper> mapperProvider;

    public ServiceSessionFactory(Provider<AuthRepository> contextProvider,
            Provider<ApplicationRepository> clientProvider,
            Provider<StatusMapper> timerProvider,
            Provider<ProductMembershipFinder> loaderProvider,
            Provider<MembershipStateProvider> storeProvider,
            Provider<SubscriptionTypeMapper> mapperProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.timerProvider = timerProvider;
        this.loaderProvider = loaderProvider;
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ServiceSessionFactory create(Provider<AuthRepository> contextProvider,
            Provider<ApplicationRepository> clientProvider,
            Provider<StatusMapper> timerProvider,
            Provider<ProductMembershipFinder> loaderProvider,
            Provider<MembershipStateProvider> storeProvider,
            Provider<SubscriptionTypeMapper> mapperProvider) {
        return new ServiceSessionFactory(contextProvider, clientProvider, timerProvider, loaderProvider, storeProvider, mapperProvider);
    }

    public static AccountTypeProvider newInstance(AuthRepository authRepository,
            ApplicationRepository applicationRepository, StatusMapper statusMapper,
            ProductMembershipFinder productMembershipFinder,
            MembershipStateProvider membershipStateProvider,
            SubscriptionTypeMapper subscriptionTypeMapper) {
        return new AccountTypeProvider(authRepository, applicationRepository, statusMapper, productMembershipFinder, membershipStateProvider, subscriptionTypeMapper);
    }

    @Override
    public AccountTypeProvider get() {
        // Each Provider is asked exactly once per call, in parameter order. The values are not
        // kept, so nothing links one AccountTypeProvider to the next.
        return newInstance(contextProvider.get(), clientProvider.get(), timerProvider.get(), loaderProvider.get(), storeProvider.get(), mapperProvider.get());
    }
}
