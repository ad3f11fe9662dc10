package app.rx.adapter;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import o80.e1_2;

public final class FunctionalObservable<T> extends Observable<T> {

    final CompletableSource source;

    public FunctionalObservable(CompletableSource parent) {
        this.source = parent;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets a fresh e1_2.a_2 around its own observer before it reaches
        // source.
        source.a(new e1_2.a_2<>(observer));
    }
}
