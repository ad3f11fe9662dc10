/*
 * Binds a layout whose root is a RevealFrameLayout holding a RecyclerView, a ProgressBar and an
 * ImageView, plus a nested view wrapped in its own SearchFieldBinding. inflate builds the tree
 * from LayoutIds.recyclerState, and bind looks the children up by MealsServiceIds in order. bind
 * throws a NullPointerException naming the first absent id. The nested binding is created inside
 * bind, so callers reach that subtree through emptyState.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.codetail.widget.RevealFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

/**
 * RecyclerView s progress a image.
 */
public final class RecyclerStateBinding implements ViewBinding {
    
    @NonNull
    private final RevealFrameLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progress;

    /**
     * Child binding over the subtree found under MealsServiceIds.toolbar; SearchFieldBinding.bind
     * builds it once during bind and it is stored, not looked up again.
     */
    @NonNull
    public final SearchFieldBinding emptyState;

    private RecyclerStateBinding(@NonNull RevealFrameLayout root, @NonNull RecyclerView list,
            @NonNull ProgressBar progress, @NonNull ImageView image,
            @NonNull SearchFieldBinding emptyState) {
        this.root = root;
        this.list = list;
        this.progress = progress;
        this.image = image;
        this.emptyState = emptyState;
    }

    @NonNull
    public RevealFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root; addView attaches it
        // afterwards when asked and needs parent to be non-null.
        View root = inflater.inflate(LayoutIds.recyclerState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerStateBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = MealsServiceIds.recyclerList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            
            id = MealsServiceIds.recyclerProgress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            
            id = MealsServiceIds.recyclerImage;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            
            id = MealsServiceIds.toolbar;
            // Fetched as a plain View because it only serves as the root handed to the nested
            // binding; a null here breaks out with id naming toolbar.
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always gets a real view;
            // anything it throws propagates out of this bind unchanged.
            SearchFieldBinding emptyState = SearchFieldBinding.bind(emptyStateView);
            
            return new RecyclerStateBinding((RevealFrameLayout) rootView, list, progress, image,
                    emptyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
