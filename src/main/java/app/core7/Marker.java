/*
 * Annotation with no members, kept at run time so reflection can read it.
 */
package app.core7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {}
