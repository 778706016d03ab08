/*
 * Lookup contract that returns a b_2 for a given name.
 */
package app.services;

import app.services.b_2;

public interface ServiceLocator {
    b_2 lookup(String name);
}
