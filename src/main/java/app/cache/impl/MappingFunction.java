/*
 * A Function adapter whose kind field chooses the type its delegate is cast to before invoke(key)
 * is called. Kind 0 calls ActionWrapperFunction. Kind 1 calls BasketMapper. Kind 2 and every other
 * value call BasketStateMapper. For kinds other than 0 the result is cast to BasketState. A
 * delegate that does not match its kind fails with ClassCastException.
 */
package app.cache.impl;

import app.basket.BasketState;

import app.conversion.BasketStateMapper;

import app.transform.BasketMapper;

import app.ui.ActionWrapperFunction;

import app.core.api.l_2;

import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;
    public final l_2 delegate;

    public MappingFunction(int kind, l_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object key) {
        switch (this.kind) {
            case 0:
                return ((ActionWrapperFunction) this.delegate).invoke(key);
            case 1:
                return (BasketState) ((BasketMapper) this.delegate).invoke(key);
            case 2:
                return (BasketState) ((BasketStateMapper) this.delegate).invoke(key);
            default:
                return (BasketState) ((BasketStateMapper) this.delegate).invoke(key);
        }
    }
}
