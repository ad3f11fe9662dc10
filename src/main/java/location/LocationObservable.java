package location;

import com.google.android.gms.location.LocationServices;

import pl.charmas.android.reactivelocation2.observables.BaseObservableOnSubscribe;
import pl.charmas.android.reactivelocation2.observables.ObservableContext;

/**
 * Every subclass passes its configuration through with LocationServices.API fixed as the second
 * base-constructor argument; subclasses cannot choose another.
 */
public abstract class LocationObservable<T> extends BaseObservableOnSubscribe<T> {
    protected LocationObservable(ObservableContext observableConfiguration) {
        super(observableConfiguration, LocationServices.API);
    }
}
