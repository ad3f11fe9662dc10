/*
 * Renders the rewards home screen with Jetpack Compose. RewardsHomeScreen collects the view
 * model's state with lifecycle awareness and passes it, with the view model's onUiEvent, to
 * RewardsHomeContent. RewardsHomeContent picks a layout from the user state: customer, expired
 * member, valid member or guest. Each layout pairs a header block with the rewards card list. The
 * composables report user input only by calling the shared uiAction callback with a CardAction,
 * and the only state they remember themselves is the scroll position.
 */
package app.rewards.launchpad

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.card.ImageCard
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler
import app.rewards.launchpad2.RewardsLaunchpadCard
import app.ui.theme.bodyMedium
import app.ui.theme.spacing as ctmSpacing
import app.ui.theme.titleLarge
import designsystem.R as DesignR
import rewards.R
import viewtext.testTag

/**
 * Shared by the Customer and ExpiredMember branches, which differ only in the title they pass in;
 * the subtitle and button label always come from the customer string resources.
 */
@Composable
internal fun CustomerState(
    title: String,
    uiAction: (CardAction) -> Unit,
) {
    UserSessionDetailsSection(title = title, subtitle = stringResource(R.string.customer_subtitle))
    // The primary button always sends CardAction.Pause, whichever title was passed.
    UserSessionDetailsPrimaryCta(label = stringResource(R.string.customer_primary_label)) { uiAction(CardAction.Pause) }
    // A Spacer given only bottom padding takes that padding as its height, leaving a large gap
    // before the rewards section that the caller places after this block.
    Spacer(modifier = Modifier.padding(bottom = MaterialTheme.ctmSpacing.large))
}

/**
 * Used for any UserState that the three named branches do not match, so a new UserState subtype
 * falls into this layout unless it gets its own branch.
 */
@Composable
internal fun GuestState(
    uiAction: (CardAction) -> Unit,
) {
    UserSessionDetailsSection(
        title = stringResource(R.string.guest_title),
        subtitle = stringResource(R.string.guest_subtitle),
    )
    UserSessionDetailsPrimaryCta(
        label = stringResource(R.string.guest_primary_label),
        onClick = { uiAction(CardAction.Reload) },
    )

    UserSessionDetailsSecondaryCta(
        label = stringResource(R.string.guest_secondary_label),
        onClick = { uiAction(CardAction.Dismiss) },
    )

    Spacer(modifier = Modifier.padding(bottom = MaterialTheme.ctmSpacing.large))
}

/**
 * Shown only for UserState.ValidMember, after the rewards section rather than before it.
 */
@Composable
fun MemberState(
    uiAction: (CardAction) -> Unit,
    activationReason: String?,
    expiryDate: String,
) {
    UiComponents.textBlocks.BodyText(
        text = stringResource(R.string.member_label),
        modifier = Modifier.padding(
            start = MaterialTheme.ctmSpacing.medium,
            top = MaterialTheme.ctmSpacing.large,
            end = MaterialTheme.ctmSpacing.medium,
        ),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.titleLarge,
    )
    // Arguments fill the format string in order: expiryDate first, then the activation reason. A
    // null activationReason is replaced by the no_activation_reason string.
    UiComponents.textBlocks.BodyText(
        text = stringResource(
            R.string.member_expiry_format,
            expiryDate,
            activationReason ?: stringResource(R.string.no_activation_reason),
        ),
        modifier = Modifier.padding(
            start = MaterialTheme.ctmSpacing.medium,
            top = MaterialTheme.ctmSpacing.medium,
            end = MaterialTheme.ctmSpacing.medium,
        ),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.bodyMedium,
    )
    UiComponents.textBlocks.BodyText(
        text = stringResource(R.string.member_label_secondary),
        modifier = Modifier.padding(
            start = MaterialTheme.ctmSpacing.medium,
            top = MaterialTheme.ctmSpacing.medium,
            end = MaterialTheme.ctmSpacing.medium,
        ),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.bodyMedium,
    )

    // This tag is also used on the outlined button in RewardsSection, and the ValidMember layout
    // shows both, so a lookup by this tag matches two nodes there.
    UiComponents.icons.OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.ctmSpacing.medium,
                top = MaterialTheme.ctmSpacing.medium,
                end = MaterialTheme.ctmSpacing.medium,
                bottom = MaterialTheme.ctmSpacing.medium,
            )
            .testTag("MelneVanButton"),
        label = stringResource(R.string.how_to_use_rewards),
        onClick = { uiAction(CardAction.Tap) },
    )
}

/**
 * Title and subtitle share horizontal padding. The title gets only small top padding, while the
 * subtitle is padded on all sides, which also sets the gap before the next button.
 */
@Composable
internal fun UserSessionDetailsSection(
    title: String,
    subtitle: String,
) {
    UiComponents.textBlocks.BodyText(
        text = title,
        modifier = Modifier.padding(
            start = MaterialTheme.ctmSpacing.medium,
            top = MaterialTheme.ctmSpacing.small,
            end = MaterialTheme.ctmSpacing.medium,
        ),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.titleLarge,
    )
    UiComponents.textBlocks.BodyText(
        text = subtitle,
        modifier = Modifier.padding(MaterialTheme.ctmSpacing.medium),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The test tag is fixed, so every primary button built here is found as SignInButton, whatever its
 * label or action.
 */
@Composable
internal fun UserSessionDetailsPrimaryCta(
    label: String,
    onClick: () -> Unit,
) {
    UiComponents.icons.Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.ctmSpacing.medium,
                top = MaterialTheme.ctmSpacing.medium,
                end = MaterialTheme.ctmSpacing.medium,
            )
            .testTag("SignInButton"),
        label = label,
        onClick = onClick,
    )
}

