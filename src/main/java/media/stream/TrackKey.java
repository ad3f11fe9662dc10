/*
 * Identifies one track by three indices: period, group and track. Keys are immutable value objects
 * that compare, order and hash on those three fields. Parcelable support writes the three ints in
 * a fixed order and reads them back in that same order, and CREATOR relies on this symmetry.
 */
package media.stream;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key for a stream within a manifest.
 */
public final class TrackKey implements Comparable<TrackKey>, Parcelable {

  public final int periodIndex;
  public final int groupIndex;
  public final int trackIndex;

  public TrackKey(int periodIndex, int groupIndex, int trackIndex) {
    this.periodIndex = periodIndex;
    this.groupIndex = groupIndex;
    this.trackIndex = trackIndex;
  }

  @Override
  public int compareTo(TrackKey other) {
    // Orders by period first, then group, then track. For example, (0,1,5) against (0,2,0) gives 0
    // for period and then 1-2 = -1, so the first key sorts earlier.
    int result = periodIndex - other.periodIndex;
    if (result == 0) {
      result = groupIndex - other.groupIndex;
      if (result == 0) {
        result = trackIndex - other.trackIndex;
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrackKey other = (TrackKey) o;
    return periodIndex == other.periodIndex
        && groupIndex == other.groupIndex
        && trackIndex == other.trackIndex;
  }

  @Override
  public int hashCode() {
    // Combines the same three fields that equals compares, using a multiplier of 31. For example,
    // (1,2,3) gives (1*31+2)*31+3 = 1026.
    int result = periodIndex;
    result = 31 * result + groupIndex;
    result = 31 * result + trackIndex;
    return result;
  }

  @Override
  public String toString() {
    // Renders as period.group.track, for example "0.1.2".
    return periodIndex + "." + groupIndex + "." + trackIndex;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order must match the read order in TrackKey(Parcel).
    dest.writeInt(this.periodIndex);
    dest.writeInt(this.groupIndex);
    dest.writeInt(this.trackIndex);
  }

  /**
   * Reads the ints in the same order that writeToParcel writes them.
   */
  TrackKey(Parcel in) {
    this.periodIndex = in.readInt();
    this.groupIndex = in.readInt();
    this.trackIndex = in.readInt();
  }

  public static final Creator<TrackKey> CREATOR = new Creator<TrackKey>() {
    @Override
    public TrackKey createFromParcel(Parcel source) {
      return new TrackKey(source);
    }

    @Override
    public TrackKey[] newArray(int size) {
      return new TrackKey[size];
    }
  };
}
