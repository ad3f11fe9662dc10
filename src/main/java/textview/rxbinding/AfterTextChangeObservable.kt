/*
 * Turns a TextView's after-text-change callbacks into an RxJava stream. Each subscription creates
 * one watcher that is both the observer's disposable and the view's TextWatcher, so disposing it
 * detaches the watcher. Subscribers also get an initial event built from the view's current
 * editable text.
 */
package textview.rxbinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observer

internal class AfterTextChangeObservable(private val view: TextView) :
    com.jakewharton.rxbinding3.InitialValueObservable<TextViewAfterTextChangeEvent>() {

    override fun subscribeListener(observer: Observer<in TextViewAfterTextChangeEvent>) {
        val listener = TextWatcherDisposable(view, observer)
        // The observer receives its disposable before the watcher is attached, so it can dispose
        // before any text event arrives.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    override val initialValue: TextViewAfterTextChangeEvent get() {
        return TextViewAfterTextChangeEvent(view, view.editableText)
    }

    private class TextWatcherDisposable(
        private val view: TextView,
        private val observer: Observer<in TextViewAfterTextChangeEvent>
    ) : io.reactivex.android.MainThreadDisposable(), TextWatcher {
        /**
         * Removing this watcher stops further events after disposal.
         */
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // do nothing
        }

        /**
         * Only this callback emits. The other two callbacks are left empty.
         */
        override fun afterTextChanged(s: Editable) {
            observer.onNext(TextViewAfterTextChangeEvent(view, s))
        }
    }
}
