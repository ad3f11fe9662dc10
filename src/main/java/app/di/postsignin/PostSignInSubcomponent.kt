/*
 * Dagger subcomponent that builds PostSignInActivity's graph from the activity and post-sign-in
 * modules and injects it.
 */
package app.di.postsignin

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.postsignin.PostSignInActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [ActivityModule::class, PostSignInModule::class],
)
interface PostSignInSubcomponent {

    fun inject(activity: PostSignInActivity)
}
