// Stand-in for the films listings API of the development environment (ZenleVexRetrofitApi's host, `zenlevex/`):
// the details of one film, with its trailer. The calls that send the user's location are not served (no location here).
package standin.movies

import com.sun.net.httpserver.HttpExchange
import standin.reply

object FilmListings {
    const val FILM_ID = 7
    const val FILM_NAME = "Stand-in film"
    const val TRAILER = "http://localhost/trailer.mp4"

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/zenlevex/").trimEnd('/')
        if (path == "filmDetails" && "film_id=$FILM_ID" in exchange.requestURI.query.orEmpty()) exchange.reply(200, details())
        else exchange.reply(404, null)
    }

    private fun details() = """{"film_id":$FILM_ID,"film_name":"$FILM_NAME","synopsis_long":"A film the stand-in lists.",""" +
        """"release_date":"2026-12-01","age_rating":"12A","duration_mins":"120","film_image":"http://localhost/film.jpg",""" +
        """"trailers":{"high":[{"film_trailer":"$TRAILER","trailer_image":"http://localhost/trailer.jpg","version":1,"quality":"high","region":"UK"}]},""" +
        """"genres":[{"genre_id":1,"genre_name":"Drama"}],"cast":[],"directors":[],"show_dates":[]}"""
}
