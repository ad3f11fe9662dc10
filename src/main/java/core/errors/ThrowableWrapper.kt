/*
 * Wraps a throwable as the cause of a new Throwable.
 */
package core.errors

class ThrowableWrapper(cause: Throwable) : Throwable(cause)
