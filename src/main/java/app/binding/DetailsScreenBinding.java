/*
 * Binds the details layout, a NestedScrollView root with ten child views, to typed references.
 * inflate builds the tree from LayoutIds.detailsScreen and hands it to bind. bind looks up each
 * child by its MealsServiceIds id in a fixed order and throws on the first absent one, naming it
 * by resource name. A successful bind yields one holder whose final fields callers read to fill in
 * the screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

/**
 * Details template with header, tags and action button.
 */
public final class DetailsScreenBinding implements ViewBinding {
    
    /**
     * bind casts rootView to NestedScrollView, so a layout with another root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final Button button;

    @NonNull
    public final FlexboxLayout tags;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after every lookup has returned non-null; the parameters follow the
     * lookup order in bind, not the field order.
     */
    private DetailsScreenBinding(@NonNull NestedScrollView root, @NonNull ImageView image,
            @NonNull LinearLayout container, @NonNull TextView title, @NonNull Button button,
            @NonNull FlexboxLayout tags, @NonNull ConstraintLayout header,
            @NonNull TextView subtitle, @NonNull ImageView icon, @NonNull TextView price,
            @NonNull TextView footer) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.title = title;
        this.button = button;
        this.tags = tags;
        this.header = header;
        this.subtitle = subtitle;
        this.icon = icon;
        this.price = price;
        this.footer = footer;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because LayoutInflater returns the parent, not the new
        // view, when it attaches itself; parent is still passed so the root's layout params are
        // resolved against it.
        View root = inflater.inflate(LayoutIds.detailsScreen, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsScreenBinding bind(@NonNull View rootView) {
        
        int id;
        // Each lookup breaks out of this labelled block on null, leaving id set to the lookup that
        // failed. Example: if detailsButton is absent, image, container and title succeed, id is
        // detailsButton at the break, and the last six lookups are never tried.
        missingId: {
            id = MealsServiceIds.detailsImage;
            // The cast trusts the layout: a view of another class under this id throws
            // ClassCastException instead of the missing-view error.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsContainer;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsButton;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsTags;
            FlexboxLayout tags = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsHeader;
            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsSubtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsPrice;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            
            id = MealsServiceIds.detailsFooter;
            TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            
            return new DetailsScreenBinding((NestedScrollView) rootView, image, container, title,
                    button, tags, header, subtitle, icon, price, footer);
        }
        // Reached only through a break; getResourceName gives the id in package:type/entry form so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
