/*
 * Parses a two-film JSON list with a plain Moshi instance into FilmCompactResponse and maps each
 * film with FilmCompactMapper. The first film carries every field, and the second carries only its
 * id and name, to test the absent ones.
 */
package zenlevex.mapper

import com.squareup.moshi.Moshi
import com.talnemex.library.consumers.internal.api.zenlevex.model.FilmCompactResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FilmCompactMapperTest {

  @Test
  fun filmListResponseBecomesFilmDaos() {
    val json = """{"films":[
      {"film_id":7,"film_name":"Night Train","release_date":"2024-05-10","timescount":3,"age_rating":"12A",
       "film_image":"https://img.example/7.jpg","film_image_height":600,"film_image_width":400},
      {"film_id":9,"film_name":"Quiet Bay"}]}"""
    val response = Moshi.Builder().build().adapter(FilmCompactResponse::class.java).fromJson(json)!!

    val films = response.films.map { FilmCompactMapper().toFilmCompact(it) }

    assertEquals(listOf(7, 9), films.map { it.filmId })
    assertEquals("Night Train", films[0].filmName)
    assertEquals("12A", films[0].ageRating)
    // The JSON key is "timescount" in lower case, and it must still reach timesCount.
    assertEquals(3, films[0].timesCount)
    assertEquals(400, films[0].filmImageWidth)
    // The second film has no release_date, so its mapped release date is expected to be null
    // rather than a default.
    assertNull(films[1].releaseDate)
  }
}
