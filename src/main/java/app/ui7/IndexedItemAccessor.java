/*
 * Wraps a list as a one-argument function that takes a numeric index, reads that element and
 * returns null whatever the element is. Every kind, 0 to 6 and the default, runs the same steps,
 * so the kind only tells instances apart.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final /* synthetic */ class IndexedItemAccessor implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ArrayList items;

    public /* synthetic */ IndexedItemAccessor(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Any Number is accepted and truncated by intValue, so 2.9 reads index 2; an
                // argument that is not a Number fails with ClassCastException.
                int intValue = ((Number) obj).intValue();
                // The element read is discarded, but get still throws IndexOutOfBoundsException
                // for an index below zero or at or past the size.
                this.items.get(intValue);
                return null;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 3: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 4: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 6: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
        }
    }
}
