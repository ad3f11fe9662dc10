/*
 * Supplies FLV extractors to ExoPlayer: the no-argument createExtractors returns whatever
 * FlvExtractor.FACTORY creates.
 */
package extractor.flv;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.List;
import java.util.Map;

public final class FlvExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    // Delegates to the ExtractorsFactory default, passing the URI and headers unchanged.
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }

  @Override
  public final Extractor[] createExtractors() {
    return FlvExtractor.FACTORY.createExtractors();
  }
}
