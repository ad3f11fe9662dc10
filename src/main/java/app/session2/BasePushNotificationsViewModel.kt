/*
 * Abstract view-model base that fixes MvpViewModel's action and state types for push notification
 * screens.
 */
package app.session2

import app.core.mvp.SignOutInProgressChecker

abstract class BasePushNotificationsViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : app.core.mvp.MvpViewModel<PushNotificationsAction, UiState>(signOutInProgressChecker)
