/*
 * Implements KeyDispatchOwner by passing every superDispatchKeyEvent call straight to the host's
 * dispatchKeyEvent and returning its result.
 */
package ui.appcompat;

import android.view.KeyEvent;

import ui.window.KeyDispatchOwner;

public final class KeyEventForwarder implements KeyDispatchOwner {
   public final CameraMode host;

   public KeyEventForwarder(CameraMode host) {
      this.host = host;
   }

   @Override
   public final boolean superDispatchKeyEvent(KeyEvent event) {
      return this.host.dispatchKeyEvent(event);
   }
}
