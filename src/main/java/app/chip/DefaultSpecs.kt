package app.chip

object DefaultSpecs {
    /**
     * Padding built from 16 through j2.h_2.i, visible only inside DefaultSpecs.
     */
    private val defaultPadding = a0.g_2.c(j2.h_2.i(16))
}
