/*
 * A property read with one receiver argument, usable directly as a one-argument function.
 */
package app.map5;

import app.core.api.OneArgFunction;
import reflection.OneArgPropertyGetter;

public interface KPropertyAccessor extends KCallableBase, OneArgFunction {
    OneArgPropertyGetter getGetter();

    Object get(Object obj);
}
