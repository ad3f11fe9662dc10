/*
 * An empty Dagger module; including it, as MembershipModule does, adds no bindings.
 */
package app.membership.di

import dagger.Module

@Module
interface MembershipBindingsModule
