package app.map.cluster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.map.clustering.Cluster;
import app.map.clustering.ClusterItem;
import app.map.clustering.ClusterManager;
import app.map.markers.ClusterMarker;
import app.map.markers.MarkerCache;
import app.map.res.Styles;
import app.map.res.ViewIds;
import app.map.ui.IconGenerator;
import app.map.ui.TextView2;

/**
 * The default view for a ClusterManager.
 */
@SuppressWarnings("SuspiciousMethodCalls")
public abstract class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {

  /**
   * Builds the task that replaces markers for the given clusters. Only the newest pending task
   * ever runs.
   */
  abstract RenderTask createRenderTask(Set<? extends Cluster<T>> clusters);

  /**
   * Lower bounds of the count buckets. They must stay ascending, because getBucket scans them in
   * order.
   */
  private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};

  /**
   * Markers currently shown on the map.
   */
  Set<ClusterMarker> markers;

  /**
   * The currently displayed set of clusters.
   */
  Set<? extends Cluster<T>> lastClusters;

  /**
   * Cluster icons, keyed by bucket.
   */
  private SparseArray<BitmapDescriptor> icons;

  /**
   * One drawable shared by every cluster icon. It is recolored for each bucket just before that
   * icon is drawn.
   */
  private ShapeDrawable innerDot;
  /**
   * Markers for single ClusterItems.
   */
  MarkerCache<T> markerCache;

  /**
   * Lookup between markers and the associated cluster.
   */
  Map<Marker, Cluster<T>> markerToCluster;
  Map<Cluster<T>, Marker> clusterToMarker;

  final GoogleMap map;
  final ClusterManager<T> clusterManager;
  private final float density;
  private final IconGenerator iconGenerator;
  private ClusterManager.OnClusterClickListener<T> clusterClickListener;
  private ClusterManager.OnClusterInfoWindowClickListener<T> clusterInfoWindowListener;
  private ClusterManager.OnClusterItemClickListener<T> itemClickListener;
  private ClusterManager.OnClusterItemInfoWindowClickListener<T> itemInfoWindowListener;
  private int minClusterSize = 4;
  private final ClusterHandler handler = new ClusterHandler();

  DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
    this.icons = new SparseArray<>();
    this.markerCache = new MarkerCache<>();
    // Concurrent sets, because marker tasks add to them on the main thread while the render thread
    // reads them.
    this.markers = Collections.newSetFromMap(new ConcurrentHashMap<ClusterMarker, Boolean>());
    // Clusters with more than this many items get a single cluster marker. Clusters with 4 or
    // fewer are shown item by item.
    this.minClusterSize = 4;
    this.markerToCluster = new HashMap<>();
    this.clusterToMarker = new HashMap<>();

    this.map = map;
    density = context.getResources().getDisplayMetrics().density;
    iconGenerator = new IconGenerator(context);
    iconGenerator.setContentView(makeTextView(context));
    iconGenerator.setTextAppearance(Styles.clusterTextAppearance);
    iconGenerator.setBackground(makeBackground());
    this.clusterManager = clusterManager;
  }

  private LayerDrawable makeBackground() {
    innerDot = new ShapeDrawable(new OvalShape());
    ShapeDrawable outerDot = new ShapeDrawable(new OvalShape());
    outerDot.getPaint().setColor(0x80ffffff);
    LayerDrawable background = new LayerDrawable(new Drawable[]{outerDot, innerDot});
    // dp to pixels: at density 2.0 this 3dp ring becomes 6px, and the 12dp text padding becomes
    // 24px.
    int pad = (int) (3 * density);
    // Insets the inner dot so that a translucent white ring of the outer dot shows around it.
    background.setLayerInset(1, pad, pad, pad, pad);
    return background;
  }

  private TextView2 makeTextView(Context context) {
    TextView2 textView = new TextView2(context);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    textView.setLayoutParams(layoutParams);
    textView.setId(ViewIds.clusterText);
    int twelveDpi = (int) (12 * density);
    textView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
    return textView;
  }

  @Override
  public void onAdd() {
    // Item markers and cluster markers live in separate collections, so each collection needs its
    // own click and info-window listeners.
    clusterManager.getMarkerCollection().setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        // Returning false when no listener is set lets the map apply its default marker click
        // behavior.
        return itemClickListener != null && itemClickListener.onClusterItemClick(markerCache.getItem(marker));
      }
    });

    clusterManager.getMarkerCollection().setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
      @Override
      public void onInfoWindowClick(Marker marker) {
        if (itemInfoWindowListener != null) {
          itemInfoWindowListener.onClusterItemInfoWindowClick(markerCache.getItem(marker));
        }
      }
    });

    clusterManager.getClusterMarkerCollection().setOnMarkerClickListener(
        new GoogleMap.OnMarkerClickListener() {
          @Override
          public boolean onMarkerClick(Marker marker) {
            // A marker missing from markerToCluster hands the listener a null cluster.
            return clusterClickListener != null && clusterClickListener.onClusterClick(markerToCluster.get(marker));
          }
        });

    clusterManager.getClusterMarkerCollection().setOnInfoWindowClickListener(
        new GoogleMap.OnInfoWindowClickListener() {
          @Override
          public void onInfoWindowClick(Marker marker) {
            if (clusterInfoWindowListener != null) {
              clusterInfoWindowListener.onClusterInfoWindowClick(markerToCluster.get(marker));
            }
          }
        });
  }

  @Override
  public void onRemove() {
    // Clearing all four listeners drops the collections' references into this renderer.
    clusterManager.getMarkerCollection().setOnMarkerClickListener(null);
    clusterManager.getMarkerCollection().setOnInfoWindowClickListener(null);
    clusterManager.getClusterMarkerCollection().setOnMarkerClickListener(null);
    clusterManager.getClusterMarkerCollection().setOnInfoWindowClickListener(null);
  }

  @Override
  public void setOnClusterItemInfoWindowClickListener(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener) {
    this.itemInfoWindowListener = listener;
  }

  @Override
  public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
    this.clusterClickListener = listener;
  }

  @Override
  public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
    this.itemClickListener = listener;
  }

  @Override
  public void setClusters(Set<? extends Cluster<T>> clusters) {
    // Only queues the work. Rendering happens on a background thread, and a newer call made before
    // that thread starts replaces this set.
    handler.postTask(clusters);
  }

  @Override
  public void setOnClusterInfoWindowClickListener(ClusterManager.OnClusterInfoWindowClickListener<T> listener) {
    this.clusterInfoWindowListener = listener;
  }

  /**
   * Gets the "bucket" for a particular cluster. By default, uses the number of points within the
   * cluster, bucketed to some set intervals.
   *
   * @param cluster cluster
   * @return the "bucket" that cluster belongs to
   */
  protected int getBucket(Cluster<T> cluster) {
    int size = cluster.getSize();
    // Sizes up to 10 keep their exact count. For example, 35 items give 20, 499 give 200, and 1500
    // give 1000.
    if (size <= BUCKETS[0]) {
      return size;
    }
    for (int i = 0; i < BUCKETS.length - 1; i++) {
      if (size < BUCKETS[i + 1]) {
        return BUCKETS[i];
      }
    }
    return BUCKETS[BUCKETS.length - 1];
  }

  /**
   * Gets the title for the cluster icon based on the cluster's bucket.
   *
   * @param bucket cluster bucket from {@link #getBucket(Cluster)}
   * @return the cluster title
   */
  protected String getClusterText(int bucket) {
    // Buckets of 10 and above get a '+', so 9 shows "9" while 10 shows "10+".
    if (bucket < BUCKETS[0]) {
      return String.valueOf(bucket);
    }
    return String.valueOf(bucket) + "+";
  }

  /**
   * Gets the color for the cluster icon based on the cluster's bucket.
   *
   * @param bucket cluster bucket from {@link #getBucket(Cluster)}
   * @return the cluster color
   */
  protected int getClusterColor(int bucket) {
    // Hue = (300-b)^2/90000*220. For example, b=10 gives about 206, b=100 gives about 98, and b of
    // 300 or more gives 0.
    float hue = 300f - Math.min(bucket, 300f);
    float[] hsv = new float[]{hue * hue / (300f * 300f) * 220f, 1, 0.6f};
    return Color.HSVToColor(hsv);
  }

  /**
   * Called before the marker for a Cluster is added to the map. The default implementation draws a
   * colored circle with the bucket text inside.
   *
   * @param cluster       the cluster to draw a marker for
   * @param markerOptions the marker options for the marker for the cluster
   */
  protected void styleCluster(Cluster<T> cluster, MarkerOptions markerOptions) {
    int bucket = getBucket(cluster);
    // Icons are cached per bucket, so getClusterText and getClusterColor must depend only on the
    // bucket.
    BitmapDescriptor descriptor = icons.get(bucket);
    if (descriptor == null) {
      // Must come before makeIcon, because the icon is drawn with innerDot's current color.
      innerDot.getPaint().setColor(getClusterColor(bucket));
      Bitmap bitmap = iconGenerator.makeIcon(getClusterText(bucket));
      descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
      icons.put(bucket, descriptor);
    }
    markerOptions.icon(descriptor);
  }

  /**
   * Called before the marker for a ClusterItem is added to the map.
   * The default implementation does nothing.
   *
   * @param item          the ClusterItem that's being added, can be used to set markers based on
   *                      marker properties.
   * @param markerOptions the current marker options used to create the marker. May be mutated.
   */
  protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
  }

  /**
   * Called whenever a ClusterItem marker is rendered.
   *
   * @param item   the item that was rendered.
   * @param marker the marker that represents this clusteritem.
   */
  protected void onClusterItemRendered(T item, Marker marker) {
  }

  /**
   * Called whenever a cluster marker is rendered.
   *
   * @param cluster the cluster that was rendered.
   * @param marker  the marker that represents this cluster.
   */
  protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
  }


  /**
   * Determine whether the cluster should be rendered as individual markers or a cluster.
   *
   * @param cluster cluster to examine for rendering
   * @return true if the provided cluster should be rendered as a single marker on the map, false
   * if the items within this cluster should be rendered as individual markers instead.
   */
  protected boolean shouldRender(Cluster<T> cluster) {
    // Strictly greater: with the default 4, a 5-item cluster gets one marker and a 4-item cluster
    // gets four item markers.
    return cluster.getSize() > minClusterSize;
  }

  interface RenderTask extends Runnable {
    void setCallback(Runnable callback);

    void setProjection(Projection projection);
  }

  @SuppressLint("HandlerLeak")
  private class ClusterHandler extends Handler {
    private RenderTask pendingTask = null;
    private boolean busy = false;

    public void postTask(Set<? extends Cluster<T>> clusters) {
      synchronized (this) {
        // Replaces any task not yet started, so intermediate cluster sets are dropped.
        pendingTask = createRenderTask(clusters);
      }
      sendEmptyMessage(0);
    }

    @Override
    public void handleMessage(Message message) {
      // Notification that a cluster task finished. Post the cluster task that is waiting, if any.
      if (message.what == 1) { // task done
        // busy is cleared only here, so every task must run its callback or no later render will
        // start.
        busy = false;
        if (pendingTask != null) {
          sendEmptyMessage(0);
        }
        return;
      }

      // Remove the remaining messages.
      removeMessages(0);

      if (busy) {
        return;
      }
      if (pendingTask == null) {
        return;
      }
      // The projection is read on the handler's thread, before the task moves to its own thread.
      final Projection currentProjection = map.getProjection();
      RenderTask task;
      synchronized (this) {
        //get the pending task
        task = pendingTask;
        pendingTask = null;
        busy = true;
      }
      task.setCallback(new Runnable() {
        @Override
        public void run() {
          sendEmptyMessage(1);
        }
      });
      task.setProjection(currentProjection);
      // Starts a new thread for each render. busy guarantees that at most one runs at a time.
      new Thread(task).start();
    }
  }


}
