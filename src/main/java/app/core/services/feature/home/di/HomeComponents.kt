package app.core.services.feature.home.di

import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import melnorex.ActivityModule
import com.talmetec.services.feature.autocheck.activated.ui.AutoCheckActivatedActivity
import com.talmetec.services.feature.autocheck.setup.ui.AutocheckSetupActivity
import com.talmetec.services.feature.autocheck.setup.ui.AutocheckSetupPresenter
import com.talmetec.services.feature.autocheck.setup.ui.AutocheckSetupPresenterImpl
import com.talmetec.services.presentation.autocheck.activated.AutoCheckActivatedPresenter
import com.talmetec.services.presentation.autocheck.activated.AutoCheckActivatedPresenterImpl

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutoCheckActivatedActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, SettingsComponent.PresenterModule::class])
interface SettingsComponent {
    fun inject(autoCheckActivatedActivity: AutoCheckActivatedActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindAutoCheckActivatedPresenter(impl: AutoCheckActivatedPresenterImpl): AutoCheckActivatedPresenter
    }
}

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. AutocheckSetupActivity
 * asks for it; its inject comes with that screen.
 */
@Subcomponent(modules = [ActivityModule::class, HistoryComponent.PresenterModule::class])
interface HistoryComponent {
    fun inject(autocheckSetupActivity: AutocheckSetupActivity)

    @Module
    interface PresenterModule {
        @Binds fun bindAutocheckSetupPresenter(impl: AutocheckSetupPresenterImpl): AutocheckSetupPresenter
    }
}

/**
 * The subcomponent's own module, built by the caller; no caller names its bindings yet.
 */
@Module
class ReminderSectionModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule. No screen
 * of the tree asks for it.
 */
@Subcomponent(modules = [ActivityModule::class, ReminderSectionModule::class])
interface ReminderSectionComponent
