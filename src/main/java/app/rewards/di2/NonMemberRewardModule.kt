package app.rewards.di2

import melnorex.ActivityModule
import dagger.Module

/**
 * Declares no bindings of its own; it pulls in ActivityModule.
 */
@Module(includes = [ActivityModule::class])
interface NonMemberRewardModule
