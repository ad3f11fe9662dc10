/*
 * A searchable single-choice list for a question template; picking an item hides the keyboard and
 * answers with that item's id. Its dependencies come from a component fetched from the application
 * object by reflection.
 */
package com.talmetec.question.templates.feature.single.simple

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.core.questions.templates.selection.list.RestaurantModel
import app.core.questions.templates.selection.list.SelectionItem
import app.core.questions.templates.selection.list.SelectionListTemplateView
import melnorex.ActivityModule
import com.talmetec.question.templates.domain.dagger.TemplatesComponent

class SimpleSingleSelectionTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SelectionListTemplateView<SimpleSingleSelectionModel>(context, attrs, defStyleAttr) {
    /**
     * Case-insensitive match on title or description, where a null description never matches;
     * "piz" keeps an item titled "Pizza".
     */
    override fun matchesFilter(it: SelectionItem, filterText: String): Boolean = it.title.contains(filterText, true) || it.description?.contains(filterText, true) == true

    override fun initComponent() {
        // The application exposes the component through a getter named after the component type.
        val applicationContext = context.applicationContext
        // Yields "getTemplatesComponent", so renaming the interface changes the getter looked up.
        val getterName = "get" + TemplatesComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as TemplatesComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // This cast is outside the try, so a view created with a non-Activity context fails here
        // with ClassCastException.
        component.simpleSingleSelectionComponent(ActivityModule(context as Activity)).inject(this)
    }

    /**
     * Only the chosen item's id reaches the listener.
     */
    override fun createAnswerListener(): (SelectionItem) -> Unit = {
        hideKeyboard(context, rootView)
        answerListener(RestaurantModel(it.id))
    }

    override fun getSubtitle() = model.subtitle

    override fun bindModel(model: SimpleSingleSelectionModel) {
        setInfoText(model.infoText)
        setListItems(model.items)
    }
}
