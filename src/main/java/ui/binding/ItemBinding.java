/*
 * Binds the item layout's title, icon and subtitle views to typed fields. Here inflate merges the
 * layout into the given parent and binds the parent, so the root is the caller's ViewGroup rather
 * than a freshly inflated view.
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

public final class ItemBinding implements ViewBinding {

    @NonNull
    private final View root;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    private ItemBinding(@NonNull View rootView, @NonNull TextView title, @NonNull ImageView icon, @NonNull TextView subtitle) {
        this.root = rootView;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the first missing view. For
        // example, it names IdRes.itemIcon when the title exists but the icon does not.
        int id;
        id = IdRes.itemTitle;
        TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = IdRes.itemIcon;
            ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = IdRes.itemSubtitle;
                TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, id);

                if (subtitle != null) {
                    return new ItemBinding(rootView, title, icon, subtitle);
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The null check runs before inflating, so a null parent throws without the inflater being
        // used.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The layout is inflated straight into the parent, which then serves as the root
            inflater.inflate(LayoutIds.item, parent);
            // bind searches all of parent's children, not only the views just inflated, and the
            // binding's root is parent.
            return bind(parent);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
