package app.di.injection

import com.talmetec.core.domain.models.PasswordStrength

/**
 * Lists the states the set-password view renders. The presenter emits the two Initial states and
 * ReturningToCreateAccount from magic-link state, and PasswordStrengthEvaluated from typing or
 * continue clicks.
 */
sealed class SetPasswordViewState {

    data class InitialCreateAccount(
        val password: String
    ) : SetPasswordViewState()

    data class InitialResetPassword(
        val password: String
    ) : SetPasswordViewState()

    data class PasswordStrengthEvaluated(
        val passwordStrength: PasswordStrength
    ) : SetPasswordViewState()

    data class ReturningToCreateAccount(
        val password: String,
        val passwordStrength: PasswordStrength
    ) : SetPasswordViewState()
}
