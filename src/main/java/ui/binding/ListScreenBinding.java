/*
 * Binds the list screen layout, a ConstraintLayout with a button, a RecyclerView, an empty-state
 * text, a loading reel and a centred toolbar, to typed fields. bind resolves each child in a fixed
 * order and throws on the first one that is absent. Both inflate overloads create the layout and
 * pass the new root to bind, and getRoot returns that ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.core.ui.widget.LoadingReelView;
import resources.IdRes;
import resources.LayoutIds;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LoadingReelView loadingReel;

    @NonNull
    public final CentredToolbar toolbar;

    private ListScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button button,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText,
            @NonNull LoadingReelView loadingReel,
            @NonNull CentredToolbar toolbar
    ) {
        this.root = rootView;
        this.button = button;
        this.list = list;
        this.emptyText = emptyText;
        this.loadingReel = loadingReel;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the thrown message names the view that was
        // missing. If button, list and emptyText resolve but loadingReel does not, the message
        // names IdRes.loadingReel and the toolbar is never looked up.
        int id;
        id = IdRes.listButton;
        Button button = (Button)ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = IdRes.recyclerView;
            RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = IdRes.emptyText;
                TextView emptyText = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (emptyText != null) {
                    id = IdRes.loadingReel;
                    LoadingReelView loadingReel = (LoadingReelView)ViewBindings.findChildViewById(rootView, id);
                    if (loadingReel != null) {
                        id = IdRes.toolbar;
                        CentredToolbar toolbar = (CentredToolbar)ViewBindings.findChildViewById(rootView, id);

                        if (toolbar != null) {
                            // This line is reached only when all five lookups succeed. The root
                            // cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            return new ListScreenBinding((ConstraintLayout)rootView, button, list, emptyText, loadingReel, toolbar);
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so bind receives the inflated root rather than the
        // parent. Attaching is done by hand, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
