/*
 * Wraps the fused location provider's last known location as an Observable that emits at most one
 * Location and then completes. The base class calls onGoogleApiClientReady with a usable client
 * and the emitter. create() passes a new instance through the ObservableFactory to get that
 * Observable.
 */
package elsatix;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import location.LocationObservable;

import pl.charmas.android.reactivelocation2.observables.ObservableContext;
import pl.charmas.android.reactivelocation2.observables.ObservableFactory;

public class LastLocationObservable extends LocationObservable<Location> {

  private LastLocationObservable(ObservableContext observableContext) {
    super(observableContext);
  }

  public static Observable<Location> create(ObservableContext observableContext, ObservableFactory observableFactory) {
    return observableFactory.createObservable(new LastLocationObservable(observableContext));
  }

  @Override
  protected void onGoogleApiClientReady(GoogleApiClient googleApiClient, ObservableEmitter<? super Location> emitter) {
    Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
    // If the subscriber disposed while the lookup ran, nothing is sent, not even completion.
    if (emitter.isDisposed()) {
      return;
    }
    // getLastLocation returns null when no location is known; the stream then completes without
    // items.
    if (lastLocation != null) {
      emitter.onNext(lastLocation);
    }
    emitter.onComplete();
  }
}
