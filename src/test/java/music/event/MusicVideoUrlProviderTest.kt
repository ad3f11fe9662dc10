/*
 * Wires MusicVideoUrlProvider to a real MusicRepositoryImpl whose token source answers signed-
 * plus the video id, and the boolean argument decides whether the URL is signed.
 */
package music.event

import app.injection.network.MusicEventsSource
import app.injection.network.VideoTokenSource
import app.music.json.MusicEventModel
import app.music.repository.MusicRepositoryImpl
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class MusicVideoUrlProviderTest {

  private val events = object : MusicEventsSource {
    override val musicEvents: Single<List<MusicEventModel>> = Single.just(emptyList())
  }
  private val tokens = object : VideoTokenSource {
    override fun fetchVideoToken(videoId: String): Single<String> = Single.just("signed-$videoId")
  }
  private val provider = MusicVideoUrlProvider(MusicRepositoryImpl(events, tokens))

  @Test
  fun signsOnlyTheUrlsThatNeedIt() {
    val url = "https://video.example/v42/master.m3u8"
    // Signing replaces the video id in the path with the token, so v42 becomes signed-v42 and the
    // rest of the URL is kept.
    assertEquals("https://video.example/signed-v42/master.m3u8", provider.getVideoUrl("v42", url, true).blockingGet())
    // With false the URL comes back unchanged.
    assertEquals(url, provider.getVideoUrl("v42", url, false).blockingGet())
  }
}
