package app.rx.adapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class SharedCompletable extends Completable {

    /**
     * Sole instance; the private constructor below keeps any other from being made.
     */
    public static final Completable INSTANCE = new SharedCompletable();

    private SharedCompletable() {
    }

    /**
     * Each subscriber is handed straight to io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete, with no per-subscriber state kept here.
     */
    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(completableObserver);
    }

}
