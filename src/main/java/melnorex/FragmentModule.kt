/*
 * Supplies a fragment and its host activity, so the activity-based providers in
 * ActivityProvidersModule work from a fragment. It also binds FragmentCoreNavigator as the
 * CloseNavigator.
 */
package melnorex

import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import app.navigation2.CloseNavigator
import app.navigation2.FragmentCoreNavigator

@Module(includes = [ActivityProvidersModule::class])
class FragmentModule(private val fragment: Fragment) {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so the graph
     * must be built after attachment.
     */
    @Provides
    fun provideActivity(): Activity = fragment.requireActivity()

    @Provides
    fun provideFragment() = fragment

    @Provides
    fun provideNavigator(impl: FragmentCoreNavigator): CloseNavigator = impl
}
