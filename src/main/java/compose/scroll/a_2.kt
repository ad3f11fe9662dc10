package compose.scroll

internal object a_2 : x_2 {
    override fun androidx.compose.ui.unit.Density.calculateMouseWheelScroll(
        event: androidx.compose.ui.input.pointer.PointerEvent,
        bounds: Long
    ): Long {
        val changes = event.c()
        var delta = androidx.compose.ui.geometry.Offset.d(androidx.compose.ui.geometry.Offset.b.c())
        // Folds every change in the event into one accumulated delta.
        for (i in 0 until changes.size) {
            val change = changes[i]
            delta = androidx.compose.ui.geometry.Offset.d(androidx.compose.ui.geometry.Offset.t(delta.w(), change.j()))
        }
        return androidx.compose.ui.geometry.Offset.u(delta.w(), -k0(androidx.compose.ui.unit.Dp(64f)))
    }
}
