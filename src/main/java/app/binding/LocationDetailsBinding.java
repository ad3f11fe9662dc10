/*
 * Binds the location details layout, a LinearLayout root holding a toolbar, a title and three
 * LocationDetailsView rows, to typed fields. Either inflate overload builds the tree from
 * LayoutIds.locationDetails and passes it to bind. bind resolves the five children by
 * MealsServiceIds in order and throws on the first absent one, naming it by resource name. The
 * toolbar is found under MealsServiceIds.toolbar, the id several other bindings in this package
 * also look up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.meals.feature.locationdetails.ui.LocationDetailsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

/**
 * Screen s location details views.
 */
public final class LocationDetailsBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LocationDetailsView firstLocation;

    @NonNull
    public final LocationDetailsView secondLocation;

    @NonNull
    public final LocationDetailsView thirdLocation;

    @NonNull
    public final TextView title;

    @NonNull
    public final CentredToolbar toolbar;

    private LocationDetailsBinding(@NonNull LinearLayout root,
            @NonNull LocationDetailsView firstLocation,
            @NonNull LocationDetailsView secondLocation,
            @NonNull LocationDetailsView thirdLocation, @NonNull TextView title,
            @NonNull CentredToolbar toolbar) {
        this.root = root;
        this.firstLocation = firstLocation;
        this.secondLocation = secondLocation;
        this.thirdLocation = thirdLocation;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root has no LayoutParams until a
        // caller adds it to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout's own root; attaching,
        // when asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.locationDetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationDetailsBinding bind(@NonNull View rootView) {
        
        int id;
        // Lookups run first, second and third location, then title, then toolbar; a null at any
        // step breaks out with id still set to that step's id, skipping the rest.
        missingId: {
            id = MealsServiceIds.firstLocation;
            LocationDetailsView firstLocation = (LocationDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (firstLocation == null) {
                break missingId;
            }
            
            id = MealsServiceIds.secondLocation;
            LocationDetailsView secondLocation = (LocationDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (secondLocation == null) {
                break missingId;
            }
            
            id = MealsServiceIds.thirdLocation;
            LocationDetailsView thirdLocation = (LocationDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLocation == null) {
                break missingId;
            }
            
            id = MealsServiceIds.locationTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            
            id = MealsServiceIds.toolbar;
            CentredToolbar toolbar = (CentredToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            
            // Reached only when all five views were found; the root cast requires the layout's top
            // view to be a LinearLayout.
            return new LocationDetailsBinding((LinearLayout) rootView, firstLocation,
                    secondLocation, thirdLocation, title, toolbar);
        }
        // Converts the id left by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
