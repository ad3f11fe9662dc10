package app.injection

import dagger.Module

/**
 * The application-wide modules of this package, which the app module includes as one.
 */
@Module(includes = [
    AppModule::class,
    AbTestingModule::class,
    ComparisonModule::class,
    ContentModule::class,
    CoreModule::class,
    NetworkModule2::class,
    PicassoModule::class,
    LocationModule::class,
    ServiceModule::class,
    UserModule::class,
    UserSessionModule::class,
    app.injection.services.ApiModules::class
])
interface AppModuleAggregate
