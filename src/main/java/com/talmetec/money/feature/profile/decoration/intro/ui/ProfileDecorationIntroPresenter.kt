/*
 * Intro presenter contract: bind wires the view's events, and detachView stops listening.
 */
package com.talmetec.money.feature.profile.decoration.intro.ui

interface ProfileDecorationIntroPresenter {

    fun bind(view: QualifyingPurchasesView, cancelable: Boolean, parentScreen: ParentScreen)

    fun detachView()
}
