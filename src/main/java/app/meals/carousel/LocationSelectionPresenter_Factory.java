/*
 * A Dagger factory for the presenter. create wraps thirteen providers in a factory, and get then
 * resolves each provider and passes the values to newInstance, which calls the presenter's
 * constructor. newInstance can also be called directly with values that are already built, which
 * skips the providers. The factory keeps only the providers and no presenter, so every get asks
 * all of them again. Whether a provider hands back a shared or a fresh dependency is up to that
 * provider, not this class.
 */
package app.meals.carousel;

import app.account4.AccountTypeProvider;
import app.core.mvp.RxHelperFactory;
import app.core2.LocationProvider;
import app.core2.NotificationPermissionChecker;
import app.core2.PermissionProvider;
import app.core2.PermissionRequester;
import app.core2.PermissionResultHandler;
import app.data.injection.LocationObservableProvider;
import app.data.injection.MealsLocationProvider;
import app.meals.analytics.MealsHomeTracker;
import app.meals.data.MealsRepository;
import app.restaurant2.RewardsNearbyRestaurantsUseCase;
import meals.navigation.MealsBaseNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new LocationSelectionPresenter (the generated component's DineOutPresenterImpl) from its
 * thirteen providers on each get().
 */
public final class LocationSelectionPresenter_Factory implements Factory<LocationSelectionPresenter> {

    /**
     * The fields are in the same order as the constructor's parameters, create's parameters and
     * newInstance's arguments. A new dependency has to go in at the same position in all of these
     * places and in the get call.
     */
    private final Provider<RxHelperFactory> rxHelperFactory;
    private final Provider<MealsBaseNavigator> navigator;
    private final Provider<MealsRepository> userRepository;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<PermissionProvider> permissionProvider;
    private final Provider<MealsLocationProvider> getLocationSelectionUseCase;
    private final Provider<RewardsNearbyRestaurantsUseCase> observeRestaurantsUseCase;
    private final Provider<MealsHomeTracker> analytics;
    private final Provider<LocationObservableProvider> getUserLocationInteractor;
    private final Provider<AccountTypeProvider> getAccountTypeUseCase;
    private final Provider<NotificationPermissionChecker> shouldRequestNotificationPermissionUseCase;
    private final Provider<PermissionResultHandler> updateNotificationPermissionUseCase;
    private final Provider<PermissionRequester> requestPermissionUseCase;

    /**
     * Only stores the providers and calls none of them, so nothing is built until get runs.
     */
    public LocationSelectionPresenter_Factory(Provider<RxHelperFactory> rxHelperFactory, Provider<MealsBaseNavigator> navigator, Provider<MealsRepository> userRepository, Provider<LocationProvider> locationProvider, Provider<PermissionProvider> permissionProvider, Provider<MealsLocationProvider> getLocationSelectionUseCase, Provider<RewardsNearbyRestaurantsUseCase> observeRestaurantsUseCase, Provider<MealsHomeTracker> analytics, Provider<LocationObservableProvider> getUserLocationInteractor, Provider<AccountTypeProvider> getAccountTypeUseCase, Provider<NotificationPermissionChecker> shouldRequestNotificationPermissionUseCase, Provider<PermissionResultHandler> updateNotificationPermissionUseCase, Provider<PermissionRequester> requestPermissionUseCase) {
        this.rxHelperFactory = rxHelperFactory;
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.locationProvider = locationProvider;
        this.permissionProvider = permissionProvider;
        this.getLocationSelectionUseCase = getLocationSelectionUseCase;
        this.observeRestaurantsUseCase = observeRestaurantsUseCase;
        this.analytics = analytics;
        this.getUserLocationInteractor = getUserLocationInteractor;
        this.getAccountTypeUseCase = getAccountTypeUseCase;
        this.shouldRequestNotificationPermissionUseCase = shouldRequestNotificationPermissionUseCase;
        this.updateNotificationPermissionUseCase = updateNotificationPermissionUseCase;
        this.requestPermissionUseCase = requestPermissionUseCase;
    }

    /**
     * Static entry point that does the same as the constructor and returns a new factory on each
     * call.
     */
    public static LocationSelectionPresenter_Factory create(Provider<RxHelperFactory> rxHelperFactory, Provider<MealsBaseNavigator> navigator, Provider<MealsRepository> userRepository, Provider<LocationProvider> locationProvider, Provider<PermissionProvider> permissionProvider, Provider<MealsLocationProvider> getLocationSelectionUseCase, Provider<RewardsNearbyRestaurantsUseCase> observeRestaurantsUseCase, Provider<MealsHomeTracker> analytics, Provider<LocationObservableProvider> getUserLocationInteractor, Provider<AccountTypeProvider> getAccountTypeUseCase, Provider<NotificationPermissionChecker> shouldRequestNotificationPermissionUseCase, Provider<PermissionResultHandler> updateNotificationPermissionUseCase, Provider<PermissionRequester> requestPermissionUseCase) {
        return new LocationSelectionPresenter_Factory(rxHelperFactory, navigator, userRepository, locationProvider, permissionProvider, getLocationSelectionUseCase, observeRestaurantsUseCase, analytics, getUserLocationInteractor, getAccountTypeUseCase, shouldRequestNotificationPermissionUseCase, updateNotificationPermissionUseCase, requestPermissionUseCase);
    }

    /**
     * Builds the presenter straight from ready-made dependencies and touches no provider, so it
     * can be called without a factory instance.
     */
    public static LocationSelectionPresenter newInstance(RxHelperFactory rxHelperFactory, MealsBaseNavigator navigator, MealsRepository userRepository, LocationProvider locationProvider, PermissionProvider permissionProvider, MealsLocationProvider getLocationSelectionUseCase, RewardsNearbyRestaurantsUseCase observeRestaurantsUseCase, MealsHomeTracker analytics, LocationObservableProvider getUserLocationInteractor, AccountTypeProvider getAccountTypeUseCase, NotificationPermissionChecker shouldRequestNotificationPermissionUseCase, PermissionResultHandler updateNotificationPermissionUseCase, PermissionRequester requestPermissionUseCase) {
        return new LocationSelectionPresenter(rxHelperFactory, navigator, userRepository, locationProvider, permissionProvider, getLocationSelectionUseCase, observeRestaurantsUseCase, analytics, getUserLocationInteractor, getAccountTypeUseCase, shouldRequestNotificationPermissionUseCase, updateNotificationPermissionUseCase, requestPermissionUseCase);
    }

    /**
     * Each call builds a separate presenter. Two calls give two presenters, and each one receives
     * whatever its providers return at that moment.
     */
    @Override
    public LocationSelectionPresenter get() {
        // Java evaluates the arguments left to right, so the providers are asked once each, in
        // field order. If one of them throws, the presenter is not built and the providers after
        // it are never asked. For example, if analytics.get() throws, getUserLocationInteractor
        // and the four providers after it are not called.
        return newInstance(rxHelperFactory.get(), navigator.get(), userRepository.get(), locationProvider.get(), permissionProvider.get(), getLocationSelectionUseCase.get(), observeRestaurantsUseCase.get(), analytics.get(), getUserLocationInteractor.get(), getAccountTypeUseCase.get(), shouldRequestNotificationPermissionUseCase.get(), updateNotificationPermissionUseCase.get(), requestPermissionUseCase.get());
    }
}
