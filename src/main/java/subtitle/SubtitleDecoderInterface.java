/*
 * Adds setPositionUs to ExoPlayer's Decoder for subtitle buffers; SubtitleDecoder implements it as
 * a no-op.
 */
package subtitle;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

public interface SubtitleDecoderInterface
        extends com.google.android.exoplayer2.decoder.Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {

    void setPositionUs(long positionUs);
}
