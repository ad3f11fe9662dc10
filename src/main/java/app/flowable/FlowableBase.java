package app.flowable;

import io.reactivex.j_2;

/**
 * Declares no members; subclasses inherit everything from j_2 unchanged.
 */
public abstract class FlowableBase<T> extends j_2<T> {

}
