/*
 * Background render job. If the cluster set equals the last one rendered, it does no work.
 * Otherwise it reads the visible bounds from the projection, lets the subclass compute the
 * markers, and stores them together with the cluster set on the renderer. setCallback and
 * setProjection must be called before run, and the callback fires on every path so the scheduler
 * can start the next job.
 */
package app.map.cluster;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Set;

import app.map.clustering.Cluster;
import app.map.clustering.ClusterItem;
import app.map.markers.ClusterMarker;

public abstract class ClusterRunnable<T extends ClusterItem> implements DefaultClusterRenderer.RenderTask {

  final Set<? extends Cluster<T>> clusters;
  private final DefaultClusterRenderer<T> renderer;

  private Runnable callback;
  private Projection projection;

  ClusterRunnable(DefaultClusterRenderer<T> renderer, Set<? extends Cluster<T>> clusters) {
    this.renderer = renderer;
    this.clusters = clusters;
  }

  @Override
  public final void setCallback(Runnable callback) {
    this.callback = callback;
  }

  @Override
  public void setProjection(Projection projection) {
    this.projection = projection;
  }

  protected abstract Set<ClusterMarker> computeVisibleMarkers(LatLngBounds visibleBounds);

  /**
   * Runs in a background thread and updates the rendered markers for the new clusters.
   */
  @Override
  public final void run() {
    // Equal sets mean nothing changed, so the markers stay and only completion is reported.
    if (this.clusters.equals(renderer.lastClusters)) {
      callback.run();
      return;
    }
    LatLngBounds visibleBounds;
    try {
      visibleBounds = projection.getVisibleRegion().latLngBounds;
    } catch (Exception e) {
      e.printStackTrace();
      // If the visible region cannot be read, the bounds shrink to the single point 0,0, so nearly
      // every position counts as off-screen.
      visibleBounds = LatLngBounds.builder().include(new LatLng(0, 0)).build();
    }
    renderer.markers = computeVisibleMarkers(visibleBounds);
    // Recorded only after the markers are set, so the next run compares against what is actually
    // shown.
    renderer.lastClusters = this.clusters;
    callback.run();
  }

}
