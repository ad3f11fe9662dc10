/*
 * Binds the categorisation screen and tells it whether Close may leave it.
 */
package com.talmetec.money.feature.profile.decoration.categorization.ui

interface ProfileDecorationCategorizationPresenter {

    fun attachView(view: ProfileDecorationCategorizationView, cancelable: Boolean)

    fun detach()
}
