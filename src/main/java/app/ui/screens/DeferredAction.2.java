/*
 * A no-argument callback whose kind picks a body over the same target and int value: kind 0 sends
 * DefectSelected(value) to a view model if one is set, 1 wraps a block in a ScrollOffset, 2
 * measures a distance, 4 tests a packed size, and every other kind reads the item at value from a
 * datastore reader.
 */
package app.ui.screens;

import app.quatevel.QuateVelViewModel;
import app.quatevel.DeletePhoto;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.scroll.ScrollOffset;
import app.storage.DatastoreReader;
import app.tare.defect3.DefectSelected;
import app.util.SizeUtils;
import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int value;
    public DeferredAction(int value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }
    /**
     * Sets the same fields as the other constructor, taking the arguments in another order.
     */
    public DeferredAction(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseViewModel vm = (BaseViewModel) this.target;
                if (vm != null) vm.sendEvent(new DefectSelected(this.value));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 block = (Function0) this.target;
                return new ScrollOffset(this.value, 0f, block);
            }
            case 2: {
                ScrollOffset that = (ScrollOffset) this.target;
                int span = this.value;
                float startGap = that.getStart() - span;
                // For start 10, end 30 and span 5, the gap is 5 and the result 35, boxed as a
                // Float.
                return (Number) Math.abs(that.getEnd() + startGap);
            }
            case 4: {
                // the upper 32 bits of the packed size
                int sz = (int) (((SizeUtils) ((MutableState) this.target).getValue()).packedValue >> 32);
                // True only when the upper half is from 1 up to value minus one, so zero gives
                // false.
                return Boolean.valueOf(sz >= 1 && sz < this.value);
            }
            default: {
                androidx.datastore.preferences.protobuf.m_2 store = (androidx.datastore.preferences.protobuf.m_2) this.target;
                return ((DatastoreReader) store.e).delegate.getItem(this.value);
            }
        }
    }
}
