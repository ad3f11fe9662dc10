/*
 * Binds a layout to typed fields: a ScrollView root holding an image, a button, a title, a divider
 * and a FrameLayout. inflate builds the tree from LayoutIds.scrollContent, and bind resolves the
 * five children by MealsServiceIds in order. bind throws a NullPointerException naming the first
 * absent id. Callers reach each part through the public fields and the whole screen through
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

/**
 * Scroll view s image, button, title a contentem.
 */
public final class ScrollContentBinding implements ViewBinding {
    
    @NonNull
    private final ScrollView root;

    @NonNull
    public final Button button;

    /**
     * Typed as plain View, so any view class may stand under contentDivider without a cast
     * failing.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Found under the shared MealsServiceIds.toolbar id and cast to FrameLayout, so the view under
     * that id in this layout must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final TextView title;

    private ScrollContentBinding(@NonNull ScrollView root, @NonNull AppCompatImageView image,
            @NonNull Button button, @NonNull TextView title, @NonNull View divider,
            @NonNull FrameLayout content) {
        this.root = root;
        this.image = image;
        this.button = button;
        this.title = title;
        this.divider = divider;
        this.content = content;
    }

    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no LayoutParams until a caller adds it
        // somewhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root itself; when attachToParent is
        // true, addView needs a non-null parent.
        View root = inflater.inflate(LayoutIds.scrollContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = MealsServiceIds.contentImage;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            
            id = MealsServiceIds.contentButton;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            
            id = MealsServiceIds.contentTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            
            id = MealsServiceIds.contentDivider;
            // No cast here; the null check is the only requirement on the divider.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            
            id = MealsServiceIds.toolbar;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            
            return new ScrollContentBinding((ScrollView) rootView, image, button, title, divider,
                    content);
        }
        // Example: if contentTitle is missing, image and button succeed, id is contentTitle at the
        // break, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
