package app.datetime

/**
 * The enum of different styles used to format new [java.time.temporal.Temporal] Types.
 */
enum class DateStyle {
    /**
     * Unsupported styles make TemporalFormatter.format return the formatter's toString, not a
     * formatted temporal.
     */
    HH_MM_SS,
    EEEE,
    D,
    MMMM,
    D_MMMM,
    DD_MMMM_YYYY,
    D_MMM_YYYY,
    DD_MMM_YYYY,
    D_MMMM_YYYY,
    DD_MMM_YYYY_HH_MM,
    ORDINAL_D_MMMM_YYYY,
    TODAY_OR_YESTERDAY_YYYY;
}
