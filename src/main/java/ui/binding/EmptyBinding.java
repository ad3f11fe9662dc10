package ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no fields, views or factory methods, so instances hold no state.
 */
public final class EmptyBinding implements ViewBinding {
}
