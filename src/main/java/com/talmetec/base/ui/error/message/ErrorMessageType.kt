package com.talmetec.base.ui.error.message

/**
 * What kind of failure an error message is about: the code the message shows.
 */
class ErrorMessageType(val code: String)
