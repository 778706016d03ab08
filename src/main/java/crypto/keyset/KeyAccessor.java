/*
 * Describes one key of a keyset: the keyset object, its proto status, a KeyStatus derived from it,
 * its index, and primary and monitored flags, plus a KeyConfig. The constructor fixes the derived
 * status once. getKeyset returns the stored keyset; for config kind 20 it first looks up the
 * current CommentViewModel from CardRenderer.registry, falling back to CardRenderer.fallback.
 */
package crypto.keyset;

import app.core3.CardRenderer;
import app.core3.CommentViewModel;
import app.ui.icons3.IconUtils;
import config.KeyConfig;
import proto.KeyStatusType;

public final class KeyAccessor {
  public static final KeyConfig DEFAULT_CONFIG = new KeyConfig(21);

  public final IconUtils keyset;

  public final KeyStatusType status;

  public final KeyStatus mappedStatus;

  public final int index;
  public final boolean primary;
  public final boolean monitored;
  public final KeyConfig config;

  public KeyAccessor(
          IconUtils keyset,
          KeyStatusType status,
          int index,
          boolean primary,
          boolean monitored,
          KeyConfig config) {
    this.keyset = keyset;
    this.status = status;
    KeyStatus mapped;
    // ENABLED and DESTROYED map to their KeyStatus counterparts; any other status becomes
    // DISABLED. A null status throws NullPointerException from the switch.
    switch (status) {
      case ENABLED:
        mapped = KeyStatus.ENABLED;
        break;
      case DESTROYED:
        mapped = KeyStatus.DESTROYED;
        break;
      default:
        mapped = KeyStatus.DISABLED;
        break;
    }
    this.mappedStatus = mapped;
    this.index = index;
    this.primary = primary;
    this.monitored = monitored;
    this.config = config;
  }

  public final IconUtils getKeyset() {
    // Only kind 20 does the lookup; every kind returns the same keyset.
    switch (config.kind) {
      default:
        break;
      case 20: {
        CommentViewModel commentViewModel = (CommentViewModel) CardRenderer.registry.current.get();
        (commentViewModel == null ? CardRenderer.fallback : commentViewModel).getClass();
        break;
      }
    }

    return this.keyset;
  }
}
