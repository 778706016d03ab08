/*
 * Supplies one shared Key through the static instance field.
 */
package coroutine;

public final class ElementKey implements Key {
   public static final ElementKey instance = new ElementKey();
}
