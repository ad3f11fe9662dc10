/*
 * Function object that inflates the loading screen's binding into the given view, attaching the
 * layout as its child.
 */
package com.talmetec.core.ui.widget

import android.view.LayoutInflater
import app.ui.binding.FrameTextBinding

internal class ViewBindingFactory(private val fullScreenView: FullScreenLoadingView) : () -> FrameTextBinding {
    override fun invoke() = FrameTextBinding.inflate(LayoutInflater.from(fullScreenView.context), fullScreenView, true)
}
