/*
 * Orders PersonalDocument objects by their getType value using Kotlin compareValues, which places
 * null types before non-null ones.
 */
package app.ui7;

import app.personaldata.PersonalDocument;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ByFieldComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PersonalDocument) obj).getType(), ((PersonalDocument) obj2).getType());
    }
}
