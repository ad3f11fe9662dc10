package subtitle;

/** A {@link SubtitleOutputBuffer} that hands itself to its owner in {@link #release()}. */
final class OwnedOutputBuffer extends SubtitleOutputBuffer {

    private final com.google.android.exoplayer2.decoder.OutputBuffer.Owner<SubtitleOutputBuffer> owner;

    public OwnedOutputBuffer(com.google.android.exoplayer2.decoder.OutputBuffer.Owner<SubtitleOutputBuffer> owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        // The owner is fixed at construction; SubtitleDecoder passes its releaseOutputBuffer method here.
        owner.releaseOutputBuffer(this);
    }
}
