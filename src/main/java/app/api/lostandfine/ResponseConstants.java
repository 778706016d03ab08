/*
 * Exposes two shared MappingFunction constants, built with the arguments 1 and 2.
 */
package app.api.lostandfine;

import app.ui.modifier.MappingFunction;

public abstract class ResponseConstants {
    public static final MappingFunction firstKind = new MappingFunction(1);
    public static final MappingFunction secondKind = new MappingFunction(2);
}
