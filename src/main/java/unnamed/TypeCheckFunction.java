/*
 * A shared Function1 that returns a Boolean: true when its argument is a yt.c_2 instance, false
 * otherwise, including for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeCheckFunction implements Function1 {

    public static final TypeCheckFunction INSTANCE = new TypeCheckFunction();

    @Override
    public final Object invoke(Object value) {
        return value instanceof yt.c_2;
    }
}
