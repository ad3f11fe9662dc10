/*
 * Debug-logging helpers: log tags a Timber message with the receiver's class name, and measure
 * brackets a block with start and elapsed-millisecond messages.
 */
package app.geo

import timber.log.Timber

fun <T : Any, R> T.measure(label: String, func: () -> R): R {
    val startMillis = System.currentTimeMillis().also { log("$label Start") }
    // If func throws, the exception propagates and no Completed line is logged.
    val result = func.invoke()
    (System.currentTimeMillis() - startMillis).also { log("$label Completed (${it}ms)") }
    return result
}


fun <T : Any> T.log(label: String) = apply { Timber.d("${javaClass.simpleName} - $label") }
