package ui.binding;

import a4.a_2;

/**
 * Has no fields, views or factory methods, so instances hold no state.
 */
public final class EmptyBinding implements a_2 {
}
