package subtitle;

/** A {@link SubtitleOutputBuffer} that hands itself to its owner in {@link #p()}. */
final class OwnedOutputBuffer extends SubtitleOutputBuffer {

    private final gy.g_2.a_2<SubtitleOutputBuffer> owner;

    public OwnedOutputBuffer(gy.g_2.a_2<SubtitleOutputBuffer> owner) {
        this.owner = owner;
    }

    @Override
    public final void p() {
        // The owner is fixed at construction; SubtitleDecoder passes its r method here.
        owner.a(this);
    }
}
