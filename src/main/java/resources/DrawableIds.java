/*
 * Copies two drawable ids from resources.R under shorter names than the resources' own.
 */
package resources;

public final class DrawableIds {
	public static final int exclusiveSectionPlaceholder = R.drawable.music_exclusive_placeholder;

	public static final int toolbarTitleImage = R.drawable.music_toolbar_logo;
}
