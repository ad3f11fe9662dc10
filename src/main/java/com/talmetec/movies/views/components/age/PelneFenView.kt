/*
 * Shows an age-rating gate that the user must tick before continuing, and reports the close,
 * toggle and continue actions to analytics. The init block, declared last so that delegate and
 * ageGateRating are already set, wires the close button, the confirm button and the checkbox, then
 * asks the repository to inject the analytics and settings fields. In edit mode none of this runs,
 * so the lateinit fields stay unset. setAgeGateRating fills all three texts and stores the rating
 * used later by analytics and settings. On confirm, an unticked box only shows a toast. A ticked
 * box records which gate was shown, then calls the delegate.
 */
package com.talmetec.movies.views.components.age

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import app.pelnefen.analytics.AgeGateAnalytics
import app.pelnefen.state.AgeGateState
import app.comparison2.AgeRatingGate
import movies.MoviesComponentAccess
import ui.binding.OptInBinding as LayoutPelneFenBinding
import javax.inject.Inject
import view.binding.ViewBindingDelegates
import res.IdRes
import res.StringRes

/**
 * View that asks the user to confirm they meet the age rating before continuing.
 */
class PelneFenView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: LayoutPelneFenBinding by ViewBindingDelegates.viewBinding {
        LayoutPelneFenBinding.inflate(LayoutInflater.from(this@PelneFenView.context), this, true)
    }

    /**
     * Each text is formatted with the same label, for example "Unrated" for NotEntered. The rating
     * is stored after the texts, so events fired before the first call report NotEntered.
     */
    fun setAgeGateRating(newAgeGateRating: AgeGateState) {
        binding.description.text = context.getString(StringRes.age_gate_description, ratingLabel(newAgeGateRating))
        binding.label.text = context.getString(StringRes.age_gate_label, ratingLabel(newAgeGateRating))
        binding.checkBox.text = context.getString(StringRes.age_gate_checkbox, ratingLabel(newAgeGateRating))
        ageGateRating = newAgeGateRating
    }

    /**
     * Passing null detaches the listener, and close and confirm then do nothing beyond analytics.
     */
    fun setDelegate(delegate: AgeGateDelegate?) {
        this.delegate = delegate
    }

    companion object

    private fun setupListeners() {
        if (!isInEditMode) {
            binding.run {
                // The close button is found by id on the root rather than taken from the binding.
                root.findViewById<AppCompatImageView>(IdRes.age_gate_close).setOnClickListener {
                    onCloseClicked(it)
                }

                button.setOnClickListener {
                    onConfirmClicked(it)
                }

                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChanged(this, isChecked)
                }
            }

            // Injection fills ageGateAnalytics and settingsRepository, which every listener uses,
            // so it must complete before any click.
            MoviesComponentAccess.getMovieRepository(context).injectPelneFenView(this)
        }
    }

    private fun onCloseClicked(view: View) {
        handleClose()
    }

    private fun onConfirmClicked(view: View) {
        confirmAge()
    }

    private fun onCheckedChanged(binding: LayoutPelneFenBinding, isChecked: Boolean) {
        // This runs on both ticking and unticking, so each toggle records a confirm event.
        ageGateAnalytics.trackConfirm(ratingLabel(ageGateRating))
        binding.container.isSelected = isChecked
    }

    private fun applyAgeRatingSetting(settings: AgeRatingGate, rating: AgeGateState) {
        // Only Aged with age "18" marks the 18 gate. Any other age, or NotEntered, marks the 15
        // gate.
        if (rating is AgeGateState.Aged && rating.age == "18") {
            settings.setAge18GateShown()
        } else {
            settings.setAge15GateShown()
        }
    }

    private fun ratingLabel(rating: AgeGateState): String {
        return when (rating) {
            is AgeGateState.Aged -> rating.age
            is AgeGateState.NotEntered -> "Unrated"
        }
    }

    private fun confirmAge() {
        binding.run {
            // The continue event is recorded with the checkbox state before the check, so refused
            // attempts are tracked as well.
            ageGateAnalytics.trackContinue(ratingLabel(ageGateRating), checkBox.isChecked)
            if(!checkBox.isChecked) Toast.makeText(context, StringRes.age_gate_checkbox_required, Toast.LENGTH_LONG).show()
            else {
                applyAgeRatingSetting(settingsRepository, ageGateRating)
                delegate?.onConfirm()
            }
        }
    }

    private fun handleClose() {
        ageGateAnalytics.trackClose(ratingLabel(ageGateRating))
        delegate?.onDismiss()
    }

    private var delegate: AgeGateDelegate? = null
    private var ageGateRating: AgeGateState = AgeGateState.NotEntered

    @Inject
    internal lateinit var ageGateAnalytics: AgeGateAnalytics

    @Inject
    internal lateinit var settingsRepository: AgeRatingGate

    init {
        setupListeners()
    }

    /**
     * Callbacks from the close button (onDismiss) and from a confirm with the box ticked
     * (onConfirm).
     */
    interface AgeGateDelegate {
        fun onDismiss()
        fun onConfirm()
    }
}
