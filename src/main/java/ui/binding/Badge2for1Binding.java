/*
 * Binds three views of a badge layout, an image and two texts, to typed fields so callers skip
 * their own lookups. inflate adds the layout to the given parent and then calls bind on that
 * parent, so the parent becomes the binding's root. bind looks the views up in a fixed order. It
 * builds the binding only when all three are found and throws otherwise.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.IdRes;
import resources.LayoutIds;

/**
 * The layout is a merge, so its views go straight into the parent, which is also the root.
 */
public final class Badge2for1Binding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imgIsMM;

    @NonNull
    public final TextView lblIsNotMM;

    @NonNull
    public final TextView darkThemeText;

    private Badge2for1Binding(@NonNull View rootView, @NonNull ImageView imgIsMM, @NonNull TextView lblIsNotMM, @NonNull TextView darkThemeText) {
        this.rootView = rootView;
        this.imgIsMM = imgIsMM;
        this.lblIsNotMM = lblIsNotMM;
        this.darkThemeText = darkThemeText;
    }

    @NonNull
    public static Badge2for1Binding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when one lookup fails it still holds the id of
        // the missing view for the error message.
        id = IdRes.imgIsMM;
        ImageView imgIsMM = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imgIsMM != null) {
            id = IdRes.lblIsNotMM;
            TextView lblIsNotMM = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (lblIsNotMM != null) {
                id = IdRes.darkThemeText;
                TextView darkThemeText = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (darkThemeText != null) {
                    return new Badge2for1Binding(rootView, imgIsMM, lblIsNotMM, darkThemeText);
                }
            }
        }

        // For example, if lblIsNotMM is absent, the lookups stop there and the message names that
        // resource.
        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static Badge2for1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(LayoutIds.badge2for1, parent);
        return bind(parent);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
