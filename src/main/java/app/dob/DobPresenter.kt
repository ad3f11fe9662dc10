/*
 * Declares the Dob presenter contract: ViewAttachable typed to DobView, adding nothing more.
 */
package app.dob

import app.core.mvp.ViewAttachable

interface DobPresenter : ViewAttachable<DobView>
