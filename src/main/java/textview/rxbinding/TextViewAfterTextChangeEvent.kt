package textview.rxbinding

import android.text.Editable
import android.widget.TextView

/**
 * A text view text-changed event that wraps the [TextView] as a source and the changed [Editable], after change occurs.
 *
 * @param view The text view from which the event originated
 * @param editable The edited text view editable
 */
data class TextViewAfterTextChangeEvent(val view: TextView, val editable: Editable?)
