package com.talmetec.questionflow.domain.model

/**
 * Whether a question is busy (loading what it shows): the screen shows its progress indicator while it is.
 */
data class Progress(val visible: Boolean)
