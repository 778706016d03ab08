/*
 * Function type taking four Object arguments and returning an Object, under e_2.
 */
package app.core.api;

import ro.e_2;

public interface Function4 extends e_2 {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
