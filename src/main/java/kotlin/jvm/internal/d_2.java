/*
 * Extends mp.f_2 with one method that returns a Java Class.
 */
package kotlin.jvm.internal;

public interface d_2 extends mp.f_2 {
    Class a();
}
