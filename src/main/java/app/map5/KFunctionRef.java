/*
 * A callable that also reports external, infix, inline, operator and suspend modifiers.
 */
package app.map5;

import app.core7.FunctionMarker;

public interface KFunctionRef extends KCallableRef, FunctionMarker {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // app.map5.KCallableRef
    boolean isSuspend();
}
