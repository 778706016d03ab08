package foundation;

import layout.LayoutFacade;

/** Name under which Java screen code calls the layout calls of {@link LayoutFacade}. */
public final class ButtonComponent extends LayoutFacade {
   private ButtonComponent() {
   }
}
