/*
 * Supplies a PicassoConfiguration by calling providePicassoConfiguration on a PicassoModule
 * instance that is held directly rather than behind a provider.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorFactory implements Factory<PicassoConfiguration> {

    /**
     * The module object is fixed at construction and reused for every get(); only its provide
     * method runs again.
     */
    private final PicassoModule module;

    public ExecutorFactory(PicassoModule module) {
        this.module = module;
    }

    public static ExecutorFactory create(PicassoModule module) {
        return new ExecutorFactory(module);
    }

    public static PicassoConfiguration provideExecutor(PicassoModule module) {
        return Preconditions.checkNotNullFromProvides(module.providePicassoConfiguration());
    }

    @Override
    public PicassoConfiguration get() {
        return provideExecutor(this.module);
    }
}
