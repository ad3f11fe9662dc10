/*
 * Holds seven providers and defers every lookup to get(), which fetches the inputs in constructor
 * order and passes them unchanged to the module. The result goes through checkNotNullFromProvides,
 * so a null fails fast with a NullPointerException. The static provideUserRepository performs the
 * same final step for callers that already hold all seven values, and create() is a plain
 * constructor call with no sharing.
 */
package app.injection;

import app.KeyValueStore;
import app.comparison2.ApplicationRepository;
import app.rewards4.StoredMembershipsProvider;
import app.mapper.StatusMapper;
import app.session.CookiesRepository;
import app.account4.AccountTypeRefresher;
import com.talmetec.common.product.domain.repositories.RewardsRepository;
import com.talmetec.common.product.domain.repositories.UserRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UserRepository via UserModule.INSTANCE.provideUserRepository. It gathers seven inputs,
 * including RewardsRepository (RewardsRepositoryFactory's type) and CookiesRepository
 * (CookiesRepositoryFactory's type). A single get() can therefore set off a long chain of other providers.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {

    /**
     * Any KeyValueStore binding fits here; which of the store factories supplies it is settled by
     * the code that calls create().
     */
    private final Provider<KeyValueStore> keyValueStoreProvider;
    private final Provider<ApplicationRepository> applicationRepositoryProvider;
    private final Provider<RewardsRepository> rewardsRepositoryProvider;
    private final Provider<StoredMembershipsProvider> storedMembershipsProviderProvider;
    private final Provider<StatusMapper> statusMapperProvider;
    private final Provider<CookiesRepository> cookiesRepositoryProvider;
    private final Provider<AccountTypeRefresher> accountTypeRefresherProvider;

    /**
     * All seven parameter types are distinct, so passing them in the wrong order is a compile
     * error rather than a silent mix-up.
     */
    public UserRepositoryFactory(Provider<KeyValueStore> provider, Provider<ApplicationRepository> provider2, Provider<RewardsRepository> provider3, Provider<StoredMembershipsProvider> provider4, Provider<StatusMapper> provider5, Provider<CookiesRepository> provider6, Provider<AccountTypeRefresher> provider7) {
        this.keyValueStoreProvider = provider;
        this.applicationRepositoryProvider = provider2;
        this.rewardsRepositoryProvider = provider3;
        this.storedMembershipsProviderProvider = provider4;
        this.statusMapperProvider = provider5;
        this.cookiesRepositoryProvider = provider6;
        this.accountTypeRefresherProvider = provider7;
    }

    public static UserRepositoryFactory create(Provider<KeyValueStore> provider, Provider<ApplicationRepository> provider2, Provider<RewardsRepository> provider3, Provider<StoredMembershipsProvider> provider4, Provider<StatusMapper> provider5, Provider<CookiesRepository> provider6, Provider<AccountTypeRefresher> provider7) {
        return new UserRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static UserRepository provideUserRepository(KeyValueStore keyValueStore, ApplicationRepository applicationRepository, RewardsRepository rewardsRepository, StoredMembershipsProvider storedMembershipsProvider, StatusMapper statusMapper, CookiesRepository cookiesRepository, AccountTypeRefresher accountTypeRefresher) {
        // Module arguments follow the constructor order. Adding an input means changing the
        // fields, the constructor, create(), this method and get() together.
        return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserRepository(keyValueStore, applicationRepository, rewardsRepository, storedMembershipsProvider, statusMapper, cookiesRepository, accountTypeRefresher));
    }

    @Override
    public UserRepository get() {
        // Left-to-right evaluation requests the KeyValueStore first and the AccountTypeRefresher
        // last. If any provider throws, the later ones are not called and no UserRepository is
        // built.
        return provideUserRepository(this.keyValueStoreProvider.get(), this.applicationRepositoryProvider.get(), this.rewardsRepositoryProvider.get(), this.storedMembershipsProviderProvider.get(), this.statusMapperProvider.get(), this.cookiesRepositoryProvider.get(), this.accountTypeRefresherProvider.get());
    }
}
