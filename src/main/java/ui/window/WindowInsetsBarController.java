package ui.window;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.delivery.util.Awaiter;
import app.media2.TypedHolder;

/**
 * Wraps a window's insets controller and also mirrors the light-bar flags into the decor view's
 * system UI visibility.
 */
public class WindowInsetsBarController extends Awaiter {
    public final WindowInsetsController cl;
    public final Window wd;

    /**
     * Wraps the {@link WindowInsetsController} of the given {@link Window}.
     *
     * @param window  the window whose insets controller is used
     * @param content not used
     */
    public WindowInsetsBarController(Window window, final TypedHolder content) {
        super();
        // Window.getInsetsController exists only from API 30, so this class must not be built on
        // older levels.
        cl = window.getInsetsController();
        this.wd = window;
    }

    /**
     * Sets whether the navigation bar will be light or dark.
     *
     * @param isLight whether the navigation bar will be light.
     */
    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        if (isLight) {
            if (wd != null) {
                View decorView = wd.getDecorView();
                // Read-modify-write keeps every other visibility flag the decor view already has.
                int vis = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(vis | 16);
            }
            // The mask equals the value, so only bit 16 is set and the other appearance bits stay
            // as they are.
            cl.setSystemBarsAppearance(16, 16);
        } else {
            if (wd != null) {
                View decorView = wd.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(vis & ~16);
            }
            // A value of 0 with mask 16 clears only that bit.
            cl.setSystemBarsAppearance(0, 16);
        }
    }

    /**
     * Sets whether the status bar will be light or dark.
     *
     * @param isLight whether the status bar will be light.
     */
    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        if (isLight) {
            if (wd != null) {
                View decorView = wd.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                // Same read-modify-write as above, but for bit 8192 of the decor view flags.
                decorView.setSystemUiVisibility(vis | 8192);
            }
            cl.setSystemBarsAppearance(8, 8);
        } else {
            if (wd != null) {
                View decorView = wd.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(vis & ~8192);
            }
            // A value of 0 with mask 8 clears only appearance bit 8.
            cl.setSystemBarsAppearance(0, 8);
        }
    }
}
