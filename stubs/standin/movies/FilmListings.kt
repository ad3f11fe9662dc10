// Stand-in for the films listings API of the development environment (ZenleVexRetrofitApi's host, `zenlevex/`):
// the details of one film, with its trailer, and of one cinema that shows it (asked for without the user's location).
package standin.movies

import com.sun.net.httpserver.HttpExchange
import standin.reply

object FilmListings {
    const val FILM_ID = 7
    const val FILM_NAME = "Stand-in film"
    const val TRAILER = "http://localhost/trailer.mp4"
    const val CINEMA_ID = 3
    const val CINEMA_NAME = "Stand-in cinema"

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/zenlevex/").trimEnd('/')
        val query = exchange.requestURI.query.orEmpty()
        when {
            path == "filmDetails" && "film_id=$FILM_ID" in query -> exchange.reply(200, details())
            path == "belsaTec" && "cinema_id=$CINEMA_ID" in query -> exchange.reply(200, cinema())
            else -> exchange.reply(404, null)
        }
    }

    private fun cinema() = """{"cinema_id":$CINEMA_ID,"cinema_name":"$CINEMA_NAME","address":"1 High Street","city":"Peterborough",""" +
        """"postcode":"PE1 1AA","lat":52.57,"lng":-0.24,"show_dates":["${java.time.LocalDate.now()}"],""" +
        """"showings":{"Standard":{"film_id":$FILM_ID,"film_name":"$FILM_NAME","times":[{"start_time":"${java.time.LocalDate.now()}T19:30:00Z","end_time":"${java.time.LocalDate.now()}T21:30:00Z"}]}},"active":true}"""

    private fun details() = """{"film_id":$FILM_ID,"film_name":"$FILM_NAME","synopsis_long":"A film the stand-in lists.",""" +
        """"release_date":"2026-12-01","age_rating":"12A","duration_mins":"120","film_image":"http://localhost/film.jpg",""" +
        """"trailers":{"high":[{"film_trailer":"$TRAILER","trailer_image":"http://localhost/trailer.jpg","version":1,"quality":"high","region":"UK"}]},""" +
        """"genres":[{"genre_id":1,"genre_name":"Drama"}],"cast":[],"directors":[],"show_dates":[]}"""
}
