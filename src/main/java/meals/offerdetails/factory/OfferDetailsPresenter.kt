/*
 * Names the presenter contract for the offer details screen as a ViewAttachable of
 * OfferDetailsView, with no members of its own.
 */
package meals.offerdetails.factory

import app.core.mvp.ViewAttachable

interface OfferDetailsPresenter : ViewAttachable<OfferDetailsView>
