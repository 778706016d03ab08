/*
 * Function type that takes no arguments and returns an Object, extending e_2.
 */
package app.core.api;

import ro.e_2;

public interface NoArgFunction extends e_2 {
    Object invoke();
}
