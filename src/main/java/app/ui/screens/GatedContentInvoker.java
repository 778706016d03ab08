/*
 * Stores the arguments of a quantity-limit sheet and, when invoked with a layout scope, a Composer
 * and a changed mask, renders that sheet or lets the Composer skip it.
 */
package app.ui.screens;

import app.cart.model.TaskType;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.layout.LayoutScope;
import kotlin.Unit;

public final class GatedContentInvoker implements Function3 {
    public final TaskType style;
    public final Integer index;
    public final int flags;
    public final Function1 onChange;
    public final String label;
    public final Integer count;
    public final String hint;
    public GatedContentInvoker(TaskType style, Integer index, int flags, Function1 onChange, String label, Integer count, String hint) {
        this.style = style;
        this.index = index;
        this.flags = flags;
        this.onChange = onChange;
        this.label = label;
        this.count = count;
        this.hint = hint;
    }
    
    @Override
    public final Object invoke(Object scope, Object composer, Object changedObj) {
        LayoutScope s = (LayoutScope) scope;
        Composer c = (Composer) composer;
        int changed = ((Number) changedObj).intValue();
        // Dereferences the scope so a null scope fails here with NullPointerException; the scope
        // is otherwise unused.
        s.getClass();
        // With changed 16 the test (16 & 17) != 16 is false, while 17 makes it true; shouldExecute
        // gets both this and the low bit. The sheet receives 0 << 3, which is 0, as its flag.
        if (c.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SheetsKt.QuantityLimitSheet(style, index, flags, onChange, label, count, hint, c, 0 << 3);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
