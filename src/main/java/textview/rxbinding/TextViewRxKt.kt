package textview.rxbinding

import android.widget.TextView
import d60.a_2

/**
 * Create an observable of after-text-change events for this view.
 *
 * @return an observable emitting [TextViewAfterTextChangeEvent]
 */
fun TextView.afterTextChangeEvents(): a_2<TextViewAfterTextChangeEvent> {
    // Each call builds a new observable; no listener is added to the view here.
    return AfterTextChangeObservables.create(this)
}
