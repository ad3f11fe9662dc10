/*
 * Presenter contract for the auto-check activated screen: loadEnquiry wires the view's clicks, and
 * detach drops them.
 */
package com.talmetec.services.presentation.autocheck.activated

import com.talmetec.services.feature.journey.ui.JourneyEnquiry

interface AutoCheckActivatedPresenter {

    fun loadEnquiry(view: AutoCheckActivatedView, enquiry: JourneyEnquiry)

    fun detach()
}
