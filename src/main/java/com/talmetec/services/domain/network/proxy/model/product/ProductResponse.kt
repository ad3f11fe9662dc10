package com.talmetec.services.domain.network.proxy.model.product

/**
 * The product as the product registry stored it; no caller reads its fields yet.
 */
class ProductResponse
