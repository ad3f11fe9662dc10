package subtitle;

import java.util.List;

/**
 * Receives lists of cues.
 */
public interface SubtitleListener {

    /**
     * Cue fields are final, so listeners derive changed cues through toBuilder().
     */
    void onCues(List<Cue> cues);
}
