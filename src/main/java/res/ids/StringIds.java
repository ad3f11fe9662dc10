/*
 * Holds one string resource id, copied from R.string when the class is first initialized.
 */
package res.ids;

public final class StringIds {

public static final int resourceId;



      static {

            resourceId = R.string.action_back;

      }
}
