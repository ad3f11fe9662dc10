/*
 * Provides a PIN entry view that wraps an EditText and shows progress on six digit indicators.
 * Each text change emits a PinChange and the keyboard's Done action emits a PinDone; both go to
 * one BehaviorSubject that outside code can observe. While the view is attached, it subscribes to
 * its own subject to update the indicators. Attaching also focuses the input and shows the
 * keyboard, and detaching clears focus, ends the subscription and hides the keyboard.
 */
package com.talmetec.core.feature.pin.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import viewtext.setKeyboardVisible
import com.talmetec.base.ui.extensions.TextWatcherAdapter
import com.talmetec.core.R
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

class PinView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    sealed class PinEvent {
        abstract val pin: String

        data class PinDone(override val pin: String) : PinEvent()
        data class PinChange(override val pin: String) : PinEvent()
    }

    /**
     * Because a BehaviorSubject replays its latest event, subscribing again on reattach restores
     * the indicators from the last PIN.
     */
    val pinObservable: BehaviorSubject<PinEvent> = BehaviorSubject.create()

    /**
     * It starts out already disposed, so the first dispose in onAttachedToWindow does nothing.
     */
    private var pinSubscription: Disposable = Disposables.disposed()

    init {
        LayoutInflater.from(context).inflate(R.layout.component_pin_view, this)
        setOnClickListener {
            // The caret moves to the end of the text, so new digits are appended.
            editText.setSelection(editText.text?.length ?: 0)
            focusPinInput()
        }
        editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is sent as "", which clears every indicator.
                pinObservable.onNext(PinEvent.PinChange(editable?.toString() ?: ""))
            }
        })
        editText.setOnEditorActionListener { editText, actionId , _ ->
            val consumed = if (actionId == EditorInfo.IME_ACTION_DONE) {
                // PinDone carries the current text whatever its length, and the Done action is
                // consumed; every other action passes on.
                pinObservable.onNext(PinEvent.PinDone(editText.text.toString()))
                true
            } else {
                false
            }
            consumed
        }
    }

    /**
     * The view is looked up on each access rather than cached.
     */
    private val editText: EditText
        get() = findViewById(R.id.pinEditText)

    fun focusPinInput() {
        val editText = editText
        // Focus is requested at once, and the keyboard is shown 100 ms later from the view's
        // message queue.
        editText.postDelayed({ editText.setKeyboardVisible(true) }, 100)
        editText.requestFocus()
    }

    fun clearPin() {
        // This sets off afterTextChanged, which emits PinChange("") and deselects every indicator.
        editText.setText("")
    }

    private fun onPinCodeChanged(pin: String) {
        // Indicator i is selected when the length is greater than i-1; for example, length 3
        // selects the first three, and any length above six selects all six.
        val len = pin.length
        findViewById<View>(R.id.firstDigitView).isSelected = len > 0
        findViewById<View>(R.id.secondDigitView).isSelected = len > 1
        findViewById<View>(R.id.thirdDigitView).isSelected = len > 2
        findViewById<View>(R.id.forthDigitView).isSelected = len > 3
        findViewById<View>(R.id.fifthDigitView).isSelected = len > 4
        findViewById<View>(R.id.sixthDigitView).isSelected = len > 5
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        focusPinInput()
        // The old subscription is disposed before a new one is made, so repeated attaches never
        // stack subscriptions.
        pinSubscription.dispose()
        pinSubscription = pinObservable.subscribe { onPinCodeChanged(it.pin) }
    }

    override fun onDetachedFromWindow() {
        editText.clearFocus()
        pinSubscription.dispose()
        setKeyboardVisible(false)
        super.onDetachedFromWindow()
    }
}
