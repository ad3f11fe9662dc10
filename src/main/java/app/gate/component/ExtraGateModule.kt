package app.gate.component

import dagger.Module

/**
 * Declares no bindings, so including it adds nothing to the graph.
 */
@Module
interface ExtraGateModule
