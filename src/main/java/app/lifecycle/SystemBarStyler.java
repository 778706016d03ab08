/*
 * Styles a window's system bars for edge-to-edge display. It null-checks its inputs, then makes
 * the bars transparent and paints their colours through an overlay view when the window's layout
 * calls for it. Finally it picks an insets controller by SDK level and sets that controller's two
 * flags from the force-light arguments.
 */
package app.lifecycle;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.delivery.util.ActionList;
import app.delivery.util.Awaiter;
import app.delivery.util.ImageMetadata;
import app.media2.TypedHolder;
import app.overlay2.ChildAnimation;
import app.overlay2.OverlayView;
import ui.window.InsetsControllerApi35;
import ui.window.InsetsControllerBase;
import ui.window.WindowInsetsBarController;

public final class SystemBarStyler extends SystemBarStyle {
    @Override
    public void applyStyle(DocumentsPhotos statusBar, DocumentsPhotos navBar,
                           Window window, View rootView, boolean forceLightStatus, boolean forceLightNav) {
        Awaiter controller;

        // These getClass calls act as null checks, so a null argument fails here before the window
        // is touched.
        statusBar.getClass();
        navBar.getClass();
        window.getClass();
        rootView.getClass();

        ImageMetadata.setLightStatusBar(window, false);

        WindowManager.LayoutParams parameters = window.getAttributes();

        // The overlay is added when flag bit 256 is set or when either dimension differs from -2.
        // Only when the bit is clear and both dimensions equal -2 is this step skipped.
        if ((parameters.flags & 256) != 0 || parameters.width != -2 || parameters.height != -2) {
            // The system bar colours are set to 0 so that the overlay's colours show in their
            // place.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);

            int statusColor = statusBar.resolveColor(forceLightStatus);
            int navColor = navBar.resolveColor(forceLightNav);
            // rootView must be a ViewGroup on this path, or the cast throws ClassCastException.
            ViewGroup viewGroup = (ViewGroup) rootView;

            // The status colour goes to the ChildAnimation with 2, and the navigation colour to
            // the ones with 1, 4 and 8.
            OverlayView overlay = new OverlayView(viewGroup.getContext(),
                    ActionList.asList(new ChildAnimation(2, statusColor),
                            new ChildAnimation(1, navColor),
                            new ChildAnimation(4, navColor),
                            new ChildAnimation(8, navColor)));

            viewGroup.addView(overlay);
        }

        // Contrast enforcement is turned on only when the navigation bar's mode is 0.
        boolean rootViewLight = navBar.mode == 0;
        window.setNavigationBarContrastEnforced(rootViewLight);
        TypedHolder storeOwner = new TypedHolder(rootView);

        // API 35 and above, API 30 to 34, and older levels each get a different controller class,
        // all built from the same window and holder.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerApi35(window, storeOwner);
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                controller = new WindowInsetsBarController(window, storeOwner);
            } else {
                controller = new InsetsControllerBase(window, storeOwner);
            }
        }

        // Both flags are the inverse of the force-light arguments. For example, forceLightStatus
        // true gives setActive(false), and forceLightNav false gives setEnabledFlag(true).
        controller.setActive(!forceLightStatus);
        controller.setEnabledFlag(!forceLightNav);
    }
}
