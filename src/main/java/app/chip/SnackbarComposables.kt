/*
 * Renders a snackbar from SnackbarData. The public Snackbar reads the data's SnackbarType and
 * picks the label text and callback to show. The private SnackbarContent then draws a Material
 * Snackbar with the message as body text and, optionally, a clickable label in the action slot.
 * Shape and outer padding come from ComposedModifiers, and the colors are the theme's background
 * and onBackground.
 */
package app.chip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.headlineRegular
import app.ui.theme.labelBoldLarge
import app.ui.theme.spacing

internal object SnackbarComposables {

	/**
	 * Draws the action label only when actionText is not null. A tap always dismisses data and
	 * then invokes onAction, which is null for a label that only closes.
	 */
	@Composable
	private fun SnackbarContent(
		modifier: Modifier,
		data: SnackbarData,
		actionText: String? = null,
		onAction: (() -> Unit)? = null
	) {
		val snackbarModifier = ComposedModifiers.snackbarModifier(modifier)
		val shape = ComposedModifiers.snackbarPadding

		Snackbar(
			modifier = snackbarModifier,
			action = {
				if (actionText != null){
					TextBlocks.BodyText(
						text = actionText,
						modifier = Modifier
							.clip(CircleShape)
							.clickable {
								// Dismiss runs before the callback, so the snackbar is already
								// closed even if onAction throws.
								data.dismiss()
								onAction?.invoke()
							}
							.padding(horizontal = MaterialTheme.spacing.small, vertical = 12.dp),
						color = MaterialTheme.colors.primary,
						style = MaterialTheme.typography.labelBoldLarge
					)
				}
			},
			shape = shape,
			backgroundColor = MaterialTheme.colors.background,
			contentColor = MaterialTheme.colors.onBackground
		){
			// The message uses headlineRegular, while the action label uses labelBoldLarge in the
			// primary color.
			TextBlocks.BodyText(
				text = data.message,
				style = MaterialTheme.typography.headlineRegular
			)

		}
	}

	@Composable
	fun Snackbar(
		snackbarData: SnackbarData,
		modifier: Modifier = Modifier
	) {
		// Empty (or no action) shows no action. Dismiss shows message as a label that only closes, or no action
		// if message is null. Action closes, then runs its callback.
		when(val action = snackbarData.action){
			is SnackbarType.Empty, null -> {
				SnackbarContent(
					modifier = modifier,
					data = snackbarData
				)
			}
			is SnackbarType.Dismiss -> {
				SnackbarContent(
					modifier = modifier,
					data = snackbarData,
					actionText = action.message
				)
			}
			is SnackbarType.Action -> {
				SnackbarContent(
					modifier = modifier,
					data = snackbarData,
					actionText = action.actionLabel,
					onAction = action.action
				)
			}
		}
	}
}
