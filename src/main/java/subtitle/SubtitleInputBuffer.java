package subtitle;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/** Input buffer to a subtitle decoder. */
public class SubtitleInputBuffer extends DecoderInputBuffer {

    /** Offset passed on to {@link SubtitleOutputBuffer#setContent}. */
    public long subsampleOffsetUs;

    /**
     * subsampleOffsetUs defaults to 0, so event times stay unshifted unless it is set.
     */
    public SubtitleInputBuffer() {
        super(1);
    }
}
