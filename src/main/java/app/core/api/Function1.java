/*
 * Function type taking one Object argument and returning an Object, under e_2.
 */
package app.core.api;

import ro.e_2;

public interface Function1 extends e_2 {
    Object invoke(Object arg1);
}
