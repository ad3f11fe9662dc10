package app.rx.adapter;

import io.reactivex.rxjava3.core.b_2;
import io.reactivex.rxjava3.core.c_2;
import io.reactivex.rxjava3.core.d_2;

public final class FunctionalCompletable extends b_2 {

    final d_2 source;

    public FunctionalCompletable(d_2 parent) {
        this.source = parent;
    }

    /**
     * Every subscription calls source.a again, passing the observer through unwrapped.
     */
    @Override
    protected void d(c_2 observer) {
        source.a(observer);
    }
}
