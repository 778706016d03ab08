/*
 * Predicate that returns a boxed Boolean telling whether its argument is a FilterTarget.
 */
package app.mode;

import app.targets.FilterTarget;

import kotlin.jvm.functions.Function1;

public final class TypeCheck implements Function1 {
    public static final TypeCheck CHECK_ZERO = new TypeCheck(0);
    public static final TypeCheck CHECK_ONE = new TypeCheck(1);
    public static final TypeCheck CHECK_TWO = new TypeCheck(2);
    public static final TypeCheck CHECK_THREE = new TypeCheck(3);
    public final int classId;

    public TypeCheck(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        // All four branches run the same test, so the four constants behave the same way. Any id
        // above 2 also lands in the default branch.
        switch (classId) {
            case 0: {
                // instanceof is false for null, so a null argument gives Boolean.FALSE rather than
                // throwing.
                return Boolean.valueOf(obj instanceof FilterTarget);
            }
            case 1: {
                return Boolean.valueOf(obj instanceof FilterTarget);
            }
            case 2: {
                return Boolean.valueOf(obj instanceof FilterTarget);
            }
            default: {
                return Boolean.valueOf(obj instanceof FilterTarget);
            }
        }
    }
}
