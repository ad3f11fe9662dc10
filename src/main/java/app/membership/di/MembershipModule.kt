/*
 * Groups three Dagger modules so one include brings in all their bindings; the class declares none
 * itself.
 */
package app.membership.di

import app.movies.session.SessionModule
import dagger.Module

@Module(
    includes = [
        MembershipProvidesModule::class,
        MembershipBindingsModule::class,
        SessionModule::class
    ]
)
class MembershipModule
