package com.talmetec.services.domain.network.proxy.model.product

/**
 * The product that the product registry creates or updates; no caller builds one yet.
 */
class ProductRequest
