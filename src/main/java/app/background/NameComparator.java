/*
 * Orders PhotoItem objects by a string taken from each photoFileName. The string is the element
 * ListUtils.elementOrNull picks from StringUtils2.split, called with an empty delimiter array.
 */
package app.background;

import app.collections.ListUtils;
import app.compare.StringComparator;
import app.route.ui.StringUtils2;
import app.scan3.PhotoItem;
import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // Both arguments are cast to PhotoItem, so any other type throws ClassCastException.
        String str = ((PhotoItem) obj).photoFileName;
        String str2 = null;
        // A null file name yields a null key, and StringComparator.compareNullable decides how
        // nulls are ordered.
        String str3 = str != null ? (String) ListUtils.elementOrNull(StringUtils2.split(str, new char[0])) : null;
        String str4 = ((PhotoItem) obj2).photoFileName;
        if (str4 != null) {
            str2 = (String) ListUtils.elementOrNull(StringUtils2.split(str4, new char[0]));
        }
        return StringComparator.compareNullable(str3, str2);
    }
}
