package media.playlist;

import java.util.Collections;
import java.util.List;

import media.common.BasketState;

/** Base class for multivariant and media playlists. */
public abstract class Playlist {

  /** The base URI of the playlist. */
  public final String baseUrl;

  public final boolean hasIndependentSegments;

  /** Read only list of tags. */
  public final List<String> tags;

  public Playlist(
      String baseUri, List<String> tags, boolean hasIndependentSegments) {
    this.baseUrl = baseUri;
    // tags is wrapped read-only, not copied, and a null list throws here.
    this.tags = Collections.unmodifiableList(tags);
    this.hasIndependentSegments = hasIndependentSegments;
  }

  /**
   * Each subclass decides how the stream keys apply; a media playlist returns itself.
   */
  public abstract Object copyWithSegments(List<BasketState> streamKeys);
}
