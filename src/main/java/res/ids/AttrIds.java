package res.ids;

public final class AttrIds {

/**
 * The styleable array and the index of its titleImage attribute, set in the static block.
 */
public static final int[] toolbarStyleable;

public static final int titleImageIndex;



      static {

            toolbarStyleable = R.styleable.CentredToolbar;

            titleImageIndex = R.styleable.CentredToolbar_titleImage;

      }
}
