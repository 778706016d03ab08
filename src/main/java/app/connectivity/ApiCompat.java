/*
 * Static helpers around Android framework calls. Most of them pass one argument straight to a
 * platform method, and a few add their own logic. getDisplayCutout pulls a cutout out of the
 * display's hidden info object by reflection and turns expected reflection failures into null.
 * isLocationEnabled asks the location service directly on SDK 28 and up, and checks the GPS and
 * network providers below that. hasPermissions keeps the Permission entries of an AppPermission
 * whose version range covers the running SDK, then requires each kept one to be granted. The
 * methods share no state.
 */
package app.connectivity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.compose.foundation.text.selection.SelectedTextType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class ApiCompat {
	/**
	 * Returns the top inset in pixels that content must keep clear of the cutout, the same value
	 * getSafeInsetTop returns.
	 */
	public static int getSafeInsetTopCompat(DisplayCutout cutout) {
		return cutout.getSafeInsetTop();
	}

	public static void setFirstBaselineToTopHeightCompat(TextView view, int height) {
		view.setFirstBaselineToTopHeight(height);
	}

	public static void setMaxTextLengthCompat(ViewStructure structure, int length) {
		structure.setMaxTextLength(length);
	}

	public static void setOutlineAmbientShadowColorCompat(View view, int color) {
		view.setOutlineAmbientShadowColor(color);
	}

	public static void setOutlineSpotShadowColorCompat(View view, int color) {
		view.setOutlineSpotShadowColor(color);
	}

	public static boolean shouldShowMenuShortcutsCompat(ViewConfiguration configuration) {
		return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
	}

	// Reads the hidden DisplayInfo.displayCutout field of the display via reflection.
	public static final DisplayCutout getDisplayCutout(Display display) throws ClassNotFoundException,
			IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException,
			InvocationTargetException {
		try {
			Object[] args = new Object[1];
			Class[] parameterTypes = new Class[1];
			// getConstructor(null) asks for the no-argument constructor. The new DisplayInfo
			// starts empty and is filled by the getDisplayInfo call below.
			Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
			constructor.setAccessible(true);
			Object displayInfo = constructor.newInstance(null);
			Class displayClass = display.getClass();
			parameterTypes[0] = displayInfo.getClass();
			args[0] = displayInfo;
			// getDeclaredMethod searches only the display's runtime class, not its superclasses,
			// for a getDisplayInfo method that takes a DisplayInfo.
			Method getDisplayInfo = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
			getDisplayInfo.setAccessible(true);
			// Fills displayInfo in place; the method's return value is ignored.
			getDisplayInfo.invoke(display, args);
			Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
			cutoutField.setAccessible(true);
			Object cutout = cutoutField.get(displayInfo);
			// A null field, or a field of another type, gives null rather than an exception.
			if (cutout instanceof DisplayCutout) {
				return (DisplayCutout) cutout;
			}

			return null;
		} catch (Exception e) {
			// Only the six reflection exceptions listed here are logged and turned into null. Any
			// other exception, such as a runtime exception from the calls above, is rethrown
			// unchanged.
			if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
					&& !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException)
					&& !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
				throw e;
			}

			Log.w("WindowMetricsCalculatorCompat", e);
			return null;
		}
	}

	public static final boolean isLocationEnabled(Context context) {
		// The cast has no null check, so if the context returns no location service, the calls
		// below throw NullPointerException.
		Object systemService = context.getSystemService("location");
		LocationManager manager = (LocationManager) systemService;
		// From SDK 28 the manager answers directly; below that, the provider checks are used.
		if (Build.VERSION.SDK_INT >= 28) {
			return manager.isLocationEnabled();
		}

		Object result;
		try {
			// Location counts as on if either provider is on, so GPS off and network on gives
			// true. The network check runs only when GPS is off.
			result = manager.isProviderEnabled("gps") || manager.isProviderEnabled("network");
		} catch (Throwable e) {
			// Any throwable from the provider checks, such as a security exception, is kept as a
			// Result failure instead of escaping.
			result = ResultKt.createFailure(e);
		}

		Boolean fallback = Boolean.FALSE;
		// A failure becomes false, so an error reads as location off; otherwise the stored Boolean
		// is returned.
		return (Boolean) (result instanceof Result.Failure ? fallback : result);
	}

	public static final boolean hasPermissions(Context context, AppPermission appPermission) {
		Permission[] permissions = appPermission.getPermissions();
		ArrayList applicable = new ArrayList<>();

		for (Permission permission : permissions) {
			int minVersionCode = permission.getMinVersionCode();
			int maxVersionCode = permission.getMaxVersionCode();
			int sdk = Build.VERSION.SDK_INT;
			// The range is inclusive at both ends. An entry with min 29 and max 30 applies on SDK
			// 29 and 30 but not on 33.
			if (minVersionCode <= sdk && sdk <= maxVersionCode) {
				applicable.add(permission);
			}
		}

		if (!applicable.isEmpty()) {
			for (Permission permission : (ArrayList<Permission>) applicable) {
				// 0 is PackageManager.PERMISSION_GRANTED, so the loop returns false at the first
				// applicable permission that is not granted.
				if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission.getName()) == 0) {
					continue;
				}

				return false;
			}
		}

		// Reached when every applicable permission is granted. It is also reached when none
		// applies to the running SDK, so such a group counts as granted.
		return true;
	}

	public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
		return Typeface.create(typeface, weight, italic);
	}

	public static Handler createAsync(Looper looper) {
		return Handler.createAsync(looper);
	}

	/**
	 * Gives the same result as createAsync. Messages from the returned Handler are asynchronous,
	 * so synchronization barriers on the looper do not hold them back.
	 */
	public static Handler createAsyncHandler(Looper looper) {
		return Handler.createAsync(looper);
	}

	public static Bitmap createBitmap(Picture picture) {
		return Bitmap.createBitmap(picture);
	}

	public static TextClassifier createTextClassifier(Context context, SelectedTextType type) {
		// Looks the service up by class. The switch below picks the widget type string recorded in
		// the session's context.
		TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
		String widgetType;
		// Only editable and static text get a classifier; any other type throws
		// NoWhenBranchMatchedException.
		switch (type) {
			case EditableText:
				widgetType = "edittext";
				break;
			case StaticText:
				widgetType = "textview";
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		String packageName = context.getPackageName();
		// Each call creates a new classification session, labelled with the app's package name and
		// the widget type.
		return manager.createTextClassificationSession(new TextClassificationContext.Builder(packageName, widgetType)
				.build());
	}

	public static List getBoundingRects(DisplayCutout cutout) {
		return cutout.getBoundingRects();
	}

	public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
		return symbols.getDigitStrings();
	}

	public static long getLongVersionCode(PackageInfo info) {
		return info.getLongVersionCode();
	}

	public static Executor getMainExecutor(Context context) {
		return context.getMainExecutor();
	}

	/**
	 * The Icon helpers take Object and cast it, so any argument that is not an Icon throws
	 * ClassCastException.
	 */
	public static int getIconResId(Object icon) {
		return ((Icon) icon).getResId();
	}

	public static String getIconResPackage(Object icon) {
		return ((Icon) icon).getResPackage();
	}

	public static int getSafeInsetBottom(DisplayCutout cutout) {
		return cutout.getSafeInsetBottom();
	}

	public static int getSafeInsetLeft(DisplayCutout cutout) {
		return cutout.getSafeInsetLeft();
	}

	public static int getSafeInsetRight(DisplayCutout cutout) {
		return cutout.getSafeInsetRight();
	}

	public static int getSafeInsetTop(DisplayCutout cutout) {
		return cutout.getSafeInsetTop();
	}

	public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
		return textView.getTextMetricsParams();
	}

	public static int getIconType(Object icon) {
		return ((Icon) icon).getType();
	}

	public static Uri getIconUri(Object icon) {
		return ((Icon) icon).getUri();
	}

	public static boolean postRetryDelayed(Handler handler, Runnable runnable, long delayMillis) {
		// Posting with the string token lets all such retries on this handler be cancelled
		// together through removeCallbacksAndMessages("retry_token"). Returns false when the
		// message could not be queued, for example when the looper is quitting.
		return handler.postDelayed(runnable, "retry_token", delayMillis);
	}

	public static void resetPivot(View view) {
		view.resetPivot();
	}

	public static int getSafeInsetBottomCompat(DisplayCutout cutout) {
		return cutout.getSafeInsetBottom();
	}

	public static int getSafeInsetLeftCompat(DisplayCutout cutout) {
		return cutout.getSafeInsetLeft();
	}

	public static int getSafeInsetRightCompat(DisplayCutout cutout) {
		return cutout.getSafeInsetRight();
	}
}
