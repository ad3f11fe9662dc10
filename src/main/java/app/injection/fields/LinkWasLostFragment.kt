/*
 * Shows tips for a lost magic link and an all-done button, each drawn with Compose inside a view
 * of the fragment's view binding. The magic-link component injects the presenter. onViewCreated
 * attaches the presenter to this fragment as its view, and onDestroyView detaches it.
 * showViewState fills all Compose hosts from a resend intent, and allDoneClicks exposes taps on
 * the all-done button.
 */
package app.injection.fields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.magiclink.MagicLinkBaseFragment
import app.magiclink.MagicLinkComponent
import app.config.R
import app.chip.UiComponents
import app.analytics3.NoOpViewTracker
import app.ui.theme.headlineRegular as heading
import app.ui.theme.bodyLarge as paragraph
import app.ui.theme.spacing
import app.view.events.clicks
import theme.MeerkatAppTheme
import statusbar.StatusBarColor
import com.talmetec.core.databinding.FragmentMagicLinkLostBinding
import view.binding.ViewBindingDelegates
import javax.inject.Inject

/**
 * Screen with tips for a lost magic link and a button to finish.
 */
class LinkWasLostFragment : MagicLinkBaseFragment(), LinkWasLostView {

    @Inject
    lateinit var presenter: LinkWasLostPresenter
    /**
     * Its root is what onCreateView returns, and every Compose host filled below is one of its
     * views.
     */
    private val binding by ViewBindingDelegates.viewBinding { FragmentMagicLinkLostBinding.inflate(layoutInflater) }

    override fun injectComponent(magicLinkComponent: MagicLinkComponent) {
        magicLinkComponent.injectLinkWasLostFragment(this)
    }

    /**
     * The Compose button placed inside this view forwards its taps here through performClick. The
     * click stream is read from this view, not from the composable.
     */
    override fun allDoneClicks() = binding.allDoneAppCompatButton.clicks()

    /**
     * onClick does not act on its own. It calls performClick on the host view, so the click
     * handling stays tied to allDoneAppCompatButton.
     */
    @Composable
    fun AllDoneButton() {
        UiComponents.icons.Button(
            label = stringResource(R.string.magic_link_lost_all_done),
            onClick = { binding.allDoneAppCompatButton.performClick() },
            modifier = Modifier.fillMaxWidth()
        )
    }
    
    /**
     * Places the header above the body, both full width, start-aligned and in the background's
     * text color. Only the body gets the theme's small top spacing.
     */
    @Composable
    fun TipItem(header: String, body: String) {
        Column {
            UiComponents.texts.BodyText(
                text = header,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.heading
            )
            UiComponents.texts.BodyText(
                text = body,
                modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.small),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.paragraph
            )
        }
    }

    /**
     * Each call replaces the content of all four hosts. Only the first tip uses viewState.email,
     * which getString formats into that answer string.
     */
    override fun showViewState(viewState: ResendLinkIntent) {
        binding.allDoneAppCompatButton.setContent {
            // Each setContent starts a separate composition that inherits no theme from the other
            // hosts, so every host gets its own MeerkatAppTheme wrapper.
            MeerkatAppTheme(StatusBarColor.DefaultColor) {
                AllDoneButton()
            }
        }
        
        binding.firstTipAppCompatTextView.setContent {
            MeerkatAppTheme(StatusBarColor.DefaultColor) {
                TipItem(
                    header = getString(R.string.magic_link_lost_tip_title_first),
                    body = getString(R.string.magic_link_lost_tip_answer_first, viewState.email)
                )
            }
        }
        
        // The second tip's strings go into thirdCompose, and the third tip's strings go into
        // fourthCompose.
        binding.thirdCompose.setContent {
            MeerkatAppTheme(StatusBarColor.DefaultColor) {
                TipItem(
                    header = getString(R.string.magic_link_lost_tip_title_second),
                    body = stringResource(R.string.magic_link_lost_tip_answer_second)
                )
            }
        }
        
        binding.fourthCompose.setContent {
            MeerkatAppTheme(StatusBarColor.DefaultColor) {
               TipItem(
                   header = getString(R.string.magic_link_lost_tip_title_third),
                   body = stringResource(R.string.magic_link_lost_tip_answer_third)
               )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches before the superclass teardown runs, mirroring the attach that follows super in
        // onViewCreated.
        presenter.detach2()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NoOpViewTracker.trackView(binding.firstTipAppCompatTextView)
        // Attaches only after super.onViewCreated, once the view returned from onCreateView
        // exists.
        presenter.attach2(this)
    }
}
