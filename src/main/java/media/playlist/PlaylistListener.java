/*
 * Both methods return a PlaylistSource; one takes a multivariant and media playlist.
 */
package media.playlist;

import media.source.PlaylistSource;

/** Provides playlist sources. */
public interface PlaylistListener {

  PlaylistSource getPlaylistSource();

  PlaylistSource onMultivariantPlaylist(
      MultivariantPlaylist loadEventInfoCallable, MediaPlaylist resultCallable);
}
