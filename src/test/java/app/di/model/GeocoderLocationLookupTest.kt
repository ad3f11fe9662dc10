/*
 * Parses a geocoder response with GeocoderTypeAdapterFactory and serves it from an inline
 * GeocoderProxy, then checks that GeocoderLocationLookup picks the first result inside the UK.
 */
package app.di.model

import app.geocode.gson.GeocoderTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.talmetec.core.domain.network.proxy.GeocoderProxy
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class GeocoderLocationLookupTest {
  @Test
  fun findsTheFirstGeocodedPlaceInsideTheUk() {
    val gson = GsonBuilder().registerTypeAdapterFactory(GeocoderTypeAdapterFactory()).create()
    // The first result lies outside the UK and the second inside it, so a lookup that simply took
    // the first result would fail both asserts.
    val json = """{"results":[{"geometry":{"location":{"lat":48.9,"lng":2.35}}},""" +
      """{"geometry":{"location":{"lat":51.5,"lng":-0.13}}}]}"""
    val response = gson.fromJson(json, GeocoderProxy.GeocodeResponse::class.java)
    val proxy = object : GeocoderProxy {
      // Every URL gets the same parsed response, so the postcode passed below does not change the
      // data.
      override fun getUserLocation(url: String) = Single.just(response)
    }
    val location = GeocoderLocationLookup(proxy).lookupUserLocation("SW1A 1AA").blockingGet().get()
    assertEquals(51.5, location.latitude, 0.0)
    assertEquals(-0.13, location.longitude, 0.0)
  }
}
