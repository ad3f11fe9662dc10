package com.talmetec.questionflow.domain.model.answer

import java.io.Serializable

/**
 * One choice of a question ([value] is what is stored, [label] what is shown); once picked, the answer to it.
 */
data class Answer(val questionId: String, val value: String, val label: String) : Serializable
