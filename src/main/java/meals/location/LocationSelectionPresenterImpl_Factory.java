/*
 * Dagger factory for LocationSelectionPresenterImpl: the constructor only stores the providers,
 * and get() resolves them in the presenter's constructor order and hands the instances to
 * newInstance. Callers that already hold instances can call newInstance directly and skip the
 * providers.
 */
package meals.location;

import app.core.mvp.RxHelperFactory;
import app.data.injection.MealsLocationProvider;
import app.data.injection.MealsLocationSaver;
import app.providers.settings.LocationDetailsActions;
import meals.navigation.MealsNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new LocationSelectionPresenterImpl from its five providers on each get().
 */
public final class LocationSelectionPresenterImpl_Factory implements Factory<LocationSelectionPresenterImpl> {

    /**
     * This field and the next supply the location provider and saver; analytics below supplies
     * LocationDetailsActions.
     */
    private final Provider<MealsLocationProvider> getLocationSelectionUseCase;
    private final Provider<MealsLocationSaver> updateLocationSelectionInteractor;
    private final Provider<MealsNavigator> mealsNavigator;
    private final Provider<LocationDetailsActions> analytics;
    private final Provider<RxHelperFactory> rxHelperFactory;

    /**
     * Only keeps references; no provider is called here.
     */
    public LocationSelectionPresenterImpl_Factory(Provider<MealsLocationProvider> getLocationSelectionUseCase, Provider<MealsLocationSaver> updateLocationSelectionInteractor, Provider<MealsNavigator> mealsNavigator, Provider<LocationDetailsActions> analytics, Provider<RxHelperFactory> rxHelperFactory) {
        this.getLocationSelectionUseCase = getLocationSelectionUseCase;
        this.updateLocationSelectionInteractor = updateLocationSelectionInteractor;
        this.mealsNavigator = mealsNavigator;
        this.analytics = analytics;
        this.rxHelperFactory = rxHelperFactory;
    }

    /**
     * Static counterpart of the constructor, taking the same five providers in the same order.
     */
    public static LocationSelectionPresenterImpl_Factory create(Provider<MealsLocationProvider> getLocationSelectionUseCase, Provider<MealsLocationSaver> updateLocationSelectionInteractor, Provider<MealsNavigator> mealsNavigator, Provider<LocationDetailsActions> analytics, Provider<RxHelperFactory> rxHelperFactory) {
        return new LocationSelectionPresenterImpl_Factory(getLocationSelectionUseCase, updateLocationSelectionInteractor, mealsNavigator, analytics, rxHelperFactory);
    }

    /**
     * Argument order matches the presenter constructor; since the five types differ, a swapped
     * argument fails to compile.
     */
    public static LocationSelectionPresenterImpl newInstance(MealsLocationProvider getLocationSelectionUseCase, MealsLocationSaver updateLocationSelectionInteractor, MealsNavigator mealsNavigator, LocationDetailsActions analytics, RxHelperFactory rxHelperFactory) {
        return new LocationSelectionPresenterImpl(getLocationSelectionUseCase, updateLocationSelectionInteractor, mealsNavigator, analytics, rxHelperFactory);
    }

    @Override
    public LocationSelectionPresenterImpl get() {
        // Builds a new presenter on each call. Providers resolve left to right, and an exception
        // from one stops the later ones.
        return newInstance(getLocationSelectionUseCase.get(), updateLocationSelectionInteractor.get(), mealsNavigator.get(), analytics.get(), rxHelperFactory.get());
    }
}
