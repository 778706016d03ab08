/*
 * Runs one UI action on a ComponentActivity, chosen by the what code. Codes 0 to 4 show a toast, 5
 * rebuilds the options menu, and any other code finishes the activity.
 */
package app.connectivity;

import android.content.Context;
import android.widget.Toast;

import app.label.Level2;
import app.locale2.Translations;
import androidx.activity.ComponentActivity;

public final class ToastRunnable implements Runnable {
	public final int what;
	public final ComponentActivity activity;

	public ToastRunnable(ComponentActivity activity, int what) {
		this.what = what;
		this.activity = activity;
	}

	@Override
	public final void run() {
		int what = this.what;
		ComponentActivity activity = this.activity;
		switch (what) {
			case 0:
				// The third argument is the toast duration: 1 is Toast.LENGTH_LONG and 0 is
				// Toast.LENGTH_SHORT. The toasts use the application context rather than the
				// activity.
				Toast.makeText(activity.getApplicationContext(), "Unknown error open failed chat", 1).show();
				break;
			case 1:
				Toast.makeText(activity.getApplicationContext(), "Browser not found", 0).show();
				break;
			case 2:
				Toast.makeText(activity.getApplicationContext(), "Dialer app not found", 0).show();
				break;
			case 3:
				Toast.makeText(activity.getApplicationContext(), "Store not found", 0).show();
				break;
			case 4: {
				Context applicationContext = activity.getApplicationContext();
				// The only message looked up through Translations; the other texts are fixed
				// English strings.
				Toast.makeText(applicationContext, Translations.translate(Level2.AppNotInstalled), 1).show();
				break;
			}
			case 5:
				activity.invalidateMenu();
				break;
			// Negative codes also land here and finish the activity.
			default:
				// Any code above 5 is the activity's back-press fallback (no callback took the back
				// press): the activity finishes.
				activity.finishAfterTransition();
		}
	}
}
