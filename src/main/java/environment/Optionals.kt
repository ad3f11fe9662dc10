package environment

import java.util.Optional

/**
 * The optional's value, or null when it is empty.
 */
fun <T : Any> Optional<T>.unwrap(): T? = orElse(null)
