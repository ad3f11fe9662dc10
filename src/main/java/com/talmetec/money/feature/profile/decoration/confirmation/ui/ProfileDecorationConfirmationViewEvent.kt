/*
 * The one event the confirmation screen reports: a request to view accounts.
 */
package com.talmetec.money.feature.profile.decoration.confirmation.ui

enum class ProfileDecorationConfirmationViewEvent {
    ViewAccounts
}
