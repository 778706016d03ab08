package office;

/**
 * Marker type shared by items that can appear in an office card list; Empty is the item of no office.
 */
public interface OfficeCardItem {

    /** The item of no office: the state before an office is chosen, with no progress shown. */
    OfficeCardItem Empty = new OfficeCardItem() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
