/*
 * Holds the view and padding flag for the layout-waiting resolveSize inherited from
 * ViewSizeResolver2; two resolvers are equal when both view and flag match.
 */
package app.sizing

import android.view.View

class ViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeResolver2<T> {

    override fun equals(other: Any?) =
        this === other || (other is ViewSizeResolver<*> && view == other.view && subtractPadding == other.subtractPadding)

    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
