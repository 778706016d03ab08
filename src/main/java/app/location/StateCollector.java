package app.location;

import e3.q1_2;

/**
 * Identity: reference equality.
 */
public final class StateCollector implements ls.i_2 {

    public final int kind;

    public final q1_2 target;

    public StateCollector(q1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, vo.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                so.x_2 received = (so.x_2) value;
                this.target.setValue(received);
                return ro.b0_2.a;
            }
            case 1: {
                this.target.setValue(value);
                return ro.b0_2.a;
            }
            case 2: {
                this.target.setValue(value);
                return ro.b0_2.a;
            }
            case 3: {
                this.target.setValue(value);
                return ro.b0_2.a;
            }
            default: {
                this.target.setValue(value);
                return ro.b0_2.a;
            }
        }
    }
}
