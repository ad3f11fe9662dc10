/*
 * Builds a view size resolver that subtracts padding unless told otherwise.
 */
package app.sizing

import android.view.View

@JvmOverloads
fun <T : View> create(view: T, subtractPadding: Boolean = true): ViewSizeResolver2<T> {
    return app.sizing.ViewSizeResolver(view, subtractPadding)
}
