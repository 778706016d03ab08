/*
 * Subtype of MetadataItem with no members of its own, implemented by Chapter.
 */
package media.metadata;

import media.MetadataItem;

public interface MetadataEntry extends MetadataItem {
}
