// Stand-in for the films listings API of the development environment (ZenleVexRetrofitApi's host, `zenlevex/`): the
// details of the films a test lists, with their trailers, and of the cinemas it lists with the films they show and
// when (asked for without the user's location), and a listed cinema's films with their times on a day; an id not listed is
// not found.
package standin.movies

import com.sun.net.httpserver.HttpExchange
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import standin.json
import standin.reply

object FilmListings {
    /** A film: its age rating (e.g. "12A"), running time, poster's and trailer's addresses. */
    class Film(val id: Int, val name: String, val synopsis: String, val ageRating: String, val minutes: Int, val image: String, val trailer: String)
    /** A cinema and what it shows: per format as the API names it ("Standard", "3D", "IMAX"...), a film and its start times. */
    class Cinema(val id: Int, val name: String, val address: String, val showings: Map<String, Pair<Film, List<Instant>>>)
    private val films = ConcurrentHashMap<Int, Film>()
    private val cinemas = ConcurrentHashMap<Int, Cinema>()

    /** Lists these films, or cinemas (replacing those of the same ids). */
    fun list(vararg listed: Film) = listed.forEach { films[it.id] = it }
    fun list(vararg listed: Cinema) = listed.forEach { cinemas[it.id] = it }

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/zenlevex/").trimEnd('/')
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        val json = when (path) {
            "filmDetails" -> query["film_id"]?.toIntOrNull()?.let(films::get)?.toJson()
            "belsaTec" -> query["cinema_id"]?.toIntOrNull()?.let(cinemas::get)?.toJson()
            "cinemaShowTimes" -> query["cinema_id"]?.toIntOrNull()?.let(cinemas::get)?.showTimesJson(query["date"].orEmpty(), query["film_id"]?.toIntOrNull())
            else -> null
        }
        exchange.reply(if (json == null) 404 else 200, json)
    }

    /** The days of these start times (UTC), in order. */
    private fun List<Instant>.days() = map { it.toString().take(10) }.distinct().sorted().joinToString(",") { it.json() }

    private fun Cinema.toJson() = """{"cinema_id":$id,"cinema_name":${name.json()},"address":${address.json()},""" +
        """"show_dates":[${showings.values.flatMap { it.second }.days()}],"showings":{""" + showings.entries.joinToString(",") { (format, shown) ->
            "${format.json()}:${shown.first.showingJson(shown.second)}" } + """},"active":true}"""

    /** A film's showing in one format: its start and end times. */
    private fun Film.showingJson(times: List<Instant>) = """{"film_id":$id,"film_name":${name.json()},"times":[""" +
        times.joinToString(",") { """{"start_time":"$it","end_time":"${it.plusSeconds(minutes * 60L)}"}""" } + "]}"

    /** The films this cinema shows on a day (UTC, "2024-05-14"; one film if asked for), each with its showings that day per format. */
    private fun Cinema.showTimesJson(day: String, filmId: Int?) = showings.entries
        .map { (format, shown) -> Triple(format, shown.first, shown.second.filter { it.toString().startsWith(day) }) }
        .filter { (_, film, times) -> times.isNotEmpty() && (filmId == null || film.id == filmId) }
        .groupBy { it.second.id }.values.joinToString(",", """{"films":[""", "]}") { formats ->
            formats[0].second.toJson(""""showings":{""" + formats.joinToString(",") { (format, film, times) -> "${format.json()}:${film.showingJson(times)}" } + "},")
        }

    /** A film's details; its show dates are the days the listed cinemas show it. */
    private fun Film.toJson(showings: String = "") = """{"film_id":$id,"film_name":${name.json()},"synopsis_long":${synopsis.json()},"age_rating":${ageRating.json()},""" +
        """"duration_mins":"$minutes","film_image":${image.json()},"trailers":{"high":[{"film_trailer":${trailer.json()},""" +
        """"trailer_image":${image.json()},"version":1,"quality":"high","region":"UK"}]},$showings"show_dates":[""" +
        cinemas.values.flatMap { c -> c.showings.values.filter { it.first.id == id }.flatMap { it.second } }.days() + "]}"
}
