package app.rx.adapter;

import io.reactivex.rxjava3.core.d_2;
import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.core.v_2;

import o80.e1_2;

public final class FunctionalObservable<T> extends o_2<T> {

    final d_2 source;

    public FunctionalObservable(d_2 parent) {
        this.source = parent;
    }

    @Override
    protected void subscribeActual(v_2<? super T> observer) {
        // Each subscription gets a fresh e1_2.a_2 around its own observer before it reaches
        // source.
        source.a(new e1_2.a_2<>(observer));
    }
}
