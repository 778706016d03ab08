/*
 * Common base for Session implementations that declares nothing of its own.
 */
package app.session;

import consent.Session;

public abstract class AbstractSession implements Session {
}
