/*
 * Time-indexed cue lookup; SubtitleOutputBuffer implements it by shifting times by its offset.
 */
package subtitle;

import java.util.List;

public interface SubtitleTimeline {

    int getNextEventTimeIndex(long timeUs);

    List<Cue> getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();
}
