/*
 * A vertical list of six child views, built in init, shows a question and its items. setModel
 * stores the model, fills the title, subtitle and second action, then calls bindModel, which may
 * pass items in through setListItems. Each call to setListItems and each edit of the filter box
 * rebuilds the radio buttons from the stored items, keeping those that matchesFilter accepts. A
 * click on an item sends an analytic named by the model's tracking builder, then hands the item to
 * the listener from createAnswerListener. setModel must run before any click, because the click
 * reads the model.
 */
package app.core.questions.templates.selection.list

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.modules.templates.core.analytics.TemplateAnalytic

/**
 * A question template that shows its model's title, subtitle and info text, a filter box, the items that match
 * the filter (one can be picked: the pick is reported to the answer listener) and an optional second action.
 * A subclass joins its component, says which items match a filter, makes the answer of a picked item and binds
 * its model's items.
 */
abstract class SelectionListTemplateView<M : SelectionListModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reading model before setModel throws UninitializedPropertyAccessException.
     */
    private lateinit var currentModel: M
    protected val model: M get() = currentModel
    /**
     * Both listeners start as no-ops, so events raised before their setters are called are
     * dropped.
     */
    private var onAnswer: (Any) -> Unit = {}
    private var onAnalytics: (TemplateAnalytic) -> Unit = {}
    /**
     * Read through a getter each time, so a subclass always gets the listener set most recently.
     */
    protected val answerListener: (Any) -> Unit get() = onAnswer

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val infoView = TextView(context)
    private val filterView = EditText(context)
    private val itemsView = RadioGroup(context)
    private val secondCtaView = Button(context)
    /**
     * The full, unfiltered list; the radio group shows only the items that match the filter.
     */
    private var items: List<SelectionItem> = emptyList()

    init {
        orientation = VERTICAL
        // The order added here is the order on screen, top to bottom.
        listOf(titleView, subtitleView, infoView, filterView, itemsView, secondCtaView).forEach { addView(it) }
        subtitleView.visibility = View.GONE
        infoView.visibility = View.GONE
        secondCtaView.visibility = View.GONE
        filterView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = showItems()
        })
        // This runs in the base class's init, before the subclass's own property initializers, so
        // a subclass's fields are not yet set when initComponent runs.
        initComponent()
    }

    protected abstract fun initComponent()

    protected abstract fun matchesFilter(it: SelectionItem, filterText: String): Boolean

    protected abstract fun createAnswerListener(): (SelectionItem) -> Unit

    protected abstract fun getSubtitle(): String?

    protected abstract fun bindModel(model: M)

    fun setModel(model: M) {
        currentModel = model
        titleView.text = model.title
        // Called after currentModel is set, so a subclass's getSubtitle may read model.
        show(subtitleView, getSubtitle())
        show(secondCtaView, model.secondaryCtaText)
        bindModel(model)
    }

    fun setAnswerListener(listener: (Any) -> Unit) {
        onAnswer = listener
    }

    fun setAnalyticsListener(listener: (TemplateAnalytic) -> Unit) {
        onAnalytics = listener
    }

    fun setSecondCtaOnClickListener(listener: View.OnClickListener) {
        secondCtaView.setOnClickListener(listener)
    }

    protected fun setInfoText(text: String?) = show(infoView, text)

    protected fun setListItems(items: List<SelectionItem>) {
        this.items = items
        showItems()
    }

    protected fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        // Only null hides the view; an empty string leaves an empty view visible.
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    private fun showItems() {
        // Every rebuild makes new, unchecked buttons, so a pick made before a filter edit is no
        // longer shown as checked.
        itemsView.removeAllViews()
        val filterText = filterView.text.toString()
        items.filter { matchesFilter(it, filterText) }.forEach { item ->
            itemsView.addView(RadioButton(context).apply {
                // Gives each button its own id, which the RadioGroup uses to keep only one button
                // checked.
                id = View.generateViewId()
                text = item.title
                setOnClickListener {
                    onAnalytics(TemplateAnalytic(model.builder.build().name, item.id))
                    // Calls createAnswerListener again on every click, so the subclass can return
                    // a new function each time.
                    createAnswerListener()(item)
                }
            })
        }
    }
}
