/*
 * Builds the app.home3 ContentConfigMapper from an Android Context and a second, different class
 * with the same simple name from app.mapping2. A new object is made on each get().
 */
package app.home3;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<ContentConfigMapper> {
    private final Provider<Context> contextProvider;

    /**
     * Fully qualified because the unqualified ContentConfigMapper in this file resolves to the
     * app.home3 class being built.
     */
    private final Provider<app.mapping2.ContentConfigMapper> configProvider;

    public CoreServiceFactory(Provider<Context> contextProvider,
            Provider<app.mapping2.ContentConfigMapper> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static CoreServiceFactory create(Provider<Context> contextProvider,
            Provider<app.mapping2.ContentConfigMapper> configProvider) {
        return new CoreServiceFactory(contextProvider, configProvider);
    }

    public static ContentConfigMapper newInstance(Context context,
            app.mapping2.ContentConfigMapper consumersMapper) {
        return new ContentConfigMapper(context, consumersMapper);
    }

    @Override
    public ContentConfigMapper get() {
        // The Context comes first, then the app.mapping2 mapper.
        return newInstance(contextProvider.get(), configProvider.get());
    }
}
