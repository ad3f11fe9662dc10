/*
 * Adapts ExoPlayer's SimpleDecoder to subtitles; subclasses implement only decodeSubtitle, which
 * turns raw bytes into a SubtitleTimeline. SimpleDecoder fills the buffer pools through the create
 * methods and then calls decode. decode stores the timeline in the output buffer along with the
 * input's time and offset. Released output buffers return to this decoder.
 */
package subtitle;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class SubtitleDecoder
        extends com.google.android.exoplayer2.decoder.SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
        implements SubtitleDecoderInterface {

    private final String mimeType;

    protected SubtitleDecoder(String mimeType) {
        // Two input and two output buffers are pooled, and SimpleDecoder fills these empty arrays
        // through the create methods.
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        this.mimeType = mimeType;
        setInitialInputBufferSize(1024);
    }

    @Override
    protected final SubtitleInputBuffer createInputBuffer() {
        return new SubtitleInputBuffer();
    }

    @Override
    protected final SubtitleOutputBuffer createOutputBuffer() {
        // The owner passed is this::releaseOutputBuffer, so when release() is called on a buffer it
        // reaches this decoder's releaseOutputBuffer with that buffer.
        return new OwnedOutputBuffer(this::releaseOutputBuffer);
    }

    @Override
    protected final SubtitleDecoderException createUnexpectedDecodeException(Throwable error) {
        return new SubtitleDecoderException("Unexpected decode error", error);
    }

    @Override
    protected final SubtitleDecoderException decode(
            SubtitleInputBuffer inputBuffer, SubtitleOutputBuffer outputBuffer, boolean reset) {
        try {
            ByteBuffer inputBytes = com.google.android.exoplayer2.util.Assertions.checkNotNull(inputBuffer.data);
            // The whole backing array is passed with limit as the count of valid bytes, so
            // decodeSubtitle must read only the first size bytes.
            SubtitleTimeline timeline = decodeSubtitle(inputBytes.array(), inputBytes.limit(), reset);
            // If the input's offset is Long.MAX_VALUE, the output buffer uses timeUs as its offset
            // instead.
            outputBuffer.setContent(inputBuffer.timeUs, timeline, inputBuffer.subsampleOffsetUs);
            outputBuffer.clearFlag(Integer.MIN_VALUE);
            // Returning null tells SimpleDecoder that decoding succeeded. A
            // SubtitleDecoderException is returned rather than thrown, so it goes through
            // SimpleDecoder's error path.
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    protected abstract SubtitleTimeline decodeSubtitle(byte[] data, int size, boolean reset)
            throws SubtitleDecoderException;

    @Override
    public void setPositionUs(long timeUs) {
        // Do nothing
    }
}
