/*
 * Adapts any CompletableSource into a Completable. Each subscription is forwarded unchanged to the
 * source, so every subscriber triggers its own subscribe call on the source.
 */
package app.rx.adapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class FunctionalCompletable extends Completable {

    final CompletableSource source;

    public FunctionalCompletable(CompletableSource parent) {
        this.source = parent;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
