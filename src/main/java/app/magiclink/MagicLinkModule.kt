package app.magiclink

import dagger.Module

/**
 * Declares no bindings; it is listed among MagicLinkComponent's modules.
 */
@Module
internal interface MagicLinkModule
