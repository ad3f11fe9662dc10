package com.talmetec.services.feature.home.network.proxy

/**
 * The products of one product type, as the product overview gives them; no caller reads their fields yet.
 */
class ProductsResponse
