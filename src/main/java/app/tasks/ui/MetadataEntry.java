package app.tasks.ui;

import java.util.List;
import java.util.Map;

import navigation.NavEntry;

import o3.g_2;

public interface MetadataEntry {
    Object getKey();

    g_2 getContent();

    List getSections();

    List getEntries();

    default Map getMetadata() {
        // Metadata comes from the first entry only; an empty list falls through to the shared
        // fallback map, so callers never get null.
        NavEntry entry = (NavEntry) so.o_2.e1(this.getEntries());
        Map metadata = entry != null ? entry.metadata : null;
        return metadata != null ? metadata : so.u_2.a;
    }
}
