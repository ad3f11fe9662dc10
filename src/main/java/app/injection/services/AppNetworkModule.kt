/*
 * Empty Dagger module; it provides nothing to the modules including it.
 */
package app.injection.services

import dagger.Module

@Module
class AppNetworkModule
