/*
 * Single-method contract checking a version number against four tag bytes.
 */
package app.crypto.mac;

public interface PrefixMatcher {
    boolean matchesTagBytes(int majorVersion, int id0, int id1, int id2, int id3);
}
