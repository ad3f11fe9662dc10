/*
 * Copies the no-music-event message and button string ids from resources.R.
 */
package resources;

public final class StringIds {
	public static final int noMusicEventButton = R.string.no_music_event_button;

	public static final int noMusicEventMessage = R.string.no_music_event_message;
}
