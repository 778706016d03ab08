/*
 * Abstract action-bar contract. Subclasses must supply the display options, the themed context,
 * menu invalidation, title visibility and focus, subtitle, progress and custom-view visibility,
 * and menu shortcuts. The non-abstract methods are defaults: they report nothing expanded, showing
 * or split, do nothing on configuration changes, ignore key shortcuts and start no action mode
 * (they return null). Subclasses override only what they support.
 */
package ui.appcompat;

import android.content.Context;
import android.view.KeyEvent;

import actionmode.ActionModeHandle;
import app.misc.TaggedHolder;

public abstract class ActionBarBase {
   public abstract void collapseActionView();

   public abstract int getDisplayOptions();

   public abstract Context getThemedContext();

   public abstract void invalidateMenu();

   public abstract boolean isTitleVisible();

   public boolean hasExpandedActionView() {
      return false;
   }

   public boolean isOverflowMenuShowing() {
      return false;
   }

   public boolean isSplitActionBarEnabled() {
      return false;
   }

   public void onConfigurationChanged() {
   }

   public boolean onKeyShortcut(KeyEvent event) {
      return false;
   }

   public abstract boolean performMenuShortcut(int keyCode, KeyEvent event);

   public abstract void requestFocusOnTitle();

   public abstract void setCustomViewVisible(boolean visible);

   public abstract void setHomeButtonEnabled(boolean enabled);

   public abstract void setProgressVisible(boolean visible);

   public abstract void setSubtitle(CharSequence subtitle);

   public ActionModeHandle startActionMode(TaggedHolder callback) {
      return null;
   }
}
