/*
 * Re-exports view resource ids as constants, so other code can find these views through this
 * package.
 */
package app.shared.resources;

public final class ViewIds {
	public static final int helpLinkTextView = R.id.helpLinkTextView;

	public static final int title = R.id.title;

	public static final int body = R.id.body;

	public static final int ctaButton = R.id.ctaButton;

	public static final int playerView = R.id.playerView;

	public static final int imageView = R.id.imageView;
}
