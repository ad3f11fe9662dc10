package app.common.media

/**
 * One FAQ entry as the content JSON gives it; question and answer are both required.
 */
data class FaqEntryModel(val question: String, val answer: String)
