/*
 * Grid-based renderer. Each render job builds markers for the new clusters on the main thread
 * through a batch queue, waits for them, then removes markers not present in the new result.
 * Clusters and stale markers inside the visible bounds go to the high-priority queues so on-screen
 * changes land first. Removal clears the marker from the cluster lookups and the marker cache
 * before taking it off the map.
 */
package app.map.cluster;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.map.clustering.Cluster;
import app.map.clustering.ClusterItem;
import app.map.clustering.ClusterManager;
import app.map.markers.ClusterMarker;

public class GridClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {

  public GridClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
    super(context, map, clusterManager);
  }

  /**
   * Binds the marker task to this renderer, with ClusterTaskQueue as its handler type.
   */
  private class ClusterMarkerBuilder extends ClusterMarkerTask<T, ClusterTaskQueue> {

    ClusterMarkerBuilder(Cluster<T> cluster, Set<ClusterMarker> markers) {
      super(GridClusterRenderer.this, cluster, markers);
    }
  }

  @SuppressLint("HandlerLeak")
  private class ClusterTaskQueue extends BatchHandler<List<ClusterMarkerBuilder>, List<Marker>> {

    private void addMarkers(List<ClusterMarkerBuilder> markerBuilders) {
      for (ClusterMarkerBuilder markerBuilder : markerBuilders) {
        markerBuilder.createMarkers(this);
      }
    }

    /**
     * For an item marker there is no cluster entry, so cluster is null and HashMap.remove(null)
     * removes nothing from clusterToMarker.
     */
    private void removeMarkers(List<Marker> markerList) {
      for (Marker marker : markerList) {
        Cluster<T> cluster = markerToCluster.get(marker);
        clusterToMarker.remove(cluster);
        markerCache.remove(marker);
        markerToCluster.remove(marker);
        clusterManager.getMarkerManager().remove(marker);
      }
    }

    /**
     * Order is high-priority removes, then high-priority adds, normal adds, and finally normal
     * removes. Each call handles one whole list.
     */
    @Override
    final void processOne() {
      if (!removeHighPriority.isEmpty()) {
        removeMarkers(removeHighPriority.poll());
      } else if (!addHighPriority.isEmpty()) {
        addMarkers(addHighPriority.poll());
      } else if (!addNormal.isEmpty()) {
        addMarkers(addNormal.poll());
      } else if (!removeNormal.isEmpty()) {
        removeMarkers(removeNormal.poll());
      }
    }
  }

  private class ClusterComputeTask extends ClusterRunnable<T> {

    private ClusterComputeTask(Set<? extends Cluster<T>> clusters) {
      super(GridClusterRenderer.this, clusters);
    }

    @Override
    protected Set<ClusterMarker> computeVisibleMarkers(LatLngBounds visibleBounds) {
      // A new queue for each compute pass, bound to the main looper by BatchHandler.
      final ClusterTaskQueue taskQueue = new ClusterTaskQueue();
      // This is the renderer's current set itself; after the adds, removeAll shrinks it in place
      // to the markers not produced this pass.
      final Set<ClusterMarker> existingMarkers = markers;
      final Set<ClusterMarker> newMarkers = Collections.newSetFromMap(new ConcurrentHashMap<ClusterMarker, Boolean>());

      List<ClusterMarkerBuilder> zoomingThis = new ArrayList<>();

      List<ClusterMarkerBuilder> addNormal = new ArrayList<>();

      for (Cluster<T> cluster : clusters) {
        boolean onScreen = visibleBounds.contains(cluster.getPosition());
        // All builders share newMarkers, so it collects every marker shown after this pass.
        ClusterMarkerBuilder clusterMarkerBuilder = new ClusterMarkerBuilder(cluster, newMarkers);
        if (onScreen) {
          zoomingThis.add(clusterMarkerBuilder);
        } else {
          addNormal.add(clusterMarkerBuilder);
        }
      }

      //对新出现marker添加
      //将可视marker放在滚动的高优先级任务
      taskQueue.enqueueAdd(true, zoomingThis);

      //非可视marker放在置换的正常优先级
      taskQueue.enqueueAdd(false, addNormal);

      //等待所有新机上marker
      taskQueue.waitUntilEmpty();


      //差集处理
      existingMarkers.removeAll(newMarkers);

      // Leftover markers are split by whether their position is inside the visible bounds.
      List<Marker> zoomingOut = new ArrayList<>();
      List<Marker> removeNormal = new ArrayList<>();

      //移除不需要显示的
      for (final ClusterMarker m : existingMarkers) {
        //可视区域的marker的放在放大的滚动高优先级
        if (visibleBounds.contains(m.getPosition())) {
          zoomingOut.add(m.getMarker());
        }
        //置换的marker放在正常优先级
        else {
          removeNormal.add(m.getMarker());
        }
      }

      // Removals are queued only after every add has finished, so on-screen markers are taken away
      // once their replacements are placed.
      taskQueue.enqueueRemove(true, zoomingOut);

      taskQueue.enqueueRemove(false, removeNormal);

      // Blocks this background thread until the removals finish, so the returned set matches what
      // is on the map.
      taskQueue.waitUntilEmpty();

      return newMarkers;
    }
  }

  /**
   * Each setClusters call gets a fresh compute task for its cluster set.
   */
  @Override
  RenderTask createRenderTask(Set<? extends Cluster<T>> clusters) {
    return new ClusterComputeTask(clusters);
  }


}
