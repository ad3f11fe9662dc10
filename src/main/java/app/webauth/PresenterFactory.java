/*
 * Builds ErrorMessageMapper objects from a StringResolver. The Provider given to create() is kept,
 * and each get() fetches one resolver and constructs a new mapper through newInstance.
 */
package app.webauth;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics5.StringResolver;

public final class PresenterFactory implements Factory<ErrorMessageMapper> {
    /**
     * Despite its name, this field holds the StringResolver provider.
     */
    private final Provider<StringResolver> navigatorProvider;

    public PresenterFactory(Provider<StringResolver> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static PresenterFactory create(Provider<StringResolver> navigatorProvider) {
        return new PresenterFactory(navigatorProvider);
    }

    public static ErrorMessageMapper newInstance(StringResolver navigatorProvider) {
        return new ErrorMessageMapper(navigatorProvider);
    }

    @Override
    public ErrorMessageMapper get() {
        return newInstance(navigatorProvider.get());
    }
}
