/*
 * Shows the feedback screen in a fragment. onAttach takes the account component from the
 * application by reflection and injects viewModelFactory through a feedback subcomponent bound to
 * the host activity. onCreateView then returns a ComposeView that builds FeedbackViewModel from
 * that factory. Injection must come before view creation, since the factory is lateinit.
 */
package com.talmetec.account.feature.feedback.ui

import melnorex.ActivityModule
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talmetec.account.feature.common.di.AccountComponent
import app.feedback.FeedbackScreen
import app.feedback.FeedbackViewModel
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class FeedbackFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application exposes the account component through a getter looked up by name
        val applicationContext = context.applicationContext
        val getterName = "get" + AccountComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as AccountComponent
        } catch (e: Exception) {
            // Any failure stops attach here, whether the getter is missing, throws or returns the
            // wrong type.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.createFeedbackComponent(ActivityModule(requireActivity())).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    // The nearest ViewModelStoreOwner keeps one instance across recompositions,
                    // and the factory runs only when none exists yet.
                    val viewModel: FeedbackViewModel = viewModel(factory = viewModelFactory)
                    FeedbackScreen(viewModel)
                }
            }
        }
    }
}
