/*
 * Forwards one callback argument in one of four ways chosen by kind: resuming a continuation-like
 * target, passing a result with a null replaced by a fallback, relaying to another a_2, or handing
 * an event to every a_2 waiting under a String key in the shared table f_2.d. The lock f_2.c
 * guards that table.
 */
package app.coroutines;

import java.util.ArrayList;

import app.media.session.i_2;
import p6.e_2;
import p6.f_2;
import r1.q0_2;
import app.pool.a_2;

public final class CallbackRelay implements a_2 {
    public final int kind;
    /**
     * Public and mutable; its type depends on kind, and the no-arg constructor leaves it null, so
     * it must be set before accept runs.
     */
    public Object target;

    public CallbackRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                i_2 value = (i_2) arg;
                ((is.l_2) target).resumeWith(value);
                return;
            case 1:
                e_2 result = (e_2) arg;
                // A null result becomes new e_2(-3), so Q0 never receives null.
                if (result == null) {
                    result = new e_2(-3);
                }
                ((v2.l_2) target).Q0(result);
                return;
            default:
                ((a_2) target).getClass();
                ((a_2) target).accept(arg);
                return;
            // Removing the key means each waiting list gets at most one event; with no list under
            // the key the event is dropped.
            case 2:
                e_2 event = (e_2) arg;
                Object lock = f_2.c;
                ArrayList list;
                // take the callbacks waiting under this key while locked, then notify them outside the lock
                synchronized (lock) {
                    q0_2 map = f_2.d;
                    list = (ArrayList) map.get((String) target);
                    if (list == null) {
                        return;
                    }
                    map.remove((String) target);
                }
                int index = 0;
                while (index < list.size()) {
                    ((a_2) list.get(index)).accept(event);
                    index++;
                }
        }
    }

    public CallbackRelay() {
        this.kind = 3;
    }
}
