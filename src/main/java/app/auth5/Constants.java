/*
 * Holds two shared ResponseMapper instances, KEY_A and KEY_B, each created once at class load with
 * its own integer argument.
 */
package app.auth5;

import app.mapping2.ResponseMapper;

public abstract class Constants {
    public static final ResponseMapper KEY_A = new ResponseMapper(23);
    public static final ResponseMapper KEY_B = new ResponseMapper(24);
}
