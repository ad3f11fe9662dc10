/*
 * Confirmation screen's view contract: a stream of its user events.
 */
package com.talmetec.money.feature.profile.decoration.confirmation.ui

import io.reactivex.Observable

interface ProfileDecorationConfirmationView {

    fun events(): Observable<ProfileDecorationConfirmationViewEvent>
}
