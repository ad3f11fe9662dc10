/*
 * Dagger factory for the restaurant selector view model: it stores eleven providers, and get()
 * resolves each and passes the results to newInstance in the view model's constructor order. The
 * view model receives only resolved instances, never the providers. Callers that already hold all
 * eleven instances can call newInstance directly.
 */
package melnerel.ui;

import app.core.mvp.SignOutInProgressChecker;
import app.core2.LocationProvider;
import app.core2.PermissionProvider;
import app.data.injection.MealsLocationProvider;
import app.di.presenter.RestaurantSelectorTracker;
import app.restaurant2.NearbyRestaurantsUseCase;
import app.restaurant2.RestaurantSearchUseCase;
import app.restaurants.offers.StoredRestaurantMapper;
import concurrency.DispatcherProvider;
import meals.navigation.MealsNavigator;
import analytics5.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() resolves all eleven providers and builds a new RestaurantSelectorViewModelImpl. This
 * factory holds no instance between calls.
 */
public final class RestaurantSelectorFactory implements Factory<RestaurantSelectorViewModelImpl> {
    /**
     * Supplies the DispatcherProvider, the view model's first argument.
     */
    private final Provider<DispatcherProvider> serviceProvider;
    private final Provider<LocationProvider> menuProvider;
    private final Provider<PermissionProvider> cartProvider;
    private final Provider<MealsLocationProvider> orderProvider;
    /**
     * Supplies the StringResolver, passed fifth.
     */
    private final Provider<StringResolver> storageProvider;
    /**
     * Supplies the RestaurantSearchUseCase, passed sixth.
     */
    private final Provider<RestaurantSearchUseCase> restaurantProvider;
    /**
     * Supplies the NearbyRestaurantsUseCase, passed seventh.
     */
    private final Provider<NearbyRestaurantsUseCase> filterProvider;
    /**
     * Supplies the StoredRestaurantMapper, passed eighth.
     */
    private final Provider<StoredRestaurantMapper> mapperProvider;
    private final Provider<MealsNavigator> analyticsProvider;
    private final Provider<RestaurantSelectorTracker> navigatorProvider;
    /**
     * Supplies the SignOutInProgressChecker, passed last.
     */
    private final Provider<SignOutInProgressChecker> settingsProvider;

    /**
     * Field names do not match their types. menuProvider gives the LocationProvider, cartProvider
     * the PermissionProvider, orderProvider the MealsLocationProvider, analyticsProvider the
     * MealsNavigator and navigatorProvider the RestaurantSelectorTracker. Only parameter position
     * binds them.
     */
    public RestaurantSelectorFactory(Provider<DispatcherProvider> serviceProvider, Provider<LocationProvider> menuProvider, Provider<PermissionProvider> cartProvider, Provider<MealsLocationProvider> orderProvider, Provider<StringResolver> storageProvider, Provider<RestaurantSearchUseCase> restaurantProvider, Provider<NearbyRestaurantsUseCase> filterProvider, Provider<StoredRestaurantMapper> mapperProvider, Provider<MealsNavigator> analyticsProvider, Provider<RestaurantSelectorTracker> navigatorProvider, Provider<SignOutInProgressChecker> settingsProvider) {
        // Only stores references; no provider is called until get().
        this.serviceProvider = serviceProvider;
        this.menuProvider = menuProvider;
        this.cartProvider = cartProvider;
        this.orderProvider = orderProvider;
        this.storageProvider = storageProvider;
        this.restaurantProvider = restaurantProvider;
        this.filterProvider = filterProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same eleven providers in the same order
     * and resolving none of them.
     */
    public static RestaurantSelectorFactory create(Provider<DispatcherProvider> serviceProvider, Provider<LocationProvider> menuProvider, Provider<PermissionProvider> cartProvider, Provider<MealsLocationProvider> orderProvider, Provider<StringResolver> storageProvider, Provider<RestaurantSearchUseCase> restaurantProvider, Provider<NearbyRestaurantsUseCase> filterProvider, Provider<StoredRestaurantMapper> mapperProvider, Provider<MealsNavigator> analyticsProvider, Provider<RestaurantSelectorTracker> navigatorProvider, Provider<SignOutInProgressChecker> settingsProvider2) {
        RestaurantSelectorFactory restaurantSelectorFactory = new RestaurantSelectorFactory(serviceProvider, menuProvider, cartProvider, orderProvider, storageProvider, restaurantProvider, filterProvider, mapperProvider, analyticsProvider, navigatorProvider, settingsProvider2);
        return restaurantSelectorFactory;
    }

    /**
     * Builds the view model from ready instances. Order mirrors the view model constructor; since
     * all eleven types differ, a misordered argument fails to compile rather than swapping
     * silently.
     */
    public static RestaurantSelectorViewModelImpl newInstance(DispatcherProvider dispatcherProvider, LocationProvider locationProvider, PermissionProvider permissionProvider, MealsLocationProvider mealsLocationProvider, StringResolver stringResolver, RestaurantSearchUseCase restaurantSearchUseCase, NearbyRestaurantsUseCase nearbyRestaurantsUseCase, StoredRestaurantMapper storedRestaurantMapper, MealsNavigator mealsNavigator, RestaurantSelectorTracker restaurantSelectorTracker, SignOutInProgressChecker signOutInProgressChecker) {
        RestaurantSelectorViewModelImpl restaurantSelectorViewModel2 = new RestaurantSelectorViewModelImpl(dispatcherProvider, locationProvider, permissionProvider, mealsLocationProvider, stringResolver, restaurantSearchUseCase, nearbyRestaurantsUseCase, storedRestaurantMapper, mealsNavigator, restaurantSelectorTracker, signOutInProgressChecker);
        return restaurantSelectorViewModel2;
    }

    /**
     * Every call goes through all eleven providers, so a provider that creates a new object on
     * each get gives each view model its own dependency.
     */
    @Override
    public RestaurantSelectorViewModelImpl get() {
        // Providers resolve left to right. An exception from any one stops construction before the
        // later providers are called, so no partial view model escapes.
        return newInstance(this.serviceProvider.get(), this.menuProvider.get(), this.cartProvider.get(), this.orderProvider.get(), this.storageProvider.get(), this.restaurantProvider.get(), this.filterProvider.get(), this.mapperProvider.get(), this.analyticsProvider.get(), this.navigatorProvider.get(), this.settingsProvider.get());
    }
}
