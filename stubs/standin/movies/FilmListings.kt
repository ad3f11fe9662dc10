// Stand-in for the films listings API of the development environment (ZenleVexRetrofitApi's host, `zenlevex/`): the
// details of the films a test lists, with their trailers, and of the cinemas it lists with the films they show and
// when (asked for without the user's location), and a listed cinema's films with their times on a day; an id not listed is
// not found. A showing's booking confirmation (`ctmConfirmation/`): the booking page a test stores for a listed cinema and what
// a member's code is good for there. The live searches (`filmLiveSearch/`, `cinemaLiveSearch/`): the listed films and cinemas whose
// names hold the query; the cinemas near the point of the Geolocation header ("lat;lng"), nearest first (`cinemasNearby/`), and
// those of them that show a film on a day, with its showings that day (`dalvaVo/`). The top films (`filmsTopN/`): the listed
// films. A member's favourite cinemas (`favouriteCinemas/`, their ids joined by "|"): those listed, near the Geolocation point.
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
    class Cinema(val id: Int, val name: String, val address: String, val showings: Map<String, Pair<Film, List<Instant>>>,
                 val lat: Double? = null, val lng: Double? = null)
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
        val n = query["n"]?.toIntOrNull() ?: Int.MAX_VALUE
        val json = when (path) {
            "filmDetails" -> query["film_id"]?.toIntOrNull()?.let(films::get)?.toJson()
            "belsaTec" -> query["cinema_id"]?.toIntOrNull()?.let(cinemas::get)?.toJson()
            "cinemaShowTimes" -> query["cinema_id"]?.toIntOrNull()?.let(cinemas::get)?.showTimesJson(query["date"].orEmpty(), query["film_id"]?.toIntOrNull())
            "ctmConfirmation" -> confirmation(query)
            "filmLiveSearch" -> films.values.filter { it.name.contains(query["query"].orEmpty(), true) }.sortedBy { it.id }.take(n)
                .joinToString(",", "{\"films\":[", "]}") { it.compactJson() }
            "cinemaLiveSearch" -> nearest(exchange).filter { it.first.name.contains(query["query"].orEmpty(), true) }.take(n).cinemasJson()
            "cinemasNearby" -> nearest(exchange).take(n).cinemasJson()
            "dalvaVo" -> query["film_id"]?.toIntOrNull().let { film -> nearest(exchange).filter { it.first.shownOn(query["date"].orEmpty(), film) != null }
                .take(n).cinemasJson { it.first.shownOn(query["date"].orEmpty(), film)!! } }
            "filmsTopN" -> films.values.sortedBy { it.id }.take(n).joinToString(",", "{\"films\":[", "]}") { it.compactJson() }
            "favouriteCinemas" -> query["query"].orEmpty().split('|').let { ids -> nearest(exchange).filter { it.first.id.toString() in ids }.cinemasJson() }
            else -> null
        }
        exchange.reply(if (json == null) 404 else 200, json)
    }

    /** The listed cinemas with coordinates and their distance in miles from the request's Geolocation ("lat;lng"), nearest first. */
    private fun nearest(exchange: HttpExchange): List<Pair<Cinema, Double>> {
        val (lat, lng) = exchange.requestHeaders.getFirst("Geolocation").orEmpty().split(';').mapNotNull { it.trim().toDoubleOrNull() }
            .takeIf { it.size == 2 } ?: return emptyList()
        return cinemas.values.filter { it.lat != null && it.lng != null }.map { it to miles(lat, lng, it.lat!!, it.lng!!) }
            .sortedBy { it.second }
    }

    /** The great-circle distance in miles. */
    private fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val a = Math.sin(Math.toRadians(lat2 - lat1) / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(Math.toRadians(lng2 - lng1) / 2).let { it * it }
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /** Cinemas with their coordinates and distance, and their showings as [showings] gives them. */
    private fun List<Pair<Cinema, Double>>.cinemasJson(showings: (Pair<Cinema, Double>) -> String = { it.first.showingsJson() }) =
        joinToString(",", "{\"cinemas\":[", "]}") { (cinema, miles) ->
            cinema.toJson(showings(cinema to miles)).removeSuffix("}") + ",\"lat\":${cinema.lat},\"lng\":${cinema.lng},\"distance\":$miles}"
        }

    /** This cinema's showings of a film on a day (UTC, "2024-05-14") per format, or null if it shows none. */
    private fun Cinema.shownOn(day: String, filmId: Int?) = showings.entries
        .map { (format, shown) -> Triple(format, shown.first, shown.second.filter { it.toString().startsWith(day) }) }
        .filter { (_, film, times) -> times.isNotEmpty() && film.id == filmId }.takeIf { it.isNotEmpty() }
        ?.joinToString(",", "{", "}") { (format, film, times) -> "${format.json()}:${film.showingJson(times)}" }

    /** A film as the live search lists it. */
    private fun Film.compactJson() = """{"film_id":$id,"film_name":${name.json()},"age_rating":${ageRating.json()},"film_image":${image.json()},""" +
        """"film_trailer":${trailer.json()},"synopsis_long":${synopsis.json()}}"""

    /** The days of these start times (UTC), in order. */
    private fun List<Instant>.days() = map { it.toString().take(10) }.distinct().sorted().joinToString(",") { it.json() }

    private fun Cinema.toJson(shown: String = showingsJson()) = """{"cinema_id":$id,"cinema_name":${name.json()},"address":${address.json()},""" +
        """"show_dates":[${showings.values.flatMap { it.second }.days()}],"showings":$shown,"active":true}"""

    /** All this cinema's showings per format. */
    private fun Cinema.showingsJson() = showings.entries.joinToString(",", "{", "}") { (format, shown) -> "${format.json()}:${shown.first.showingJson(shown.second)}" }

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
