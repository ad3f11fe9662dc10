/*
 * Actions the location permission screen sends to its view model's handleEvent.
 */
package app.di.services

sealed class UiEvent : app.core.mvp.UiEvent {
  object ResumeEvent : UiEvent()
  object ProceedEvent : UiEvent()
  object SkipEvent : UiEvent()
  object CloseEvent : UiEvent()
  object RequestLocationPermissionEvent : UiEvent()
}
