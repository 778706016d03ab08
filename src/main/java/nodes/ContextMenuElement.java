/*
 * Node type that only holds a mutable menu state and declares no methods.
 */
package nodes;

import app.menu.o_2;

public final class ContextMenuElement extends u4.k implements u4.i_2 {
    public o_2 menuState;
}
