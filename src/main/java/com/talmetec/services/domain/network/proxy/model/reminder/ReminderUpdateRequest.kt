package com.talmetec.services.domain.network.proxy.model.reminder

/**
 * The body of a reminder update; no caller updates a reminder yet.
 */
class ReminderUpdateRequest
