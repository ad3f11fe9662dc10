/*
 * Supplies ComparisonUseCase objects through Dagger's Factory interface. Two providers are kept
 * from construction. get() reads the ProductDataSource provider and then the AuthRepository
 * provider, and hands both to newInstance, which builds the use case directly.
 */
package app.comparison;

import javax.inject.Provider;

import app.comparison2.ProductDataSource;

import account.AuthRepository;

import dagger.internal.Factory;

public final class PaymentFactory implements Factory<ComparisonUseCase> {
    private final Provider<ProductDataSource> serviceProvider;

    private final Provider<AuthRepository> repositoryProvider;

    public PaymentFactory(Provider<ProductDataSource> serviceProvider,
            Provider<AuthRepository> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PaymentFactory create(Provider<ProductDataSource> serviceProvider,
            Provider<AuthRepository> repositoryProvider) {
        return new PaymentFactory(serviceProvider, repositoryProvider);
    }

    /**
     * Callers who already hold both dependencies can use this without any provider. Arguments go
     * to ComparisonUseCase's constructor in the same order: service first, repository second.
     */
    public static ComparisonUseCase newInstance(ProductDataSource service,
            AuthRepository repository) {
        return new ComparisonUseCase(service, repository);
    }

    @Override
    public ComparisonUseCase get() {
        return newInstance(serviceProvider.get(), repositoryProvider.get());
    }
}
