// Stand-in for the development side of the app's published content (native/v8): its home_products.json, the product
// feed that Home's cross-sell and product grid read (app.content.ProductsFeedService), as a test publishes it.
package standin.content

import com.sun.net.httpserver.HttpExchange
import standin.json
import standin.reply

object ProductFeed {
    /** A product of the feed (name as the app matches it, e.g. "car", "home", "travel", "broadband") and its journey's URL. */
    class Product(val name: String, val title: String, val subtitle: String?, val url: String)
    @Volatile private var published: List<Product>? = null

    /** Publishes the feed with these products in this order; none withdraws it (the file is then not found). */
    fun publish(vararg products: Product) { published = products.toList().takeIf { it.isNotEmpty() } }

    fun handle(exchange: HttpExchange) {
        val products = published
        if (exchange.requestMethod != "GET" || !exchange.requestURI.path.endsWith("/v8/home_products.json") || products == null)
            return exchange.reply(404, null)
        val data = products.mapIndexed { position, it -> it.toJson(position) }.joinToString(",")
        exchange.reply(200, """{"products":[$data],"show_more":${Product("more", "See all", null, "${products.first().url}?all").fields()}}""")
    }

    /** The fields that the show-more entry and a product share (no customer journey of its own: both URLs are the product's). */
    private fun Product.fields(extra: String = "") = """{"name":${name.json()},"title":${title.json()},"subtitle":${subtitle?.json()},"icon":${name.json()},""" +
        """"customer_url":${url.json()},"url":${url.json()},"product_grid_url":${url.json()},"product_grid_customer_url":${url.json()}$extra}"""

    /** A product at its position, the first the main one; every quote state's cross-sell goes to the product's journey. */
    private fun Product.toJson(position: Int) = fields(""","position":$position,"main":${position == 0},""" +
        listOf("new", "valid", "recently_expired", "long_expired", "indicative", "renewal", "expired")
            .joinToString(",") { "\"cross_sell_${it}_quote_url\":${url.json()}" })
}
