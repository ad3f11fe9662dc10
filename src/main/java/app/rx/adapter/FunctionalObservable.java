package app.rx.adapter;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCompletable;

public final class FunctionalObservable<T> extends Observable<T> {

    final CompletableSource source;

    public FunctionalObservable(CompletableSource parent) {
        this.source = parent;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets a fresh FromCompletableObserver around its own observer before it reaches
        // source.
        source.subscribe(new ObservableFromCompletable.FromCompletableObserver<>(observer));
    }
}
