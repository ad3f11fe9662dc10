package app.firebase.tracking

interface StepEventSender {
    /**
     * Reports one stage of a named step. Error cause and timeMillis default to null.
     */
    fun send(
        stepName: String,
        stepEvent: StepEvent,
        stepErrorCause: Throwable? = null,
        timeMillis: Long? = null
    )

    enum class StepEvent {
        STARTED, SUCCESS, ERROR
    }
}
