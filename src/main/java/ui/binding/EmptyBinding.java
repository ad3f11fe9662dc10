package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Has no views or factory methods; instances hold only the root they are given.
 */
public final class EmptyBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    public EmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
