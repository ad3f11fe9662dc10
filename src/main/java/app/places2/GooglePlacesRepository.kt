/*
 * Looks up place autocomplete predictions and place details through the Google Places SDK and
 * returns them as RxJava Singles. Both public methods defer their work, so each request is built
 * only when subscribed. Prediction lookups first refresh the shared session token held in the
 * token holder, and detail lookups reuse whatever token is current. A details lookup therefore
 * needs an earlier predictions lookup to have been subscribed. Each SDK Task is turned into a
 * Single and its response is mapped into the repository's own types.
 */
package app.places2

import android.app.Application
import app.places.PlacesRepository.PlaceDetails
import app.places.PlacesRepository.PlacePrediction
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Single
import org.joda.time.DateTime
import rxschedulers.TaskSingles

class GooglePlacesRepository(
    private val application: Application,
    private val googlePlacesMapper: PlacesMapper,
    private val autocompleteSessionTokenFactory: SessionTokenFactory
) : app.places.PlacesRepository {
    private companion object {
        private const val API_KEY = "YOUR_PLACES_API_KEY"
    }

    /**
     * Lazy delays both SDK initialization and client creation until the first request is
     * subscribed.
     */
    private val placesClient: PlacesClient by lazy {
        Places.initialize(application, API_KEY).let { Places.createClient(application) }
    }
    private val tokenHolder: SessionTokenHolder by lazy { SessionTokenHolder(autocompleteSessionTokenFactory) }

    private fun fetchPlaceDetailsSingle(placeId: String): Single<PlaceDetails> {
        val placeFields = listOf(Place.Field.NAME, Place.Field.LAT_LNG)
        val fetchPlaceRequest = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(tokenHolder.requireTokenState().token)
            .build()
        val task = placesClient.fetchPlace(fetchPlaceRequest)
        return mapTask(task, googlePlacesMapper::mapPlaceDetails)
    }

    private fun findPredictionsSingle(tokenStartDateTime: DateTime, input: String): Single<List<PlacePrediction>> {
        // This must run before requireTokenState below. The same start time keeps the current
        // token, and a different one creates a new token.
        tokenHolder.updateTokenStateIfRequired(tokenStartDateTime)
        val findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
            .setCountry("GB")
            .setSessionToken(tokenHolder.requireTokenState().token)
            .setQuery(input)
            .build()
        // Runs the prediction request and maps the response into PlacePrediction values with
        // placeTypes collapsed into app categories.
        return mapTask(
            placesClient.findAutocompletePredictions(findAutocompletePredictionsRequest),
            googlePlacesMapper::mapPlaces
        )
    }

    /**
     * Converts the Task into a Single and applies mapFunc to its success value. Any exception
     * mapFunc throws arrives as an error on the Single.
     */
    private fun <T : Any, R> mapTask(task: Task<T>, mapFunc: (T) -> R): Single<R> =
        TaskSingles.toSingle(task)
            .map(mapFunc::invoke)

    /**
     * Because of defer, a missing session token reaches the subscriber as an error signal instead
     * of being thrown when this method is called.
     */
    override fun getPlaceDetails(placeId: String): Single<PlaceDetails> =
        Single.defer { fetchPlaceDetailsSingle(placeId) }

    override fun getPlacePredictions(tokenStartDateTime: DateTime, input: String): Single<List<PlacePrediction>> =
        Single.defer { findPredictionsSingle(tokenStartDateTime, input) }
}
