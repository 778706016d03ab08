/*
 * Static helpers that forward to Android view, window, audio, camera and trace calls, several of
 * them behind SDK-level checks, plus a composable that applies edge-to-edge system-bar styling.
 * SystemBarsEffect reads the current View from composition, remembers an effect object built from
 * that view and the theme flag, and passes it to ComposerHelper.sideEffect. setEdgeToEdge does the
 * window work directly, and the other helpers are single calls with no shared state.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.contentcapture.ContentCaptureSession;

import graphics.ColorUtils;
import graphics.ColorValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import runtime.ComposerHelper;

import kotlin.jvm.functions.Function0;

public abstract class BasketRefresher {
    public static void setEdgeToEdge(View view, boolean darkTheme) {
        Context context = view.getContext();
        // This dereference makes a null context fail here, and the cast below requires the context
        // to be an Activity itself, so a wrapping Context throws ClassCastException.
        context.getClass();
        Window window = ((Activity) context).getWindow();
        // WindowInsetsControllerCompat picks its controller by API level (35 and up, 30 to 34, below 30).
        WindowInsetsControllerCompat insetsControllerBase = new WindowInsetsControllerCompat(window, view);
        window.clearFlags(134217728);
        window.addFlags(Integer.MIN_VALUE);
        // With decor fitting turned off, the content area extends under the status and navigation
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            window.setNavigationBarDividerColor(ColorUtils.toColorInt(ColorValue.navigationBarDivider));
        }
        // A light bar appearance means dark icons, so a dark theme turns it off for both bars and
        // a light theme turns it on.
        insetsControllerBase.setAppearanceLightStatusBars(!darkTheme);
        insetsControllerBase.setAppearanceLightNavigationBars(!darkTheme);
    }

    public static final void SystemBarsEffect(int changedFlags, Composer composer, boolean darkTheme) {
        int dirty;
        composer.startRestartGroup(-141218034);
        // Bits 2 and 4 of changedFlags carry what the caller already knows about darkTheme. Only
        // when both are clear is the composer asked, which gives 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(darkTheme) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Example: changedFlags 0 with a new darkTheme gives dirty 4, and (4 & 3) is 0, not 2, so
        // the body runs. An unchanged value gives dirty 2, which passes false so the composer may
        // skip to the group end.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // In edit mode no effect is scheduled, and an empty replace group keeps the group
            // structure alike in both branches.
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(2041630814);
                // The cached effect is rebuilt when the view instance differs or darkTheme was
                // flagged as changed; otherwise the one remembered from an earlier composition is
                // reused.
                boolean invalid = composer.changedInstance(view) | ((dirty & 14) == 4);
                Object effect = composer.rememberedValue();
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    effect = new ThunkAction(view, darkTheme, 0);
                    composer.updateRememberedValue(effect);
                }
                ComposerHelper.sideEffect((Function0) effect, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2042513012);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed later, so the updater is given the
        // original changedFlags and darkTheme to replay the call.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeUpdater(changedFlags, 0, darkTheme));
        }
    }

    public static void muteHapticChannels(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // Only a ColorDrawable and, from SDK 29, a ColorStateListDrawable are converted; any other
        // drawable, or null, gives null.
        if (Build.VERSION.SDK_INT < 29 || !(drawable instanceof ColorStateListDrawable)) {
            return null;
        }
        return ((ColorStateListDrawable) drawable).getColorStateList();
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static void dispatchCameraAccessPriorities(CameraManager.AvailabilityCallback availabilityCallback) {
        availabilityCallback.onCameraAccessPrioritiesChanged();
    }

    public static void allowAllCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public static void setViewTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static void setViewTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public static void suppressGroupLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }

    public static final void setTraceCounter(long value, String name) {
        // Below SDK 29 nothing is recorded, so the call is a no-op there.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value);
        }
    }

    public static void toGlobalMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void toLocalMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
