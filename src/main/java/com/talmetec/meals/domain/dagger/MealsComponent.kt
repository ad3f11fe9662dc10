/*
 * Dagger component contract for the meals feature. Each method builds one child subcomponent from
 * a module that carries either the hosting activity (ActivityModule) or the calling fragment
 * (FragmentModule), and callers then inject into the result. The return type, not the method name,
 * tells which subcomponent is built: createPaymentSubcomponent, for example, yields a
 * RestaurantSelectorSubcomponent.
 */
package com.talmetec.meals.domain.dagger

import melnorex.ActivityModule
import melnorex.FragmentModule
import elsaren.ElsaRenQrCodeSubcomponent
import app.elsaren.di.ElsaRenOfferDetailsSubcomponent
import valdeno.di.DinersCountSubcomponent
import torveria.RestaurantExclusionsSubcomponent
import meals.home.di.MealsHomeSubcomponent
import locationdetails.di.LocationDetailsSubcomponent
import app.di.store.MealsLocationSearchSubcomponent
import app.meals.map.MealsMapSubcomponent
import app.meals3.MealsSubcomponent
import offerdetails.di.OfferDetailsSubcomponent
import app.offerinfo.OfferInfoSubcomponent
import app.meals.onboarding.MealsOnboardingSubcomponent
import order.OrderSubcomponent
import app.meals.places.MealsSearchSubcomponent
import restaurant.details.di.RestaurantDetailsSubcomponent
import app.melnerel.di.RestaurantSelectorSubcomponent

interface MealsComponent {
    /**
     * One of only three factories taking ActivityModule, along with createNavigationSubcomponent
     * and createLocationSubcomponent; all the others take FragmentModule.
     */
    fun createCoreSubcomponent(coreFeatureModule: ActivityModule): RestaurantExclusionsSubcomponent
    fun createPaymentSubcomponent(jetPackCommonModule: FragmentModule): RestaurantSelectorSubcomponent
    fun createOfferDetailsSubcomponent(jetPackCommonModule: FragmentModule): OfferDetailsSubcomponent
    fun createSearchSubcomponent(jetPackCommonModule: FragmentModule): MealsLocationSearchSubcomponent
    /**
     * Returns MealsSearchSubcomponent, while createSearchSubcomponent above returns the location
     * search one, so pick by type when wiring a screen.
     */
    fun createTrackingSubcomponent(jetPackCommonModule: FragmentModule): MealsSearchSubcomponent
    fun createUserSubcomponent(jetPackCommonModule: FragmentModule): MealsHomeSubcomponent
    fun createWalletSubcomponent(jetPackCommonModule: FragmentModule): ElsaRenOfferDetailsSubcomponent
    fun createOrderSubcomponent(jetPackCommonModule: FragmentModule): OrderSubcomponent
    fun createNavigationSubcomponent(coreFeatureModule: ActivityModule): MealsMapSubcomponent
    fun createMenuSubcomponent(jetPackCommonModule: FragmentModule): LocationDetailsSubcomponent
    fun createCartSubcomponent(jetPackCommonModule: FragmentModule): RestaurantDetailsSubcomponent
    fun createCheckoutSubcomponent(jetPackCommonModule: FragmentModule): DinersCountSubcomponent
    fun createProfileSubcomponent(jetPackCommonModule: FragmentModule): MealsOnboardingSubcomponent
    fun createLocationSubcomponent(coreFeatureModule: ActivityModule): MealsSubcomponent
    /**
     * ElsaRenQrCodeFragment calls this with FragmentModule(this) and then injects itself through
     * the result.
     */
    fun createElsaRenQrCodeSubcomponent(jetPackCommonModule: FragmentModule): ElsaRenQrCodeSubcomponent
    /**
     * Builds the offer info subcomponent, which is separate from the two offer-details
     * subcomponents returned by createOfferDetailsSubcomponent and createWalletSubcomponent.
     */
    fun createOffersSubcomponent(jetPackCommonModule: FragmentModule): OfferInfoSubcomponent
}
