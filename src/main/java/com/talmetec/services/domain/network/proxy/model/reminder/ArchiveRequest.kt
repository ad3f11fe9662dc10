package com.talmetec.services.domain.network.proxy.model.reminder

/**
 * The body that archives or restores a product's reminders; no caller archives one yet.
 */
class ArchiveRequest
