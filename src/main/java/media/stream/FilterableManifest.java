package media.stream;

import java.util.List;

/**
 * A media manifest that can duplicate itself, possibly retaining a specified subset of the streams
 * of the original manifest.
 *
 * @param <T> The manifest type.
 */
public interface FilterableManifest<T> {

  /**
   * Duplicates the manifest, retaining the streams given by the {@link TrackKey stream keys}.
   *
   * @param streamKeys Keys of streams to be retained.
   * @return The duplicated manifest.
   */
  T filter(List<TrackKey> streamKeys);

}
