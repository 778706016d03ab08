package foundation;

import layout.LayoutFacade;

/** Name under which Java screen code calls the layout calls of {@link LayoutFacade}. */
public final class Box extends LayoutFacade {
   private Box() {
   }
}
