package app.lambdas;

import app.balance.BalanceBidRepository;
import app.headers.LazyComponents;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Shared two-argument lambda; mode selects the body, and argument types differ per mode.
 */
public final class MiscLambda implements Function2 {
    public final int mode;

    public MiscLambda(int mode) {
        this.mode = mode;
    }

    public MiscLambda(int flags, int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 12:
                Scope serviceKey3 = (Scope) obj;
                ParametersHolder parameterCursor3 = (ParametersHolder) obj2;
                serviceKey3.getClass();
                parameterCursor3.getClass();
                return new LazyComponents();
            case 22:
                Scope serviceKey5 = (Scope) obj;
                ParametersHolder parameterCursor5 = (ParametersHolder) obj2;
                serviceKey5.getClass();
                parameterCursor5.getClass();
                return new BalanceBidRepository();
            default:
                throw new IllegalStateException("MiscLambda kind " + this.mode + " waits in MiscLambda.2.java");
        }
    }
}
