package textview.rxbinding

import android.widget.TextView
import com.jakewharton.rxbinding3.InitialValueObservable

/**
 * Exposes the internal class only through the InitialValueObservable return type.
 */
internal object AfterTextChangeObservables {

    fun create(view: TextView): InitialValueObservable<TextViewAfterTextChangeEvent> {
        return AfterTextChangeObservable(view)
    }
}
