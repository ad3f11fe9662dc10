package extractor.flv;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.flv.b_2;

import java.util.Map;

import jy.i_2;
import jy.n_2;
import jy.o_2;

/**
 * This class has no fields; both lookups hand off to other classes with the given arguments.
 */
public final class FlvExtractorsFactory implements o_2 {
  @Override
  public i_2[] a(Uri uri, Map responseHeaders) {
    return n_2.a(this, uri, responseHeaders);
  }

  @Override
  public final i_2[] b() {
    return b_2.c();
  }
}
