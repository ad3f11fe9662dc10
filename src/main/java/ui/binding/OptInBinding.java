/*
 * Binds the opt-in layout, a FrameLayout root holding a button, a checkbox, an inner FrameLayout
 * container and two text views, to typed fields. bind finds the five children in the order button,
 * checkBox, container, label, description and throws as soon as one is absent. inflate creates the
 * layout and binds its root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.IdRes;
import resources.LayoutIds;

public final class OptInBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView label;

    private OptInBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button button,
            @NonNull CheckBox checkBox,
            @NonNull FrameLayout container,
            @NonNull TextView label,
            @NonNull TextView description
    ) {
        this.root = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
        this.description = description;
    }


    @NonNull
    public static OptInBinding bind(@NonNull View rootView) {
        // Because id is updated before each search, a missing child is reported by its own
        // resource name. For example, a layout that lacks the description reports
        // IdRes.optInDescription after the first four views were found.
        int id;
        id = IdRes.optInButton;
        Button button = (Button)ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = IdRes.optInCheckBox;
            CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = IdRes.optInContainer;
                FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                if (container != null) {

                    id = IdRes.optInLabel;
                    TextView label = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {

                        id = IdRes.optInDescription;
                        TextView description = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            // Argument order must follow the constructor, which takes checkBox
                            // before container and label before description, an order that differs
                            // from the field declarations.
                            return new OptInBinding((FrameLayout)rootView, button, checkBox, container, label, description);
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static OptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // At this step the parent is used only for layout params. The view is added to parent
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.optIn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
