package app.injection

import dagger.Module
import dagger.Provides

/**
 * The Picasso settings that AppModule.provideImageLoader takes; written from ExecutorFactory, which
 * holds a module instance and asks it with no inputs.
 */
@Module
class PicassoModule {

    @Provides
    fun providePicassoConfiguration(): PicassoConfiguration = PicassoConfiguration()
}

/**
 * Its factories only hand it on to provideImageLoader, which reads nothing from it.
 */
class PicassoConfiguration
