package app.layout;

import layout.LayoutFacade;

/** Name under which Java screen code calls the layout calls of {@link LayoutFacade}. */
public final class SizeModifiers extends LayoutFacade {
   private SizeModifiers() {
   }
}