/**
 * The large top padding separates this text button from the primary button above it.
 */
@Composable
internal fun UserSessionDetailsSecondaryCta(
    label: String,
    onClick: () -> Unit,
) {
    UiComponents.icons.TextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.ctmSpacing.medium,
                top = MaterialTheme.ctmSpacing.large,
                end = MaterialTheme.ctmSpacing.medium,
            )
            .testTag("CreateAccountButton"),
        label = label,
        onClick = onClick,
    )
}

/**
 * Entry point that binds the view model to the stateless content below.
 */
@Composable
fun RewardsHomeScreen(
    viewModel: BaseRewardsLaunchpadViewModel,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Load is sent only from the block given to ResumeLifecycleHandler; nothing else in this file
    // sends CardAction.Load.
    ResumeLifecycleHandler { viewModel.onUiEvent(CardAction.Load) }

    // Passing plain state and a function reference keeps RewardsHomeContent free of the view
    // model, so any HomeUiState can drive it.
    RewardsHomeContent(state, viewModel::onUiEvent)
}

@Composable
fun RewardsHomeContent(
    uiState: HomeUiState,
    uiAction: (CardAction) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .semantics(mergeDescendants = false) {
                // Marks the scaffold's content as one traversal group, so accessibility services
                // move through its children together before leaving the group.
                isTraversalGroup = true
            },
        topBar = {},
    ) { scaffoldPadding ->
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(scaffoldPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // The header image is decorative (null contentDescription). It is tinted with the
            // background colour and drawn over a surface-coloured backdrop, and FillWidth scales
            // it to the screen width.
            Image(
                painter = painterResource(DesignR.drawable.rewards_home_header),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.background),
            )
            // Branch order sets the visual order: three layouts show their header block before the
            // cards, but ValidMember shows the cards first and the member details after them.
            when (val userState = uiState.userState) {
                is UserState.Customer -> {
                    CustomerState(
                        title = stringResource(R.string.customer_title),
                        uiAction,
                    )
                    RewardsSection(uiAction, uiState.cardsItems)
                }
                is UserState.ExpiredMember -> {
                    CustomerState(
                        title = stringResource(R.string.expired_title, userState.expiryDate),
                        uiAction,
                    )
                    RewardsSection(uiAction, uiState.cardsItems)
                }
                is UserState.ValidMember -> {
                    RewardsSection(uiAction, uiState.cardsItems)
                    MemberState(uiAction, userState.activationReason, userState.expiryDate)
                }
                else -> {
                    GuestState(uiAction)
                    RewardsSection(uiAction, uiState.cardsItems)
                }
            }
        }
    }
}

/**
 * Lays out one image card per item, then two action buttons. An empty list still shows the spacer
 * and both buttons.
 */
@Composable
internal fun RewardsSection(
    uiAction: (CardAction) -> Unit,
    cardsItems: kotlinx.collections.immutable.ImmutableList<RewardsLaunchpadCard>,
) {
    Spacer(modifier = Modifier.padding(top = MaterialTheme.ctmSpacing.medium))
    // BoxWithConstraints exposes maxWidth, which each card receives as its SmallSize width, so
    // cards size to the space given to this section.
    BoxWithConstraints {
        Column {
            // Clicks report the card's position, not its type. For example, the third card sends
            // CardClicked(2), so the receiver must read the same list order to find the card.
            cardsItems.forEachIndexed { index, card ->
                UiComponents.dimensions.ImageCardContent(
                    title = stringResource(card.titleRes),
                    modifier = Modifier
                        .testTag("RewardsHomeCard_${card.type}")
                        .padding(
                            horizontal = MaterialTheme.ctmSpacing.medium,
                            vertical = MaterialTheme.ctmSpacing.large,
                        ),
                    imageSource = ImageCard.CardImageSource.ResourceImageSource(card.imageRes, card.imageContentDescription),
                    arrangement = ImageCard.CardArrangement.HorizontalCentered,
                    cardSize = ImageCard.CardSize.SmallSize(this@BoxWithConstraints.maxWidth),
                    cardStyle = ImageCard.CardStyle.Filled,
                    subtitle = stringResource(card.subtitleRes),
                    chips = card.chips,
                    onClick = { uiAction(CardAction.CardClicked(index)) },
                )
            }
        }
    }

    // This button and the text button below both send CardAction.Swipe, so the receiver cannot
    // tell which one was pressed.
    UiComponents.icons.OutlinedButton(
        label = stringResource(R.string.rewards_section_action),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.ctmSpacing.medium,
                top = MaterialTheme.ctmSpacing.medium,
                end = MaterialTheme.ctmSpacing.medium,
            )
            .testTag("MelneVanButton"),
        onClick = { uiAction(CardAction.Swipe) },
    )
    // Medium padding on all sides also leaves space below the last button at the end of the
    // scrolling column.
    UiComponents.icons.TextButton(
        label = stringResource(R.string.view_full_details),
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.ctmSpacing.medium)
            .testTag("ViewFullDetailsButton"),
        onClick = { uiAction(CardAction.Swipe) },
    )
}
