package subtitle;

import java.util.List;

/** Output buffer of a {@link SubtitleDecoder}. */
public abstract class SubtitleOutputBuffer extends com.google.android.exoplayer2.decoder.OutputBuffer implements SubtitleTimeline {

    private SubtitleTimeline timeline;
    private long startOffsetUs;

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Query times are shifted into the timeline's frame and getEventTime shifts back. With
        // offset 5000000, a query at 7000000 asks the timeline for 2000000.
        return com.google.android.exoplayer2.util.Assertions.checkNotNull(timeline).getNextEventTimeIndex(timeUs - startOffsetUs);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return com.google.android.exoplayer2.util.Assertions.checkNotNull(timeline).getCues(timeUs - startOffsetUs);
    }

    @Override
    public long getEventTime(int index) {
        return com.google.android.exoplayer2.util.Assertions.checkNotNull(timeline).getEventTime(index) + startOffsetUs;
    }

    @Override
    public int getEventTimeCount() {
        return com.google.android.exoplayer2.util.Assertions.checkNotNull(timeline).getEventTimeCount();
    }

    @Override
    public void clear() {
        super.clear();
        // Dropping the timeline keeps a reused buffer from reporting old cues until setContent is
        // called again.
        timeline = null;
    }

    /**
     * Sets the output buffer's content.
     *
     * @param timeUs The buffer time, also used as the offset if {@code subsampleOffsetUs} is
     *     {@link Long#MAX_VALUE}.
     * @param timeline The subtitle timeline.
     * @param subsampleOffsetUs An offset added to the timeline's event times, or
     *     {@link Long#MAX_VALUE} to use {@code timeUs} instead.
     */
    public void setContent(long timeUs, SubtitleTimeline timeline, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.timeline = timeline;
        // Long.MAX_VALUE is a sentinel only; any other value, including 0, is used as the offset.
        this.startOffsetUs = subsampleOffsetUs != Long.MAX_VALUE
                ? subsampleOffsetUs : timeUs;
    }

}
