/*
 * Creates DefaultPreviousQuoteUiModelFactory objects from a StringResolver and a PriceFormatter,
 * fetching both from their Providers on each get(). The returned object is new every time.
 */
package app.injection.storage;

import javax.inject.Provider;

import analytics5.StringResolver;
import dagger.internal.Factory;

public final class StorageManagerFactory implements Factory<DefaultPreviousQuoteUiModelFactory> {
    /**
     * databaseProvider yields the StringResolver and prefsProvider the PriceFormatter, in that
     * constructor order.
     */
    private final Provider<StringResolver> databaseProvider;

    private final Provider<PriceFormatter> prefsProvider;

    public StorageManagerFactory(Provider<StringResolver> databaseProvider,
            Provider<PriceFormatter> prefsProvider) {
        this.databaseProvider = databaseProvider;
        this.prefsProvider = prefsProvider;
    }

    public static StorageManagerFactory create(Provider<StringResolver> databaseProvider,
            Provider<PriceFormatter> prefsProvider) {
        return new StorageManagerFactory(databaseProvider, prefsProvider);
    }

    /**
     * StorageRepositoryFactory in this package takes the object built here as its first argument.
     */
    public static DefaultPreviousQuoteUiModelFactory newInstance(StringResolver stringResolver,
            PriceFormatter priceFormatter) {
        return new DefaultPreviousQuoteUiModelFactory(stringResolver, priceFormatter);
    }

    @Override
    public DefaultPreviousQuoteUiModelFactory get() {
        return newInstance(databaseProvider.get(), prefsProvider.get());
    }
}
