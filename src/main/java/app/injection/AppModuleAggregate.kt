package app.injection

import dagger.Module

/**
 * The application-wide modules of this package, which the app module includes as one.
 */
@Module(includes = [
    AppModule::class,
    AbTestingModule::class,
    CoreModule::class,
    NetworkModule2::class,
    LocationModule::class,
    ServiceModule::class,
    UserModule::class
])
interface AppModuleAggregate
