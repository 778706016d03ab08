/*
 * Function type taking six Object arguments and a Serializable seventh, returning an Object.
 */
package app.core.api;

import java.io.Serializable;

import ro.e_2;

public interface Function7 extends e_2 {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Serializable arg7);
}
