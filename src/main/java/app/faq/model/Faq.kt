/*
 * Pairs a question with its answer text; Serializable, so Java serialization can write both
 * fields.
 */
package app.faq.model

import java.io.Serializable

data class Faq(val question: String, val answer: String) : Serializable
