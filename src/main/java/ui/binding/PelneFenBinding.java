/*
 * Wraps a layout whose root is a PelneFenView. bind checks for null and casts the root, and
 * inflate creates the layout and hands its root to bind, so no child lookup by id takes place.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.talmetec.movies.views.components.age.PelneFenView;
import resources.LayoutIds;

/**
 * The layout's root is itself the PelneFenView, so root and pelneFen always hold the same view.
 */
public final class PelneFenBinding implements ViewBinding {

    @NonNull
    private final PelneFenView root;

    @NonNull
    public final PelneFenView pelneFen;

    private PelneFenBinding(@NonNull PelneFenView rootView, @NonNull PelneFenView pelneFen) {
        this.root = rootView;
        this.pelneFen = pelneFen;
    }

    @NonNull
    public static PelneFenBinding bind(@NonNull View rootView) {
        // Casting null would succeed without error, so this check is what rejects a null root,
        // with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not an PelneFenView fails here with ClassCastException.
            PelneFenView pelneFen = (PelneFenView)rootView;
            return new PelneFenBinding((PelneFenView)rootView, pelneFen);
        }
    }

    @NonNull
    public static PelneFenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static PelneFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached by hand when attachToParent is true, which
        // needs a non-null parent. bind then receives the PelneFenView itself.
        View root = inflater.inflate(LayoutIds.pelneFen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public PelneFenView getRoot() {
        return this.root;
    }
}
