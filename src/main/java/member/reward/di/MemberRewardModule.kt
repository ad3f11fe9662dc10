package member.reward.di

import melnorex.ActivityModule
import dagger.Module

/**
 * Declares no bindings of its own; everything comes from ActivityModule.
 */
@Module(
    includes = [ActivityModule::class]
)
interface MemberRewardModule
