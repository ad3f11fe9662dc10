/*
 * Creates a UiContractsHolder from a Context through CoreModule.INSTANCE.provideUiContractsHolder,
 * fetching the Context on each get() and rejecting a null result.
 */
package app.injection;

import android.content.Context;
import app.core.wiring.UiContractsHolder;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkFactory implements Factory<UiContractsHolder> {

    private final Provider<Context> contextProvider;

    public NetworkFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static NetworkFactory create(Provider<Context> provider) {
        return new NetworkFactory(provider);
    }

    public static UiContractsHolder provideNetwork(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideUiContractsHolder(context));
    }

    @Override
    public UiContractsHolder get() {
        return provideNetwork(this.contextProvider.get());
    }
}
