/*
 * Wraps one of two deferred actions on a Course as a no-argument function. Variant 0 calls refresh
 * and any other variant sends CourseEvents.DEFAULT. Both reach the source through its
 * BaseViewModel type, do nothing when it is null, and return Unit.
 */
package app.ui7;

import app.activity.Course;
import app.activity.CourseEvents;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {
    public final int variant;
    public final Course source;

    public OptionalActionRunner(Course vm, int variant) {
        this.variant = variant;
        this.source = vm;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                BaseViewModel baseVm = source;
                if (baseVm != null) {
                    baseVm.refresh();
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseViewModel baseVm = source;
                if (baseVm != null) {
                    baseVm.sendEvent(CourseEvents.DEFAULT);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
