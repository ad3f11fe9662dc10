package textview.rxbinding

import android.widget.TextView
import com.jakewharton.rxbinding3.InitialValueObservable

/**
 * Create an observable of after-text-change events for this view.
 *
 * @return an observable emitting [TextViewAfterTextChangeEvent]
 */
fun TextView.afterTextChangeEvents(): InitialValueObservable<TextViewAfterTextChangeEvent> {
    // Each call builds a new observable; no listener is added to the view here.
    return AfterTextChangeObservables.create(this)
}
