/*
 * Starts with one name mapped to one URI and selected as current; getCurrentUri resolves the
 * current name through that map.
 */
package media.playlist;

import android.net.Uri;

import collect.ImmutableSets;

import java.util.ArrayList;
import java.util.HashMap;

/** Holds a {@link PlaylistKey}, its URIs by name and a list of indices. */
public final class PlaylistTracker {

  public final PlaylistKey key;
  public final HashMap<String, Uri> uriByName;
  public String currentName;
  public final ArrayList<Integer> resolutionHistory;

  public PlaylistTracker(PlaylistKey key, String contentId, Uri downloadUri, int format) {
    this.key = key;
    this.uriByName = new HashMap<>();
    this.uriByName.put(contentId, downloadUri);
    this.currentName = contentId;
    this.resolutionHistory = new ArrayList<>();
    // A format of -1 leaves the history empty.
    if (format != -1) {
      resolutionHistory.add(format);
    }
  }

  public final ImmutableSets getNames() {
    return ImmutableSets.copyOf(uriByName.keySet());
  }

  public final Uri getCurrentUri() {
    Uri uri = this.uriByName.get(currentName);
    // getClass throws NullPointerException when the current name has no URI, so a missing entry
    // fails here instead of returning null.
    uri.getClass();
    return uri;
  }
}
