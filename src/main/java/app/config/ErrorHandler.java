package app.config;

import app.core.api.Function3;

import runtime.Unit;

public final class ErrorHandler implements Function3 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public final Object invoke(Object throwable, Object springResult, Object context) {
        return Unit.INSTANCE;
    }
}
