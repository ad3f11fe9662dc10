/*
 * Exposes the music player's layout resource id as a constant.
 */
package musicui;

public final class LayoutIds {
	public static final int activityMusicPlayer = R.layout.activity_music_player;
}
