/*
 * Exposes two dimension resource ids, copied from R.dimen when the class is initialized.
 */
package res.ids;

public final class DimenIds {

public static final int firstResourceId;

public static final int toolbarSeparator;



      static {

            firstResourceId = R.dimen.bottom_navigation_height;

            toolbarSeparator = R.dimen.toolbar_separator;

      }
}
