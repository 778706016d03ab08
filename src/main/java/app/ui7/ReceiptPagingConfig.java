/*
 * Supplies fixed input limits: at most 10000 characters, 1 to 15 lines and a null pattern. The one
 * ValueMapper, built with 20, is handed out by mapper() on every call.
 */
package app.ui7;


import kotlin.jvm.functions.Function1;
import app.input.ValidationSpec;

public final class ReceiptPagingConfig implements ValidationSpec {

    public final ValueMapper items = new ValueMapper(20);

    @Override
    public final int maxLength() {
        return 10000;
    }

    @Override
    public final int maxLines() {
        return 15;
    }

    @Override
    public final Function1 mapper() {
        return items;
    }

    @Override
    public final String pattern() {
        return null;
    }

    @Override
    public final int minLines() {
        return 1;
    }
}
