package app.map5;

import app.core.api.NoArgFunction;
import reflection.ZeroArgPropertyGetter;

/**
 * Property that is read without arguments, through get or its getter.
 */
public interface KPropertyGetter extends KCallableBase, NoArgFunction {
    ZeroArgPropertyGetter getGetter();

    Object get();
}
