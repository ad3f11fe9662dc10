package compose.scroll

internal object a_2 : x_2 {
    override fun j2.e_2.calculateMouseWheelScroll(
        event: k1.p_2,
        bounds: Long
    ): Long {
        val changes = event.c()
        var delta = y0.f_2.d(y0.f_2.b.c())
        // Folds every change in the event into one accumulated delta.
        for (i in 0 until changes.size) {
            val change = changes[i]
            delta = y0.f_2.d(y0.f_2.t(delta.w(), change.j()))
        }
        return y0.f_2.u(delta.w(), -k0(j2.h_2.i(64)))
    }
}
