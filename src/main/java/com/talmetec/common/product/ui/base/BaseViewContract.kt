/*
 * Binds a view to an MVP view model whose event and state types must match the ones the view
 * declares.
 */
package com.talmetec.common.product.ui.base

import app.core.mvp.MvpViewModel
import app.core.mvp.UiEvent
import app.core.mvp.UiState

interface BaseViewContract<UIEventType : UiEvent, UIStateType : UiState, VM : MvpViewModel<UIEventType, UIStateType>> {
    fun handleUIStateChanges()

    var viewModel: VM
}
