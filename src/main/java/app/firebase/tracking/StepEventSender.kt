package app.firebase.tracking

interface StepEventSender {
    /**
     * Reports one stage of a named step. throwable and duration default to null.
     */
    fun send(
        stepName: String,
        stepEvent: StepEvent,
        throwable: Throwable? = null,
        duration: Long? = null
    )

    enum class StepEvent {
        STARTED, SUCCESS, ERROR
    }
}
