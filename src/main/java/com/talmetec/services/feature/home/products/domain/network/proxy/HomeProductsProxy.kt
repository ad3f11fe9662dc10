/*
 * Retrofit interface that loads a fixed JSON resource holding the qualifying purchases view.
 */
package com.talmetec.services.feature.home.products.domain.network.proxy

import app.core.services.feature.home.products.domain.model.view.QualifyingPurchasesView
import io.reactivex.Single
import retrofit2.http.GET

interface HomeProductsProxy {

    /**
     * The relative path resolves against the base URL the service is built with.
     */
    @GET("home_products.json")
    fun getHomeProducts(): Single<QualifyingPurchasesView>
}
