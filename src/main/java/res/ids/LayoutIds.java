package res.ids;

public final class LayoutIds {

/**
 * The ids are set in the static block, so none can serve as a case label.
 */
public static final int first_fragment_id;

public static final int second_fragment_id;

public static final int firstResourceId;

public static final int secondResourceId;

public static final int titleTextLayout;



      static {

            first_fragment_id = R.id.home_navigation_fragment_container;

            second_fragment_id = R.id.home_navigation_fragment_container_cap;

            firstResourceId = R.id.toolbar_title_image;

            secondResourceId = R.id.toolbar_title_text;

            titleTextLayout = R.layout.toolbar_title_text;

      }
}
