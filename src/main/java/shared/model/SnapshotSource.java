/*
 * Exposes a named snapshot: its value store and its ServiceLocator source.
 */
package shared.model;

import app.services.ServiceLocator;

public interface SnapshotSource {
    ValueStore getStore();
    ServiceLocator getSource();
    String getName();
}
