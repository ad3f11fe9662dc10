// Stand-in for the reminders backend of the development environment (RemindersProxy, reminders/) and the customer
// account's products and reminders (ProductOverviewCustomerAccountProxy, customer-account/): a created reminder is
// stored with its new id and given back; the products and reminders list the reminders stored.
package standin.services

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.CopyOnWriteArrayList
import standin.json
import standin.reply

object Reminders {
    private val reminders = CopyOnWriteArrayList<String>()

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.substringAfter("/reminders/")
        if (exchange.requestMethod != "POST" || path != "reminder") return exchange.reply(404, null)
        val body = exchange.requestBody.readBytes().decodeToString().trim()
        if (!body.startsWith("{")) return exchange.reply(400, null)
        val reminder = "{\"reminderId\":${"reminder-${reminders.size + 1}".json()}," + body.removePrefix("{")
        reminders.add(reminder)
        exchange.reply(200, reminder)
    }

    fun customerAccount(exchange: HttpExchange) {
        val path = exchange.requestURI.path.substringAfter("/customer-account/")
        if (exchange.requestMethod != "GET" || path != "products") return exchange.reply(404, null)
        exchange.reply(200, reminders.joinToString(",", "{\"reminders\":[", "]}"))
    }
}
