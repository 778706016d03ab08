/*
 * Holds a private per-thread slot and a NO_ENTRY constant of zero.
 */
package app.graphics;

public abstract class ScratchHolder {
  private static final ThreadLocal<Object> SCRATCH = new ThreadLocal();
  public static final int NO_ENTRY = 0;
}
