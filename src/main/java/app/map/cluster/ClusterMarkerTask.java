/*
 * Creates or reuses map markers for one cluster. A cluster above the renderer's size threshold
 * gets a single styled cluster marker; otherwise each item gets its own marker. New markers are
 * recorded in the renderer's lookup maps or marker cache so later passes can reuse them. Every
 * marker shown, new or reused, is wrapped and added to the shared result set.
 */
package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Set;

import app.map.clustering.Cluster;
import app.map.clustering.ClusterItem;
import app.map.markers.ClusterMarker;

/**
 * M is the batch handler type, passed through only to onMarkerAdded.
 */
class ClusterMarkerTask<T extends ClusterItem, M extends BatchHandler> {

  /**
   * Shared result set; every marker this task renders is added here.
   */
  private final Set<ClusterMarker> markers;
  private final Cluster<T> cluster;
  private final DefaultClusterRenderer<T> renderer;

  ClusterMarkerTask(DefaultClusterRenderer<T> renderer, Cluster<T> cluster, Set<ClusterMarker> markers) {
    this.markers = markers;
    this.cluster = cluster;
    this.renderer = renderer;
  }

  void createMarkers(M markerCache) {
    if (renderer.shouldRender(cluster)) {
      // A cluster kept from the previous render is found here and keeps its marker instead of
      // getting a new one.
      Marker marker = renderer.clusterToMarker.get(cluster);
      final ClusterMarker m;
      //cluster不存在marker,创建之
      if (marker == null) {
        MarkerOptions markerOptions = new MarkerOptions().position(this.cluster.getPosition());
        setPosition(markerOptions, cluster.getPosition());
        renderer.styleCluster(cluster, markerOptions);
        // Both directions are recorded: markerToCluster serves click lookups and removal, and
        // clusterToMarker serves reuse on later passes.
        marker = renderer.clusterManager.getClusterMarkerCollection().addMarker(markerOptions);
        renderer.markerToCluster.put(marker, cluster);
        renderer.clusterToMarker.put(cluster, marker);
        m = new ClusterMarker(marker);
        onMarkerAdded(markerCache, m, cluster.getPosition());
      }
      //cluster存在marker
      else {
        m = new ClusterMarker(marker);
      }
      renderer.onClusterRendered(cluster, marker);
      markers.add(m);
    }
    //focus，刷新可视点为所有点mark
    else {
      // Small cluster: one marker per item, looked up by item in the marker cache.
      for (T item : cluster.getItems()) {
        Marker marker = renderer.markerCache.getMarker(item);
        final ClusterMarker m;
        if (marker == null) {
          MarkerOptions markerOptions = new MarkerOptions();
          setPosition(markerOptions, item.getPosition());
          // If both title and snippet are present, both are set; a lone snippet becomes the title.
          // For example, snippet "A" with no title gives title "A".
          if (item.getTitle() != null && item.getSnippet() != null) {
            markerOptions.title(item.getTitle());
            markerOptions.snippet(item.getSnippet());
          } else if (item.getSnippet() != null) {
            markerOptions.title(item.getSnippet());
          } else if (item.getTitle() != null) {
            markerOptions.title(item.getTitle());
          }
          // The subclass hook may still change the options before the marker is added.
          renderer.onBeforeClusterItemRendered(item, markerOptions);
          marker = renderer.clusterManager.getMarkerCollection().addMarker(markerOptions);
          m = new ClusterMarker(marker);
          renderer.markerCache.put(item, marker);
          onMarkerAdded(markerCache, m, item.getPosition());
        } else {
          m = new ClusterMarker(marker);
        }
        renderer.onClusterItemRendered(item, marker);
        markers.add(m);
      }
    }
  }

  void setPosition(MarkerOptions markerOptions, LatLng latLng) {
    markerOptions.position(latLng);
  }

  /**
   * Hook called only for newly created markers, with the handler and the marker's target position;
   * empty here.
   */
  void onMarkerAdded(M markerCache, ClusterMarker m, LatLng endLatLng) {

  }
}
