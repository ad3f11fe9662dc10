package app.di.bindings3;

import reset.ResetHandler;
import v60.d_2;
import v60.g_2;

public final class BindingProviderFactory implements d_2<ResetHandler> {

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

    public static ResetHandler newInstance(ContextModule module) {
        return g_2.d(
                module.provideResetHandler()
        );
    }

}
