/*
 * Interface whose await returns Unit at once and whose dispose and start do nothing unless
 * overridden.
 */
package app.coil.request;

import app.di4.SuspendContinuation;

import kotlin.Unit;

public interface RequestDelegate {

    default Object await(SuspendContinuation continuation) {
        return Unit.INSTANCE;
    }

    default void dispose() {
    }

    default void start() {
    }
}
