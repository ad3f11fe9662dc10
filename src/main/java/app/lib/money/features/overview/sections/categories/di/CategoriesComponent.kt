package app.lib.money.features.overview.sections.categories.di

import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.money.feature.profile.decoration.categorization.ui.ProfileDecorationCategorizationActivity

/**
 * MoneyComponent hands it out to the payment categorisation screen.
 */
@Subcomponent(modules = [ActivityModule::class])
interface CategoriesComponent {
    fun inject(profileDecorationCategorizationActivity: ProfileDecorationCategorizationActivity)
}
