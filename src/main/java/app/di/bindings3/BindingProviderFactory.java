/*
 * Exposes the ResetHandler returned by ContextModule.provideResetHandler as a Dagger factory; it
 * holds the module instance itself rather than a provider.
 */
package app.di.bindings3;

import app.reset.ResetHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingProviderFactory implements Factory<ResetHandler> {

    private final ContextModule module;

    public BindingProviderFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public ResetHandler get() {
        return newInstance(module);
    }

    public static BindingProviderFactory create(ContextModule module) {
        return new BindingProviderFactory(module);
    }

    /**
     * Throws NullPointerException if provideResetHandler returns null, so get() never yields null.
     */
    public static ResetHandler newInstance(ContextModule module) {
        return Preconditions.checkNotNullFromProvides(
                module.provideResetHandler()
        );
    }

}
