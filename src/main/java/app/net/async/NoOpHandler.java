/*
 * Implements ResponseHandler without declaring any members of its own.
 */
package app.net.async;

import app.network2.ResponseHandler;

public final class NoOpHandler implements ResponseHandler {
}
