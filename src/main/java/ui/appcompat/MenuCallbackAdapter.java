/*
 * Relays menu state changes from the owner's host presenter to the owner's callback. Item
 * selection is not handled here and always returns false.
 */
package ui.appcompat;

import android.view.MenuItem;

import menu.MenuBuilder;
import menu.MenuCallback;
import widget.MenuPresenterCallback;

public final class MenuCallbackAdapter implements MenuPresenterCallback, MenuCallback {
   public final HeadersBuilder owner;

   public MenuCallbackAdapter(HeadersBuilder owner) {
      this.owner = owner;
   }

   @Override
   public void onMenuStateChanged(MenuBuilder menu) {
      HeadersBuilder headersBuilder = this.owner;
      // If the overflow menu is showing, the callback is told the menu closed. Otherwise the open
      // notification goes out only when onPreparePanel returns true.
      if (headersBuilder.host.presenter.isOverflowMenuShowing()) {
         headersBuilder.callback.onPanelClosed(108, menu);
      } else if (headersBuilder.callback.onPreparePanel(0, null, menu)) {
         headersBuilder.callback.onMenuOpened(108, menu);
      }

   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      return false;
   }
}
