package app.map.cluster;

import java.util.Set;

import app.map.clustering.Cluster;
import app.map.clustering.ClusterItem;
import app.map.clustering.ClusterManager;

/**
 * Renders the visual elements for a ClusterManager.
 */
public interface ClusterRenderer<T extends ClusterItem> {

  /**
   * Registers the marker click and info window listeners.
   */
  void onAdd();

  /**
   * Clears the marker click and info window listeners.
   */
  void onRemove();


  /**
   * Passing null stops item info-window clicks from being delivered.
   */
  void setOnClusterItemInfoWindowClickListener(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener);

  void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener);

  void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

  /**
   * Replaces what is shown with these clusters. In DefaultClusterRenderer this returns before the
   * markers change.
   */
  void setClusters(Set<? extends Cluster<T>> clusters);

  void setOnClusterInfoWindowClickListener(ClusterManager.OnClusterInfoWindowClickListener<T> listener);
}
