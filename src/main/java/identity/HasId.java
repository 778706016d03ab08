/*
 * Contract for any type that exposes a long identifier through getId.
 */
package identity;

public interface HasId {
    long getId();
}
