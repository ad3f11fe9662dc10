/*
 * Declares the entry points the application's component must offer. Each one takes an
 * ActivityModule built from the calling screen and returns a narrower component for that screen.
 * Screens reach it through a reflective "getAccountComponent" accessor on the application.
 */
package com.talmetec.account.feature.common.di

import about.AboutSubcomponent
import account.injection.AccountComponent2
import melnorex.ActivityModule
import feedback.di.FeedbackComponent
import feedback.di2.FeedbackSubmittedSubcomponent
import licences.injection.LicencesSubcomponent
import pushnotifications.PushNotificationsSubcomponent

interface AccountComponent {

    fun injectAboutActivity(coreFeatureModule: ActivityModule): AboutSubcomponent

    fun injectAccountFragment(module: ActivityModule): AccountComponent2

    fun createFeedbackComponent(coreFeatureModule: ActivityModule): FeedbackComponent

    fun createPushNotificationsSubcomponent(coreFeatureModule: ActivityModule): PushNotificationsSubcomponent

    fun createLicencesSubcomponent(coreFeatureModule: ActivityModule): LicencesSubcomponent

    fun injectFeedbackSubmittedFragment(coreFeatureModule: ActivityModule): FeedbackSubmittedSubcomponent
}
