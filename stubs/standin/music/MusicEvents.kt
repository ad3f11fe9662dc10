// Stand-in for the music events file of the development environment (music_events.json under `music/`, the dev side
// of config.Endpoints' MUSIC_EVENTS_ENDPOINT): the events a test stores, by id, each with the same sections for
// members, customers and guests; none stored, the file is not found.
package standin.music

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentSkipListMap
import standin.json
import standin.reply

object MusicEvents {
    private val events = ConcurrentSkipListMap<Int, String>()

    /** Stores an event (replacing the one of its id): its id, name, and its pre- and post-event sections (JSON objects as the app's music adapters read them). */
    fun store(id: Int, name: String, preEventSections: String, postEventSections: String) {
        fun audiences(sections: String) = """{"member":$sections,"customer":$sections,"guest":$sections}"""
        events[id] = """{"event_id":$id,"event_name":${name.json()},"pre_event":${audiences(preEventSections)},"post_event":${audiences(postEventSections)}}"""
    }

    fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET" || exchange.requestURI.path != "/music/music_events.json" || events.isEmpty())
            return exchange.reply(404, null)
        exchange.reply(200, events.values.joinToString(",", """{"music_events":[""", "]}"))
    }
}
