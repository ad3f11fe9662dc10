package app.modules.help.template.ui.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.modules.help.template.model.content.HelpInfo
import app.modules.money.R
import javax.inject.Inject

/**
 * Shows a help template inside a screen's container: the heading, each entry, a support action and
 * a close button. Closing removes it and tells the close listener; the action tells the action
 * listener. A later listener replaces the earlier one.
 */
class TemplateHelpDelegate @Inject constructor() {

    private var helpView: View? = null
    private var onClose: (() -> Unit)? = null
    private var onAction: (() -> Unit)? = null

    fun show(container: ViewGroup, helpInfo: HelpInfo) {
        // Only one template is shown at a time.
        dismiss()
        val view = LayoutInflater.from(container.context).inflate(R.layout.template_help, container, false)
        view.findViewById<TextView>(R.id.helpTitle).text = helpInfo.title
        val items = view.findViewById<LinearLayout>(R.id.helpItems)
        helpInfo.items.forEach { item ->
            if (item.title.isNotEmpty()) {
                items.addView(TextView(container.context).apply { text = item.title })
            }
            items.addView(TextView(container.context).apply { text = item.message })
        }
        view.findViewById<Button>(R.id.helpAction).setOnClickListener { onAction?.invoke() }
        view.findViewById<Button>(R.id.helpClose).setOnClickListener {
            dismiss()
            onClose?.invoke()
        }
        container.addView(view)
        helpView = view
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun setOnActionListener(listener: () -> Unit) {
        onAction = listener
    }

    private fun dismiss() {
        helpView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        helpView = null
    }
}
