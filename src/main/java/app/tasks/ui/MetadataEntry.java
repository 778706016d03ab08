package app.tasks.ui;

import java.util.List;
import java.util.Map;

import navigation.NavEntry;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public interface MetadataEntry {
    Object getKey();

    ComposableLambda getContent();

    List getSections();

    List getEntries();

    default Map getMetadata() {
        // Metadata comes from the last entry only; an empty list falls through to the shared
        // fallback map, so callers never get null.
        NavEntry entry = (NavEntry) CollectionsKt.lastOrNull(this.getEntries());
        Map metadata = entry != null ? entry.getMetadata() : null;
        return metadata != null ? metadata : MapsKt.emptyMap();
    }
}
