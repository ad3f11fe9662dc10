package location;

import com.google.android.gms.location.l_2;

import pl.charmas.android.reactivelocation2.observables.a_2;
import pl.charmas.android.reactivelocation2.observables.b_2;

/**
 * Every subclass passes its configuration through with l_2.a fixed as the second base-constructor
 * argument; subclasses cannot choose another.
 */
public abstract class LocationObservable<T> extends a_2<T> {
    protected LocationObservable(b_2 observableConfiguration) {
        super(observableConfiguration, l_2.a);
    }
}
