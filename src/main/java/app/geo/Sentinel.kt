/*
 * Sealed set of marker states for matching with when. Empty and Pending are open classes, so each
 * offers a shared companion instance plus singleton subtypes, and an is-check on Pending matches
 * all of them.
 */
package app.geo

sealed class Sentinel {
    open class Empty : Sentinel() {
        companion object {
            val instance: Empty = Empty()
        }

        object EmptyInstance : Empty()
    }

    open class Pending : Sentinel() {

        companion object {
            val instance: Pending = Pending()
        }

        object Ready : Pending()
        object Idle : Pending()
        object Loading : Pending()
        object Failed : Pending()
    }

    sealed class NonFatal : Sentinel() {
        object Silent : NonFatal()
    }

    object Stopped : Sentinel()
    object Closed : Sentinel()
    object Paused : Sentinel()
}
