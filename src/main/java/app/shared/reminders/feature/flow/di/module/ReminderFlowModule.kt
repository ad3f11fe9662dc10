package app.shared.reminders.feature.flow.di.module

import com.talmetec.services.feature.reminder.flow.ui.ReminderFlow
import dagger.Module
import dagger.Provides

/**
 * The reminder flow that the screen was started for.
 */
@Module
class ReminderFlowModule(private val reminderFlow: ReminderFlow) {
    @Provides
    fun reminderFlow(): ReminderFlow = reminderFlow
}
