package app.rx.adapter;

import io.reactivex.rxjava3.core.b_2;
import io.reactivex.rxjava3.core.c_2;

public final class SharedCompletable extends b_2 {

    /**
     * Sole instance; the private constructor below keeps any other from being made.
     */
    public static final b_2 INSTANCE = new SharedCompletable();

    private SharedCompletable() {
    }

    /**
     * Each subscriber is handed straight to f80.c_2.a, with no per-subscriber state kept here.
     */
    @Override
    public void d(c_2 completableObserver) {
        f80.c_2.a(completableObserver);
    }

}
