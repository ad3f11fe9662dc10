/*
 * Declares Retrofit suspend endpoints for the top films and upcoming films, each limited by the n
 * query parameter and returning the raw Retrofit Response.
 */
package app.zenlevex

import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmCompactResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface FilmListApi {
  @GET(value = "filmsTopN/")
  suspend fun getFilmsTopN(@Query("n") number: Int): Response<FilmCompactResponse>

  @GET(value = "filmsComingSoon/")
  suspend fun getFilmsComingSoon(@Query("n") number: Int): Response<FilmCompactResponse>
}
