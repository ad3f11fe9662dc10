package com.talmetec.questionflow.domain.model

/**
 * The question [questionId] was continued without an answer.
 */
data class ErrorEvent(val questionId: String)
