/*
 * Abstract access rule whose single method reports whether access is permitted.
 */
package crypto.keyset;

public abstract class AccessPolicy {

  public abstract boolean isAllowed();
}
