// Stand-in for the feedback service of the development environment (feedback/responses, the base URL of
// app.network.SettingsProvider): the survey collectors a test opens, each with its pages' question ids, take the
// responses posted to them (collector, page and answers), which it records; a response to a collector not open, to a
// page it lacks, or answering a question not on that page is refused (400).
package standin.feedback

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import standin.reply

object Feedback {
    /** One posted response: the collector, its page (from 1) and the answers by question id. */
    data class Response(val collector: String, val page: Int, val answers: Map<String, String>)

    private val collectors = ConcurrentHashMap<String, List<Set<String>>>()
    /** The responses taken, in the order posted. */
    val responses = CopyOnWriteArrayList<Response>()

    /** Opens a collector: its pages in order, each the ids of the questions on it. */
    fun open(collector: String, vararg pages: Set<String>) { collectors[collector] = pages.toList() }

    fun close(collector: String) { collectors.remove(collector) }

    fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/feedback/responses") return exchange.reply(404, null)
        val body = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
        val collector = body["collector"]?.asString
        val page = body["page"]?.asInt ?: 0
        val answers = body["answers"]?.asJsonObject?.entrySet()?.associate { it.key to it.value.asString }.orEmpty()
        val questions = collectors[collector]?.getOrNull(page - 1)
        if (collector == null || questions == null || answers.isEmpty() || !questions.containsAll(answers.keys)) return exchange.reply(400, null)
        responses += Response(collector, page, answers)
        exchange.reply(201, null)
    }
}
