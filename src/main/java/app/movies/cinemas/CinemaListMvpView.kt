/*
 * Marks the cinema list presenter as attachable to a CinemaScreen view.
 */
package app.movies.cinemas

import app.core.mvp.ViewAttachable

interface CinemaListMvpView : ViewAttachable<CinemaScreen>
