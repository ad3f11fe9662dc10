package media.stream;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A manifest parser that wraps another parser and {@link FilterableManifest#filter(List) filters}
 * the parsed manifest by a list of stream keys.
 *
 * @param <T> The type of manifest.
 */
public final class FilteringManifestParser<T extends FilterableManifest<T>> implements ParsingLoadable.Parser<T> {

  private final ParsingLoadable.Parser<? extends T> parser;
  private final List<TrackKey> streamKeys;

  /**
   * Creates a new instance.
   *
   * @param parser The wrapped parser.
   * @param streamKeys A list of {@link TrackKey}s used to filter the parsed manifest.
   */
  public FilteringManifestParser(ParsingLoadable.Parser<? extends T> parser, List<TrackKey> streamKeys) {
    this.parser = parser;
    this.streamKeys = streamKeys;
  }

  @Override
  public T parse(Uri uri, InputStream inputStream) throws IOException {
    T manifest = parser.parse(uri, inputStream);
    return streamKeys == null || streamKeys.isEmpty() ? manifest : manifest.filter(streamKeys);
  }
}
