package res.ids;

public final class LayoutIds {

/**
 * Both ids are set in the static block, so neither can serve as a case label.
 */
public static final int first_fragment_id;

public static final int second_fragment_id;



      static {

            first_fragment_id = R.id.home_navigation_fragment_container;

            second_fragment_id = R.id.home_navigation_fragment_container_cap;

      }
}
