/*
 * Shows two PIN rules, consecutive digits and ascending or descending order, each as an icon view
 * and a text view whose drawable and colour reflect the rule's state. Setting either pinErrors or
 * pinErrorEnabled re-renders both rules through updateErrorTexts. bulletFor picks each rule's
 * state, and drawableFor and colorFor turn that state into resources.
 */
package com.talmetec.core.feature.pin.creation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.shared.core.R

class PinErrorView : FrameLayout
{
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Assigning a list re-renders both rules; duplicate entries change nothing, since only
    // membership is checked.
    var pinErrors = emptyList<PinError>()
        set(value)
        {
            field = value
            updateErrorTexts()
        }
    // While false, every rule shows the neutral bullet whatever pinErrors holds, so errors can be
    // held without being revealed.
    var pinErrorEnabled = false
        set(value)
        {
            field = value
            updateErrorTexts()
        }

    // The layout must be inflated before the assignments below, because their setters look up the
    // rule views. The property initialisers set the backing fields without calling the setters, so
    // these assignments are what draw the initial neutral state.
    init
    {
        LayoutInflater.from(context).inflate(R.layout.view_pin_error, this)
        pinErrors = emptyList()
        pinErrorEnabled = false
    }

    private fun drawableFor(bulletType: BulletType) = ContextCompat.getDrawable(context, when (bulletType)
    {
        BulletType.BULLET -> R.drawable.ic_pin_rule_bullet
        BulletType.TICK -> R.drawable.ic_pin_rule_tick
        BulletType.CROSS -> R.drawable.ic_pin_rule_cross
    })

    private fun colorFor(bulletType: BulletType) = ContextCompat.getColor(context, when (bulletType)
    {
        BulletType.BULLET -> R.color.pin_rule_neutral
        BulletType.TICK -> R.color.pin_rule_valid
        BulletType.CROSS -> R.color.pin_rule_invalid
    })

    // With pinErrorEnabled true and pinErrors holding only PIN_IS_DESCENDING, the
    // consecutive-digits rule gets TICK and the ascending/descending rule gets CROSS. With
    // pinErrorEnabled false, both rules get BULLET.
    private fun bulletFor(hasError: Boolean): BulletType = when
    {
        !pinErrorEnabled -> BulletType.BULLET
        hasError -> BulletType.CROSS
        else -> BulletType.TICK
    }

    private fun updateErrorTexts()
    {
        setPinContainsConsecutiveDigitsText(bulletFor(pinErrors.contains(PinError.PIN_CONTAINS_CONSECUTIVE_DIGITS)))
        // Ascending and descending errors share one rule, so either one marks it as failed.
        setPinIsAscendingOrDescendingText(bulletFor(pinErrors.contains(PinError.PIN_IS_ASCENDING) || pinErrors.contains(PinError.PIN_IS_DESCENDING)))
    }

    private fun setPinContainsConsecutiveDigitsText(bulletType: BulletType)
    {
        // The state drawable goes in the left compound slot of the icon view, and the rule text
        // and its colour are set again on every update.
        findViewById<TextView>(R.id.pinConsecutiveDigitsIcon).setCompoundDrawablesWithIntrinsicBounds(drawableFor(bulletType), null, null, null)
        findViewById<TextView>(R.id.pinConsecutiveDigitsText).apply {
            text = context.getString(R.string.pin_rule_consecutive_digits)
            setTextColor(colorFor(bulletType))
        }
    }

    private fun setPinIsAscendingOrDescendingText(bulletType: BulletType)
    {
        findViewById<TextView>(R.id.pinAscendingDescendingIcon).setCompoundDrawablesWithIntrinsicBounds(drawableFor(bulletType), null, null, null)
        findViewById<TextView>(R.id.pinAscendingDescendingText).apply {
            text = context.getString(R.string.pin_rule_ascending_descending)
            setTextColor(colorFor(bulletType))
        }
    }

    // The three display states of a rule: neutral, passed and failed.
    private enum class BulletType
    {
        BULLET,
        TICK,
        CROSS
    }
}
