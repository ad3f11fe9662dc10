package com.talmetec.services.domain.network.proxy.document.model

/**
 * A customer account document's details; no caller reads their fields yet.
 */
class OfferInfo
