/*
 * Turns fused location updates into an Observable of Location. When the client is ready, a
 * listener that forwards to the emitter is registered with the stored LocationRequest. That
 * listener is kept in a field so onDisposed can unregister the same object. create() caps the
 * stream with take() when the request's update count is a bounded positive number.
 */
package elsatix;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;

import location.LocationObservable;

import pl.charmas.android.reactivelocation2.observables.ObservableContext;
import pl.charmas.android.reactivelocation2.observables.ObservableFactory;

public class LocationUpdatesObservable extends LocationObservable<Location> {

  private final LocationRequest locationRequest;
  /**
   * Written in onGoogleApiClientReady and read in onDisposed; it stays null until the client is
   * ready.
   */
  private LocationListener listener;

  private LocationUpdatesObservable(ObservableContext observableContext, LocationRequest locationRequest) {
    super(observableContext);
    this.locationRequest = locationRequest;
  }

  // Holds the emitter weakly so the registered listener does not keep it alive.
  private static class WeakLocationListener implements LocationListener {
    private final WeakReference<ObservableEmitter<? super Location>> listenerRef;

    WeakLocationListener(ObservableEmitter<? super Location> emitter) {
      this.listenerRef = new WeakReference<>(emitter);
    }

    @Override
    public void onLocationChanged(Location location) {
      ObservableEmitter<? super Location> emitter = this.listenerRef.get();
      // Locations arriving after the emitter has been garbage-collected or disposed are dropped
      // without error.
      if (emitter != null && !emitter.isDisposed()) {
        emitter.onNext(location);
      }
    }
  }

  public static Observable<Location> create(ObservableContext observableContext, ObservableFactory observableFactory,
      LocationRequest locationRequest) {
    Observable<Location> observable = observableFactory.createObservable(new LocationUpdatesObservable(observableContext, locationRequest));
    // A getNumUpdates() value from 1 to Integer.MAX_VALUE - 1 caps the stream. For example, 5 ends it after
    // five locations. Zero, negative values and MAX_VALUE leave it unbounded.
    int updateCount = locationRequest.getNumUpdates();
    boolean takeWhile =
        updateCount > 0 && updateCount < Integer.MAX_VALUE;
    // take() completes the stream after that many items and disposes its upstream subscription.
    if (takeWhile) {
      return observable.take(updateCount);
    }
    return observable;
  }

  @Override
  protected void onDisposed(GoogleApiClient googleApiClient) {
    // Removal is only attempted on a connected client; if the connection has already dropped, no
    // unregister call is made.
    if (googleApiClient.isConnected()) {
      LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this.listener);
    }
  }

  @Override
  protected void onGoogleApiClientReady(GoogleApiClient googleApiClient, ObservableEmitter<? super Location> emitter) {
    // Assigns the field and keeps a typed local in one step; this same object is the one later
    // passed to removeLocationUpdates.
    WeakLocationListener weakLocationListener = (WeakLocationListener) (this.listener = new WeakLocationListener(emitter));
    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, this.locationRequest, weakLocationListener);
  }
}
