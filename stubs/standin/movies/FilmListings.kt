// Stand-in for the films listings API of the development environment (ZenleVexRetrofitApi's host, `zenlevex/`): the
// details of the films a test lists, with their trailers, and of the cinemas it lists with the films they show and
// when (asked for without the user's location), and a listed cinema's films with their times on a day; an id not listed is
// not found. A showing's booking confirmation (`ctmConfirmation/`): the booking page a test stores for a listed cinema and what
// a member's code is good for there.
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

    /** A listed cinema's booking page and what a member's code is good for there (the backend's answer for its showings). */
    class Booking(val url: String, val eligibleGenre: Boolean = true, val eligibleFormat: Boolean = true, val eligibleFilm: Boolean = true,
                  val eligibleDay: Boolean = true, val acceptsVouchersOnline: Boolean = true)
    private val bookings = ConcurrentHashMap<Int, Booking>()

    /** Stores how a listed cinema takes bookings. */
    fun bookable(cinemaId: Int, booking: Booking) { bookings[cinemaId] = booking }

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/zenlevex/").trimEnd('/')
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        val json = when (path) {
            "filmDetails" -> query["film_id"]?.toIntOrNull()?.let(films::get)?.toJson()
            "belsaTec" -> query["cinema_id"]?.toIntOrNull()?.let(cinemas::get)?.toJson()
            "cinemaShowTimes" -> query["cinema_id"]?.toIntOrNull()?.let(cinemas::get)?.showTimesJson(query["date"].orEmpty(), query["film_id"]?.toIntOrNull())
            "ctmConfirmation" -> confirmation(query)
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

    /** The booking confirmation of a listed cinema's showing of a film at a date and time (UTC), if the cinema takes bookings. */
    private fun confirmation(query: Map<String, String>): String? {
        val cinema = query["cinema_id"]?.toIntOrNull()?.let(cinemas::get) ?: return null
        val booking = bookings[cinema.id] ?: return null
        val start = "${query["date"]}T${query["time"]}"
        val shown = cinema.showings.values.firstOrNull { (film, times) ->
            film.id.toString() == query["film_id"] && times.any { it.toString().startsWith(start) } } ?: return null
        return """{"film_id":${shown.first.id},"rentrak_film_id":null,"film_name":${shown.first.name.json()},"date":${query["date"]!!.json()},""" +
            """"time":${query["time"]!!.json()},"ctm_eligible_genre":${booking.eligibleGenre},"ctm_eligible_format":${booking.eligibleFormat},""" +
            """"ctm_eligible_film":${booking.eligibleFilm},"ctm_eligible_day":${booking.eligibleDay},"cinema_id":${cinema.id},"rentrak_cinema_id":null,""" +
            """"cinema_name":${cinema.name.json()},"ctm_accepts_vouchers_online":${booking.acceptsVouchersOnline},"url":${booking.url.json()},""" +
            """"status":{"state":"OK","code":200,"method":"ctmConfirmation","message":null,"request_method":"GET","version":"1","auth_type":"key"},""" +
            """"count":1}"""
    }
}
