/*
 * Declares a single method, getType, that yields this package's b_2.
 */
package app.metadata2;

import app.metadata2.b_2;

public interface MetadataProvider {
    b_2 getType();
}
