/*
 * Defines what the presenter needs from the screen: a setup call, a stream of user actions, a
 * stream of service types, and screen closing inherited from ScreenCloser.
 */
package meals.offerdetails.factory

import app.core.mvp.ScreenCloser
import com.talmetec.meals.ui.common.model.main.ServiceType
import io.reactivex.Observable

interface OfferDetailsView : ScreenCloser {
    fun initialise()
    fun events(): Observable<OfferDetailsEvent>
    fun serviceTypes(): Observable<ServiceType>
}
