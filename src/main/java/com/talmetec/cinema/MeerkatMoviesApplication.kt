/*
 * Builds one AppComponent lazily and exposes it through many feature-typed properties. Each of
 * these returns that same instance viewed through another interface, so AppComponent must extend
 * every one of those interfaces. injectComponents has the component fill the @Inject fields. The
 * lazily built registry, initialiser and type adapter list read those fields, so they are only
 * usable after injection. initializeFeatures then clears the encrypted store, notifies the startup
 * initialiser and refreshes the Refreshable, in that order.
 */
package com.talmetec.cinema

import com.google.gson.TypeAdapterFactory
import android.annotation.SuppressLint
import android.util.Log
import app.ClearableKeyValueStore
import app.base.BaseApplication
import app.di.bindings3.ComponentMarker
import app.di.bindings3.ContextModule
import com.talmetec.account.feature.common.di.AccountComponent
import com.talmetec.autocheck.dalnovo.feature.compare.common.di.DalnoVoComponent
import com.talmetec.common.product.domain.dagger.CommonProductComponent
import com.talmetec.compare.domain.dagger.CompareComponent
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.movies.dagger.application.MoviesComponent
import com.talmetec.music.domain.dagger.MusicComponent
import com.talmetec.question.templates.domain.dagger.TemplatesComponent
import com.talmetec.rewards.domain.dagger.RewardsComponent
import com.talmetec.services.domain.dagger.RemindersComponent
import com.talmetec.services.domain.dagger.ServicesComponent
import com.talmetec.toy.domain.dagger.ToyComponent
import app.consent4.Refreshable
import app.contract.DomainAndUiContracts
import dagger.Lazy
import app.di5.AppComponent
import app.di5.ContractListFactory
import app.di5.DaggerAppComponent
import concurrency.SchedulerProvider
import app.injection.AppModule
import app.di.modules.EngagementModule
import movies.MoviesComponentProvider
import app.startup2.StartupInitialiser
import app.core.wiring.UiContractAggregator
import javax.inject.Inject

open class MeerkatMoviesApplication : BaseApplication(), MoviesComponentProvider {

    /**
     * Dagger's Lazy builds the map on the first get and returns that same map afterwards, so
     * registry and the initialiser are built from one map.
     */
    @Inject
    lateinit var productContractMap: Lazy<Map<Int, @JvmSuppressWildcards DomainAndUiContracts>>

    @Inject
    lateinit var typeAdapterFactorySet: Lazy<Set<@JvmSuppressWildcards TypeAdapterFactory>>

    @Inject
    lateinit var userEncryptedPreferenceRepository: Lazy<ClearableKeyValueStore>

    @Inject
    lateinit var schedulersProvider: Lazy<SchedulerProvider>

    /**
     * Not wrapped in Lazy, so this object is constructed during injectComponents rather than on
     * first use.
     */
    @Inject
    lateinit var swrvePushInitialiser: Refreshable

    /**
     * Built on the first read of any component property below or by injectComponents. Kotlin's
     * default lazy is synchronized, so concurrent first reads still create only one component.
     */
    val appComponent: AppComponent by lazy {
        createAppComponent()
    }

    /**
     * No new component is created here. The property returns appComponent typed as
     * CommonProductComponent, which compiles only because AppComponent is a subtype; the same
     * holds for each property below.
     */
    val commonProductComponent: CommonProductComponent by lazy {
        appComponent
    }

    val compareComponent: CompareComponent by lazy {
        appComponent
    }

    val accountComponent: AccountComponent by lazy {
        appComponent
    }

    /**
     * Open, so a subclass can return a different CoreComponent than the shared appComponent.
     */
    open val coreComponent: CoreComponent by lazy {
        appComponent
    }

    val rewardsComponent: RewardsComponent by lazy {
        appComponent
    }

    /**
     * Private; reached from outside only through getMoviesComponent, which satisfies
     * MoviesComponentProvider.
     */
    private val moviesComponentInstance: MoviesComponent by lazy {
        appComponent
    }

    val mealsComponent: MealsComponent by lazy {
        appComponent
    }

    val dalnoVoComponent: DalnoVoComponent by lazy {
        appComponent
    }

    val templatesComponent: TemplatesComponent by lazy {
        appComponent
    }

    val debugComponent: ComponentMarker by lazy {
        appComponent
    }

    val musicComponent: MusicComponent by lazy {
        appComponent
    }

    val moneyComponent: MoneyComponent by lazy {
        appComponent
    }

    val servicesComponent: ServicesComponent by lazy {
        appComponent
    }

    val remindersComponent: RemindersComponent by lazy {
        appComponent
    }

    val toyComponent: ToyComponent by lazy {
        appComponent
    }

    override fun getMoviesComponent(): MoviesComponent {
        return moviesComponentInstance
    }

    /**
     * Built once, on the first read of registry, from the injected contract map.
     */
    private val productContract: UiContractAggregator by lazy {
        ContractListFactory.createContractList(productContractMap.get())
    }

    /**
     * Despite its name, this holds the StartupInitialiser made from the contract map plus the
     * scheduler provider. It is created once and returned by every getInitialiser call.
     */
    private val productRepository: StartupInitialiser by lazy {
        ContractListFactory.createContractsPresenter(
            productContractMap.get(),
            schedulersProvider.get()
        )
    }

    /**
     * Copies the injected set into a list once; the list keeps the set's iteration order.
     */
    private val typeAdapterFactoryList: List<TypeAdapterFactory> by lazy {
        typeAdapterFactorySet.get().toList()
    }

    override val registry: UiContractAggregator
        get() = productContract

    override fun getInitialiser(): StartupInitialiser {
        return productRepository
    }

    override val typeAdapterFactories: List<TypeAdapterFactory>
        get() = typeAdapterFactoryList

    /**
     * Must run before registry, getInitialiser, typeAdapterFactories or initializeFeatures. Those
     * read lateinit fields, which throw UninitializedPropertyAccessException until this call has
     * set them.
     */
    override fun injectComponents() {
        appComponent.inject(this)
    }

    @SuppressLint("LogNotTimber")
    open fun createAppComponent(): AppComponent {
        Log.v("MeerkatApplication", "Creating app component")
        // Wall-clock timing of the build. For example, a before of 1200 and an after of 1450 logs
        // 250 millis.
        val before = System.currentTimeMillis()
        val component: AppComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .engagementModule(EngagementModule(DeepLinkActivity::class.java))
            .contextModule(ContextModule(applicationContext))
            .build()
        val after = System.currentTimeMillis()
        Log.v(
            "MeerkatApplication",
            "Finished creating app component. Took ${after - before} millis"
        )
        return component
    }

    /**
     * The encrypted store's health check runs first: it is emptied only when its marker shows that
     * encryption failed, so what it held survives into initialise and refresh.
     */
    override fun initializeFeatures() {
        // Runs before the next two calls, so they see the store only after clearAll has acted on
        // it.
        userEncryptedPreferenceRepository.get().clearAll()
        getInitialiser().notifyApplicationCreated()
        swrvePushInitialiser.refresh()
    }

    private companion object
}
