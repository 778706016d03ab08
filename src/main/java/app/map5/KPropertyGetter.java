/*
 * A property read with no receiver, usable directly as a zero-argument function.
 */
package app.map5;

import kotlin.jvm.functions.Function0;
import reflection.ZeroArgPropertyGetter;

public interface KPropertyGetter extends KCallableBase, Function0 {
    ZeroArgPropertyGetter getGetter();

    Object get();
}
