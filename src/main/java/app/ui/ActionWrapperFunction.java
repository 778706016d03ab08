/*
 * Wraps a no-argument action as a one-argument function whose behaviour is picked by the selector
 * fixed at construction. Most selectors ignore the argument, run the action and return Unit;
 * selectors 5 and 10 return the action's own result, selector 3 turns that result into a Float,
 * and selectors 3, 5, 12 and 13 check the argument first.
 */
package app.ui;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionWrapperFunction implements Function1 {
    public final int selector;

    public final Function0 action;

    public ActionWrapperFunction(int selector, Function0 action) {
        this.selector = selector;
        this.action = action;
    }
    @Override
    public Object invoke(Object arg) {
        int selector = this.selector;
        Function0 stopAnim = this.action;
        switch (selector) {
            case 0:
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 1:
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 3:
                ((Float) arg).floatValue();
                // The action must return a Number; an Integer 2, for example, comes back as Float
                // 2.0.
                return Float.valueOf(((Number) stopAnim.invoke()).floatValue());
            case 5:
                // Throws NullPointerException on a null argument, so the action never runs without
                // one.
                arg.getClass();
                return stopAnim.invoke();
            case 7:
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 8:
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 9:
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 10:
                return stopAnim.invoke();
            case 11:
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 12:
                ((Boolean) arg).booleanValue();
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 13:
                ((Boolean) arg).booleanValue();
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 14:
                stopAnim.invoke();
                return Unit.INSTANCE;
            case 15:
                stopAnim.invoke();
                return Unit.INSTANCE;
            // selectors 2, 4, 6 and those above 15 wait in ActionWrapperFunction.2.java
            default:
                throw new IllegalStateException("ActionWrapperFunction selector " + selector + " is not in the build");
        }
    }
}
