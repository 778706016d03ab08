/*
 * Keeps one process-wide SecureRandom in a static field for shared use.
 */
package app.crypto;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {

    public static final SecureRandom RANDOM = new SecureRandom();
}
