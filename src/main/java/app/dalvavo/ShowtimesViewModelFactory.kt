package app.dalvavo

import app.core.mvp.ViewModelCreator

/**
 * Makes the film showtimes search view model for each saved-state handle.
 */
interface ShowtimesViewModelFactory : ViewModelCreator<ShowtimeSearchViewModel>
