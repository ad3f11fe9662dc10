/*
 * Success or Failure outcome, letting an Rx stream carry errors as values.
 */
package app.rx.playservices

sealed class RxResult<out T> {

    data class Success<out T>(
        val value: T,
    ) : RxResult<T>()

    data class Failure<T>(
        val throwable: Throwable,
    ) : RxResult<T>()
}
