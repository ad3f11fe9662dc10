package textview.rxbinding

import android.widget.TextView
import d60.a_2

/**
 * Exposes the internal class only through the a_2 return type.
 */
internal object AfterTextChangeObservables {

    fun create(view: TextView): a_2<TextViewAfterTextChangeEvent> {
        return AfterTextChangeObservable(view)
    }
}
