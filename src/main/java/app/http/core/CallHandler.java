/*
 * Contract for a call handler that exposes its engine class reference and handles one call over a
 * channel with a config, as a suspending call.
 */
package app.http.core;

import app.database.ConfigHolder;

import app.map5.KClassRef;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.t_2;

public interface CallHandler {
   KClassRef getEngine();

   Object handleCall(t_2 channel, ConfigHolder config, Continuation continuation);
}
