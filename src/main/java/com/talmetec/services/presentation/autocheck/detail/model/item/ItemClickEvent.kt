package com.talmetec.services.presentation.autocheck.detail.model.item

/**
 * A tap on a row of the auto-check detail list.
 */
data class ItemClickEvent(val position: Int)
