package rewards.injection

import melnorex.ActivityModule
import dagger.Module

/**
 * Declares no bindings of its own; it only brings in ActivityModule's bindings.
 */
@Module(includes = [ActivityModule::class])
interface RewardsModule {}
