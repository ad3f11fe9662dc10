/*
 * Presenter for the legal section, attached to its view.
 */
package legalsection

import app.core.mvp.ViewAttachable

interface LegalSectionPresenter : ViewAttachable<LegalSectionView>
