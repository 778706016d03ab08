/*
 * Checked IOException subtype that adds nothing beyond the default constructor.
 */
package media.playlist;

import java.io.IOException;

public final class PlaylistException extends IOException {}
