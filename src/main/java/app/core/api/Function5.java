/*
 * Function type taking five Object arguments and returning an Object, under e_2.
 */
package app.core.api;

import ro.e_2;

public interface Function5 extends e_2 {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
