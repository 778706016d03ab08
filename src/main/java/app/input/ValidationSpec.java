/*
 * Describes one validated field by check function, length bounds, name and type; defaultRule
 * returns the pass-through kind 0 of ValidationFunctions.
 */
package app.input;

import kotlin.jvm.functions.Function1;

public interface ValidationSpec {
    Function1 getCheck();

    default Function1 defaultRule() {
        return new ValidationFunctions(0);
    }

    int getMinLength();

    int getMaxLength();

    String getName();

    int getType();
}
