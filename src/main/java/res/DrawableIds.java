/*
 * Copies one drawable id from the same-package R under a shorter name.
 */
package res;

public final class DrawableIds {
	public static final int imagePlaceholder = R.drawable.music_image_placeholder;
}
