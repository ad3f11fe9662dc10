package app.feedback.params

/**
 * The survey answers of one feedback request, keyed by question id.
 */
class FeedbackParams : HashMap<String, String>()
