package office;

/**
 * Marker type with no members, shared by items that can appear in an office card list.
 */
public interface OfficeCardItem {
}
