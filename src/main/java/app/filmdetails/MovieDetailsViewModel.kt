/*
 * Binds MvpViewModel to movie details events and state, leaving the handling to subclasses.
 */
package app.filmdetails

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class MovieDetailsViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<MovieDetailsEvent, MovieDetailsUiState>(signOutInProgressChecker)
