package app.view.internal

/**
 * Default for longClicks: every long press counts as handled.
 */
object DefaultHandled : () -> Boolean {
    override fun invoke(): Boolean = true
}
