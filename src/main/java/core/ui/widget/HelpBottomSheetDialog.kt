/*
 * Shows a bottom sheet dialog whose content is a Compose view inside an inflated view-binding
 * layout: a drag handle, a title and a scrollable body, all built from string resources. Callers
 * go through Launcher.show, which builds the dialog with the private constructor and shows it at
 * once. The init block runs the setup in a fixed order: window animation, view tree owners, tag
 * and Compose content, then the dismiss callback, then the binding root as the content view. The
 * private composables only lay out parts of that content inside the app theme.
 */
package core.ui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.chip.UiComponents
import app.config.ResourceIdsPrimary as ResourceIds
import app.ui.theme.bodyLarge as bodyStyle
import app.ui.theme.extendedColors
import app.ui.theme.spacing
import app.ui.theme.titleMedium as titleStyle
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.databinding.DialogHelpBottomSheetBinding
import theme.MeerkatAppTheme
import view.binding.ViewBindingDelegates

class HelpBottomSheetDialog private constructor(
    context: Context,
    @StringRes
    titleResId: Int,
    @StringRes
    bodyResId: Int,
    @IdRes
    tag: Int?,
    onDismiss: (() -> Unit)?
) : BottomSheetDialog(context) {

    /**
     * The delegate builds the binding from this dialog's own layoutInflater; init reads it before
     * setContentView, so the same inflated root is the view later installed as content.
     */
    private val binding: DialogHelpBottomSheetBinding by ViewBindingDelegates.viewBinding {
        DialogHelpBottomSheetBinding.inflate(layoutInflater)
    }

    init {
        // Both safe calls mean that with no window yet the animation is simply not set.
        window?.attributes?.windowAnimations = ResourceIds.dialogWindowAnimation
        with(binding.dialogHelpBottomSheet) {
            // Runs before setContent because a ComposeView looks up a lifecycle owner on its view
            // tree when it is attached and composed; without one the content cannot compose inside
            // the dialog window.
            attachViewTreeOwners()
            // The nullable id is stored as the view's plain tag object, so a null tag leaves the
            // view untagged.
            setTag(tag)
            setContent {
                MeerkatAppTheme {
                    Column(
                        modifier = Modifier.padding(top = MaterialTheme.spacing.sectionSpacing)
                    ) {
                        renderDragIcon(modifier = Modifier.align(Alignment.CenterHorizontally))
                        renderTitle(stringResource(id = titleResId))
                        // Only the body sits in the scrolling box, so the drag handle and title
                        // stay in place while long body text scrolls.
                        Box(
                            modifier = Modifier.verticalScroll(rememberScrollState())
                        ) {
                            renderBody(stringResource(id = bodyResId))
                        }
                    }
                }
            }
        }
        // A null callback makes dismissal do nothing extra here.
        setOnDismissListener { onDismiss?.invoke() }
        // Called last, after the Compose content and listeners are in place on the bound views.
        setContentView(binding.root)
    }

    @Composable
    private fun renderBody(body: String) {
        Column(
            modifier = Modifier.padding(top = MaterialTheme.spacing.sectionSpacing)
        ) {
            UiComponents.textBlocks.BodyText(
                text = body,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.contentSpacing,
                        end = MaterialTheme.spacing.contentSpacing,
                        bottom = MaterialTheme.spacing.contentSpacing
                    ),
                style = MaterialTheme.typography.bodyStyle
            )
        }
    }

    @Composable
    private fun renderDragIcon(modifier: Modifier) {
        // A 32 by 4 dp box; CircleShape on a non-square box gives a pill with fully rounded ends.
        Box(
            modifier = modifier
                .padding(bottom = MaterialTheme.spacing.iconSpacing)
                .size(width = 32.dp, height = 4.dp)
                .background(MaterialTheme.extendedColors.dragIconColour, CircleShape)
        )
    }

    @Composable
    private fun renderTitle(title: String) {
        UiComponents.textBlocks.BodyText(
            text = title,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.contentSpacing),
            style = MaterialTheme.typography.titleStyle,
        )
        UiComponents.navigationBar.NavigationBarSpacer()
    }

    /**
     * Walks down wrapper chains recursively, e.g. a theme wrapper around an activity resolves to
     * that activity; a chain ending in a context that is neither an Activity nor a ContextWrapper
     * yields null.
     */
    private fun findActivity(context: Context?): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    private fun ComposeView.attachViewTreeOwners() {
        // Hands the activity's lifecycle, view model store and saved state owners to the dialog's views
        val activity = findActivity(this@HelpBottomSheetDialog.context)
        // The decor view stays null until the dialog has a window, and the owners are set on it.
        val decorView = window?.decorView
        // With no activity or no decor view nothing is attached and the method returns early.
        if (activity == null || decorView == null) {
            return
        }
        // Set on the decor view so every view in the window, including this ComposeView, can find
        // it by walking up its parents; an activity that is not a LifecycleOwner sets null here.
        decorView.setViewTreeLifecycleOwner(
            activity as? LifecycleOwner
        )
        decorView.setViewTreeViewModelStoreOwner(
            activity as? ViewModelStoreOwner
        )
        // Unlike the two owners above, this one is set on the ComposeView receiver itself, not on
        // the decor view.
        setViewTreeSavedStateRegistryOwner(
            activity as? SavedStateRegistryOwner
        )
    }

    companion object Launcher {

        /**
         * Entry point; each call creates a new dialog and shows it right away.
         */
        fun show(
            context: Context,
            @StringRes title: Int,
            @StringRes message: Int,
            @IdRes tag: Int?,
            onDismiss: (() -> Unit)?
        ) {
            HelpBottomSheetDialog(context, title, message, tag, onDismiss).show()
        }
    }
}
