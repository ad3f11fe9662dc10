/*
 * Wraps an existing FrameLayout as a binding with no inflation and no child lookups. bind casts
 * the given view and stores it as both root and content, so the two fields always refer to the
 * same view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout wrapper.
 */
public final class FrameBinding implements ViewBinding {
    
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout content;

    private FrameBinding(@NonNull FrameLayout root, @NonNull FrameLayout content) {
        this.root = root;
        this.content = content;
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message rootView, before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        FrameLayout root = (FrameLayout) rootView;
        FrameLayout content = root;
        return new FrameBinding(root, content);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
