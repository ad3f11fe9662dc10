/*
 * Hosts feedbackSubmittedScreen in a ComposeView. onAttach finds AccountComponent on the
 * application by reflection and injects viewModelFactory through the feedback-submitted
 * subcomponent. onCreateView then builds the view model with that factory, which works only
 * because onAttach runs first in the Fragment lifecycle.
 */
package com.talmetec.account.feature.feedback.submitted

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
import app.feedback.ui.BaseFeedbackSubmittedViewModel
import app.feedback.ui.FeedbackSubmittedScreen as feedbackSubmittedScreen
import com.talmetec.account.feature.common.di.AccountComponent
import statusbar.StatusBarColor
import javax.inject.Inject
import theme.MeerkatAppTheme as AppTheme

class FeedbackSubmittedFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application exposes the component through a "get<ComponentName>" accessor
        val appContext = context.applicationContext
        // "get" plus "AccountComponent" gives "getAccountComponent", which is looked up on the
        // application's runtime class.
        val accessorName = "get" + AccountComponent::class.java.simpleName
        val component = try {
            appContext.javaClass.getMethod(accessorName).invoke(appContext) as AccountComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $accessorName", e)
        }
        // The subcomponent's inject fills viewModelFactory. Without it the lateinit stays unset,
        // and composition fails with UninitializedPropertyAccessException.
        component.injectFeedbackSubmittedFragment(ActivityModule(requireActivity())).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(StatusBarColor.DefaultColor) {
                    // The declared type BaseFeedbackSubmittedViewModel is the class requested from
                    // the factory, so the factory must be able to create it.
                    val feedbackSubmittedViewModel: BaseFeedbackSubmittedViewModel = viewModel(factory = viewModelFactory)
                    feedbackSubmittedScreen(feedbackSubmittedViewModel)
                }
            }
        }
    }
}
