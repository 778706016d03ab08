/*
 * Function type taking two Object arguments and returning an Object, under e_2.
 */
package app.core.api;

import ro.e_2;

public interface Function2 extends e_2 {
    Object invoke(Object arg1, Object arg2);
}
