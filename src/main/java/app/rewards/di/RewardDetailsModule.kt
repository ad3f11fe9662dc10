package app.rewards.di

import melnorex.ActivityModule
import dagger.Module

@Module(includes = [
    ActivityModule::class
])
/**
 * Declares no bindings of its own. It only pulls in ActivityModule.
 */
interface RewardDetailsModule
