/*
 * Shows the end screen of a magic-link flow, for either a created account or a reset password,
 * with an image, two centered texts and a continue button. All views come from one three-compose
 * binding: onCreateView composes the button into firstCompose, and setViewState fills the image,
 * secondCompose and thirdCompose for the chosen state. The presenter is attached in onViewCreated
 * and detached in onDestroyView. While attached, it sets the state through setViewState and gets
 * taps from continueButtonClicks.
 */
package app.magiclink3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chip.UiComponents
import app.config.Dimens
import app.config.ResourceIdsPrimary
import app.magiclink.MagicLinkBaseFragment
import app.magiclink.MagicLinkComponent
import app.ui.binding.ComposeTripleBinding
import app.view.events.clicks
import app.ui.theme.bodyLarge
import app.ui.theme.titleLarge
import view.binding.ViewBindingDelegates
import io.reactivex.Observable
import statusbar.StatusBarColor
import theme.MeerkatAppTheme
import javax.inject.Inject
import kotlin.Unit

class FlowCompletedFragment : MagicLinkBaseFragment(), FlowCompletedView {

    /**
     * Set through injectComponent from the MagicLinkComponent, and used by attach2 and detach2 in
     * the view lifecycle methods.
     */
    @Inject
    lateinit var presenter: FlowCompletedPresenter

    /**
     * Built by the delegate from the fragment's own layoutInflater, so onCreateView ignores the
     * inflater and container it is given and returns this binding's root.
     */
    private val binding: ComposeTripleBinding by ViewBindingDelegates.viewBinding {
        ComposeTripleBinding.inflate(layoutInflater)
    }

    override fun injectComponent(magicLinkComponent: MagicLinkComponent) {
        magicLinkComponent.injectAllSortedFragment(this)
    }

    /**
     * The Compose button's onClick calls performClick on its host view, firstCompose, so every tap
     * reaches continueButtonClicks, which listens on that view rather than on the button itself.
     */
    @Composable
    fun continueButton() =
        with(binding) {
            UiComponents.primaryButton.Button(
                label = stringResource(ResourceIdsPrimary.flowCompletedContinue),
                onClick = { firstCompose.performClick() },
                modifier = Modifier.fillMaxWidth(),
            )
        }

    /**
     * Centered, title-styled text for the given string resource, with the same test tag whatever
     * the id is.
     */
    @Composable
    fun firstExplanator(id: Int) =
        UiComponents.bodyText.BodyText(
            text = stringResource(id = id),
            modifier = Modifier.fillMaxWidth()
                .testTag(stringResource(ResourceIdsPrimary.flowCompletedFirstExplanatorTag)),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.titleLarge,
        )

    /**
     * Body-styled version of firstExplanator with no test tag on the text; setViewState puts this
     * text's tag on thirdCompose instead.
     */
    @Composable
    fun secondExplanator(id: Int) =
        UiComponents.bodyText.BodyText(
            text = stringResource(id = id),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.bodyLarge,
        )

    /**
     * Emits once per click on firstCompose, including the clicks that continueButton forwards with
     * performClick.
     */
    override fun continueButtonClicks(): Observable<Unit> = binding.firstCompose.clicks()

    /**
     * Each branch sets the root tag, the image, and the content and tag of both text holders, so
     * switching states replaces every part. For example, PasswordReset after AccountCreated
     * recomposes secondCompose with the reset text and gives it a tag, and AccountCreated sets
     * that tag back to null.
     */
    override fun setViewState(viewState: FlowCompletedViewState) {
        when (viewState) {
            FlowCompletedViewState.AccountCreated -> {
                binding.root.tag = getString(ResourceIdsPrimary.flowCompletedAccountCreatedScreenTag)
                binding.image.setImageResource(Dimens.flowCompletedAccountCreated)
                binding.image.contentDescription = "R.drawable.magic_link_flow_completed_account_was_created"
                binding.image.tag = getString(ResourceIdsPrimary.flowCompletedAccountCreatedImageTag)
                // The theme wrapper supplies the MaterialTheme colors and typography that the
                // explanators read.
                binding.secondCompose.setContent {
                    MeerkatAppTheme(StatusBarColor.DefaultColor) {
                        firstExplanator(ResourceIdsPrimary.flowCompletedAccountCreatedFirstExplanator)
                    }
                }
                binding.secondCompose.tag = null
                binding.thirdCompose.setContent {
                    MeerkatAppTheme(StatusBarColor.DefaultColor) {
                        secondExplanator(ResourceIdsPrimary.flowCompletedAccountCreatedSecondExplanator)
                    }
                }
                binding.thirdCompose.tag = getString(ResourceIdsPrimary.flowCompletedAccountCreatedSecondExplanatorTag)
            }
            FlowCompletedViewState.PasswordReset -> {
                binding.root.tag = getString(ResourceIdsPrimary.flowCompletedPasswordResetScreenTag)
                binding.image.setImageResource(Dimens.flowCompletedPasswordReset)
                binding.image.contentDescription = "R.drawable.magic_link_flow_completed_password_was_reset"
                binding.image.tag = getString(ResourceIdsPrimary.flowCompletedPasswordResetImageTag)
                binding.secondCompose.setContent {
                    MeerkatAppTheme(StatusBarColor.DefaultColor) {
                        firstExplanator(ResourceIdsPrimary.flowCompletedPasswordResetFirstExplanator)
                    }
                }
                binding.secondCompose.tag = getString(ResourceIdsPrimary.flowCompletedPasswordResetFirstExplanatorTag)
                binding.thirdCompose.setContent {
                    MeerkatAppTheme(StatusBarColor.DefaultColor) {
                        secondExplanator(ResourceIdsPrimary.flowCompletedPasswordResetSecondExplanator)
                    }
                }
                binding.thirdCompose.tag = getString(ResourceIdsPrimary.flowCompletedPasswordResetSecondExplanatorTag)
            }
        }
    }

    /**
     * Only the button is composed here; the image and both texts are filled only when the
     * presenter calls setViewState. The return inside with(binding) returns root from
     * onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(binding) {
            firstCompose.setContent {
                MeerkatAppTheme(StatusBarColor.DefaultColor) { continueButton() }
            }
            return root
        }
    }

    /**
     * Detaches before the base class tears down the view, pairing with attach2 in onViewCreated.
     */
    override fun onDestroyView() {
        presenter.detach2()
        super.onDestroyView()
    }

    /**
     * Attaches after super.onViewCreated, so the view is already built when the presenter may call
     * setViewState or subscribe to clicks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach2(this)
    }
}
