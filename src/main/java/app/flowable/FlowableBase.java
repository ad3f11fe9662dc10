package app.flowable;

import io.reactivex.Flowable;

/**
 * Declares no members; subclasses inherit everything from Flowable unchanged.
 */
public abstract class FlowableBase<T> extends Flowable<T> {

}
