/*
 * Application base that, unless it is running in a ProcessPhoenix restart process, updates the
 * security provider and has the subclass inject its Dagger graph. It then publishes the worker
 * factory, installs the RxJava error handler, and registers the deep-link store and app-state
 * monitor before subclass feature setup. The dagger.Lazy fields are filled by injectComponents, so
 * nothing may call get() on them before that step. Workers are exposed as a Single that emits once
 * the factory is published, so callers who subscribe early simply wait.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Application
import app.core.AppStateMonitor
import app.core.StartupState
import app.di.singletons2.DeepLinkStore
import app.geo.get
import app.injection.TypedInstanceStore
import app.core.wiring.UiContractsHolder
import app.prefs2.GsonTypeAdapterFactoriesProvider
import app.startup2.StartupProvider
import com.jakewharton.processphoenix.ProcessPhoenix
import consent.api.ConsentManager2
import environment.EnvironmentResolver
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import security.provider.SecurityProviderUpdater
import timber.log.Timber
import worker.WorkerFactory as InjectableWorkerFactory
import worker.WorkerProvider

abstract class BaseApplication : Application(), StartupProvider, UiContractsHolder, GsonTypeAdapterFactoriesProvider, WorkerProvider {

    @Inject
    lateinit var lazyAppInitializer: dagger.Lazy<EnvironmentResolver>

    @Inject
    lateinit var lazyTracker: dagger.Lazy<ConsentManager2>

    @Inject
    lateinit var lazyAppStateStore: dagger.Lazy<StartupState>

    @Inject
    lateinit var injectableWorkerFactory: dagger.Lazy<InjectableWorkerFactory>

    @Inject
    lateinit var pendingDeepLinkDataSource: dagger.Lazy<DeepLinkStore>

    @Inject
    lateinit var appState: dagger.Lazy<AppStateMonitor>

    /**
     * A SingleSubject caches its single value, so getWorkers subscribers receive the same factory
     * whether they subscribe before or after onCreate.
     */
    private val workerFactorySubject: io.reactivex.subjects.SingleSubject<InjectableWorkerFactory> = io.reactivex.subjects.SingleSubject.create()

    override fun getWorkers(): io.reactivex.Single<InjectableWorkerFactory> = workerFactorySubject

    @SuppressLint("LogNotTimber")
    override fun onCreate() {
        super.onCreate()

        if (ProcessPhoenix.isPhoenixProcess(this)) return

        Timber.v("Application onCreate()")

        SecurityProviderUpdater.updateIfRequired(this)

        injectComponents()

        workerFactorySubject.onSuccess(injectableWorkerFactory.get())

        RxJavaPlugins.setErrorHandler(UncaughtErrorHandler())

        pendingDeepLinkDataSource.get().register(this)

        appState.get().register(this)

        initializeFeatures()
    }

    protected abstract fun injectComponents()

    protected abstract fun initializeFeatures()

    private val lazyHelper = lazy { TypedInstanceStore() }
}
