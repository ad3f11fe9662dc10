/*
 * Declares callbacks through which a player reports playback, loading, decoder, audio, video, DRM
 * and metadata events, most of them tagged with an EventTime snapshot. onEvents instead receives
 * the Player and an Events batch. Events extends IntFlags to hold the ids of events raised
 * together, and it pairs each id with its EventTime in a SparseArray filled by setEventTimes.
 * EventTime records both the position an event applies to and the player's current position, and
 * it compares by value across all ten of its fields.
 */
package player.events;

import android.util.SparseArray;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import common.ObjectHelper;

import decoder.BaseNavigator;
import decoder.DecoderStats;

import java.io.IOException;
import java.util.List;

import metadata.TimedMetadata;

import playback.MealsMapPresenter;
import playback.PlaybackSettings;

import selection.IdentityDao;

import source.ListPositions;
import source.LoadInfo;
import source.TrackGroups;

import util.Assertions;
import util.IntFlags;

public interface PlayerEventListener {
    void onDrmKeysLoaded(EventTime eventTime);

    void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason);

    @Deprecated
    void onDecoderDisabled(EventTime eventTime, int trackType, DecoderStats counters);

    void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs);

    @Deprecated
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    void onStaticMetadataChanged(EventTime eventTime, List<TimedMetadata> metadataList);

    void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onIsLoadingChanged(EventTime eventTime, boolean isLoading);

    void onPlaybackStateChanged(EventTime eventTime, int state);

    void onDownstreamFormatChanged(EventTime eventTime, ListPositions mediaLoadData);

    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onRenderedFirstFrame(EventTime eventTime, Surface surface);

    void onAudioDecoderReleased(EventTime eventTime, String decoderName);

    void onPositionDiscontinuity(EventTime eventTime, int reason);

    void onVideoDecoderReleased(EventTime eventTime, String decoderName);

    void onAudioDisabled(EventTime eventTime, DecoderStats counters);

    void onAudioInputFormatChanged(EventTime eventTime, MealsMapPresenter format, BaseNavigator evaluation);

    void onTracksChanged(EventTime eventTime, TrackGroups trackGroups, IdentityDao trackSelections);

    void onDrmKeysRemoved(EventTime eventTime);

    void onPlayerError(EventTime eventTime, ExoPlaybackException error);

    @Deprecated
    void onDecoderInputFormatChanged(EventTime eventTime, int trackType, MealsMapPresenter format);

    void onLoadCanceled(EventTime eventTime, LoadInfo loadInfo, ListPositions mediaLoadData);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onDrmKeysRestored(EventTime eventTime);

    void onDrmSessionAcquired(EventTime eventTime);

    @Deprecated
    void onSeekProcessed(EventTime eventTime);

    void onLoadCompleted(EventTime eventTime, LoadInfo loadInfo, ListPositions mediaLoadData);

    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    void onTimelineChanged(EventTime eventTime, int reason);

    @Deprecated
    void onDecoderEnabled(EventTime eventTime, int trackType, DecoderStats counters);

    void onAudioEnabled(EventTime eventTime, DecoderStats counters);

    void onLoadStarted(EventTime eventTime, LoadInfo loadInfo, ListPositions mediaLoadData);

    void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs);

    void onUpstreamDiscarded(EventTime eventTime, ListPositions mediaLoadData);

    void onVideoDisabled(EventTime eventTime, DecoderStats counters);

    /**
     * This is the only callback without an EventTime; its Events argument carries the ids raised
     * in the same batch.
     */
    void onEvents(Player player, Events events);

    void onVideoEnabled(EventTime eventTime, DecoderStats counters);

    void onAudioSinkError(EventTime eventTime, Exception error);

    void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled);

    void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled);

    void onPlaybackParametersChanged(EventTime eventTime, PlaybackSettings playbackParameters);

    void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs);

    void onVideoInputFormatChanged(EventTime eventTime, MealsMapPresenter format, BaseNavigator evaluation);

    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    void onLoadError(EventTime eventTime, LoadInfo loadInfo, ListPositions mediaLoadData, IOException error, boolean wasCanceled);

    void onDrmSessionManagerError(EventTime eventTime, Exception error);

    void onDrmSessionReleased(EventTime eventTime);

    void onPlayerReleased(EventTime eventTime);

    void onMetadata(EventTime eventTime, TimedMetadata metadata);

    void onSeekStarted(EventTime eventTime);

    void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount);

    void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason);

    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason);

    @Deprecated
    void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs);

    public static final class Events extends IntFlags {
        /**
         * Maps event id to EventTime. It starts with capacity 0 and is rebuilt on each
         * setEventTimes call.
         */
        private final SparseArray<EventTime> eventTimes = new SparseArray<>(0);

        /**
         * Rebuilds eventTimes from the ids currently held in the flags. For each index i, get(i)
         * yields an event id, and that id's entry in sparseArray is passed through
         * Assertions.checkNotNull before it is stored. Entries in sparseArray whose ids are not in
         * the flag set are ignored. Clearing first keeps times from an earlier batch from
         * surviving into this one.
         */
        public void setEventTimes(SparseArray<EventTime> sparseArray) {
            this.eventTimes.clear();
            for (int i = 0; i < size(); i++) {
                int event = get(i);
                this.eventTimes.append(event, Assertions.checkNotNull(sparseArray.get(event)));
            }
        }

        /**
         * Delegates to IntFlags.contains unchanged.
         */
        @Override
        public boolean contains(int event) {
            return super.contains(event);
        }

        /**
         * Returns the event id at the given position in the flag set, which is how setEventTimes
         * walks the ids. Delegates to IntFlags.get.
         */
        @Override
        public int get(int index) {
            return super.get(index);
        }
    }

    /**
     * Immutable snapshot of an event. It holds the wall-clock realtimeMs; where the event applies
     * (timeline, windowIndex, mediaPeriodId, eventPositionMs); where the player currently is
     * (currentTimeline, currentWindowIndex, currentMediaPeriodId, currentPositionMs); and
     * totalBufferedDurationMs.
     */
    public final class EventTime {
        public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long currentPositionMs;
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final long eventPositionMs;
        public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId;
        public final long realtimeMs;
        public final Timeline timeline;
        public final long totalBufferedDurationMs;
        public final int windowIndex;

        /**
         * Constructor parameters follow a different order from the field declarations, and values
         * are assigned by parameter. Callers must therefore follow this signature, not the order
         * in which the fields are listed.
         */
        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, long eventPositionMs, Timeline currentTimeline, int currentWindowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId currentMediaPeriodId, long currentPositionMs, long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires an exact EventTime class match, not an instanceof test.
            if (obj != null && EventTime.class == obj.getClass()) {
                EventTime eventTime = (EventTime) obj;
                // All ten fields must match. The six primitives are checked with == first, then
                // the four timeline and period-id references through ObjectHelper.equal.
                return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPositionMs == eventTime.eventPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.currentPositionMs == eventTime.currentPositionMs && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && ObjectHelper.equal(this.timeline, eventTime.timeline) && ObjectHelper.equal(this.mediaPeriodId, eventTime.mediaPeriodId) && ObjectHelper.equal(this.currentTimeline, eventTime.currentTimeline) && ObjectHelper.equal(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Covers exactly the ten fields that equals compares, with primitives boxed for
            // ObjectHelper.hash.
            return ObjectHelper.hash(Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.currentPositionMs), Long.valueOf(this.totalBufferedDurationMs));
        }
    }
}
