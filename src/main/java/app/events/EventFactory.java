/*
 * Builds ProductPurchaseNavigator objects from a CoreNavigator provider, held in context, and an
 * AccountTypeProvider provider, held in sink. get resolves both providers on each call and passes
 * them in that order to newInstance, which calls the constructor. create only wraps the providers.
 */
package app.events;

import app.account4.AccountTypeProvider;

import javax.inject.Provider;

import app.navigation2.CoreNavigator;

import dagger.internal.Factory;

public final class EventFactory implements Factory<ProductPurchaseNavigator> {
    private final Provider<CoreNavigator> context;
    private final Provider<AccountTypeProvider> sink;

    public EventFactory(Provider<CoreNavigator> context, Provider<AccountTypeProvider> sink) {
        this.context = context;
        this.sink = sink;
    }

    @Override
    public ProductPurchaseNavigator get() {
        return newInstance(this.context.get(), this.sink.get());
    }

    public static EventFactory create(Provider<CoreNavigator> context, Provider<AccountTypeProvider> sink) {
        return new EventFactory(context, sink);
    }

    public static ProductPurchaseNavigator newInstance(CoreNavigator context, AccountTypeProvider sink) {
        return new ProductPurchaseNavigator(context, sink);
    }
}
