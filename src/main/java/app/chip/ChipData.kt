package app.chip

/**
 * A data class representing a chip with a label and an optional action handler.
 */
data class ChipData(
    /**
     * The text label displayed on the chip.
     */
    val label: String,
    /**
     * The action to perform when the chip is clicked, or null.
     */
    val onClick: (() -> Unit)? = null,
    /**
     * Whether the chip action is enabled. Defaults to true.
     */
    val enabled: Boolean = true,

    val clearActionEnabled: Boolean = false,

    val icon: IconSource = IconSource.EmptyIcon,
    val chipStatus: Severity = Severity.Warning
)
