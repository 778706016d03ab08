/*
 * Holds an AccessPolicy, a mutable enabled flag and a callback that starts null.
 */
package crypto.keyset;

public final class KeyEntry {

  public final AccessPolicy policy;
  public boolean enabled;
  public BasketRefresher callback = null;

  public KeyEntry(AccessPolicy policy) {
    this.policy = policy;
  }
}
