package deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry.Type;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.talmetec.movies.deeplink.MoviesDeepLinkModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class MoviesDeepLinkRegistry extends BaseRegistry {
  /**
   * Shared by every entry, so each URI resolves to a method on MoviesDeepLinkModule rather than to
   * a class.
   */
  private static final Type type = Type.METHOD;

  public MoviesDeepLinkRegistry() {
    // The entry list is wrapped unmodifiable, so it cannot be changed after construction. Braced
    // segments such as {cinema-id} and {filename} are named path parameters. The third argument is
    // an empty set built from a zero-length array.
    super(
        Collections.unmodifiableList(
            Arrays.asList(
              new DeepLinkEntry("sampleapp://films.example/cinema/{cinema-id}/showtimes", type,MoviesDeepLinkModule.class, "cinemaShowtimesDeepLinkIntent"),
              new DeepLinkEntry("sampleapp://films.example/movie/{movie-id}/showtimes", type,MoviesDeepLinkModule.class, "dalvaVoDeepLinkIntent"),
              new DeepLinkEntry("sampleapp://films.example/cinema/voucher", type,MoviesDeepLinkModule.class, "voucherCodeDeepLinkIntent"),
              new DeepLinkEntry("sampleapp://films.example/cinema/{cinema-id}", type,MoviesDeepLinkModule.class, "belsaTecDeepLinkIntent"),
              new DeepLinkEntry("sampleapp://films.example/movie/{movie-id}", type,MoviesDeepLinkModule.class, "filmDetailsDeepLinkIntent"),
              new DeepLinkEntry("sampleapp://films.example/video/{filename}", type, MoviesDeepLinkModule.class, "campaignVideosDeepLinkIntent"),
              new DeepLinkEntry("sampleapp://films.example/find-out-more", type, MoviesDeepLinkModule.class, "moviesFindOutMoreDeepLinkIntent"),
              new DeepLinkEntry("sampleapp://films.example/", type, MoviesDeepLinkModule.class, "homeDeepLinkIntent")
            )),
        Utils.readMatchIndexFromStrings(new String[]{emptyMatchIndex()}),
        new HashSet<>(Arrays.asList(new String[0])));
  }

  /**
   * Provides the only string passed to Utils.readMatchIndexFromStrings when the match index is
   * built.
   */
  private static String emptyMatchIndex() {
    return "";
  }

}
