package app.injection;

import v60.d_2;
import v60.g_2;

/**
 * Supplies PicassoConfiguration from the given PicassoModule. With no Providers, every get() calls
 * the same module method with no inputs.
 */
public final class ExecutorFactory implements d_2<PicassoConfiguration> {

    private final PicassoModule module;

    public ExecutorFactory(PicassoModule module) {
        this.module = module;
    }

    public static ExecutorFactory create(PicassoModule module) {
        return new ExecutorFactory(module);
    }

    public static PicassoConfiguration provideExecutor(PicassoModule module) {
        return g_2.d(module.providePicassoConfiguration());
    }

    @Override
    public PicassoConfiguration get() {
        return provideExecutor(this.module);
    }
}
