/*
 * Forwards input from a debug test screen's controls to TestScreenViewModel as events. Each
 * instance is a one-argument callback whose classId, fixed at construction, picks one event. Most
 * branches take a Boolean and send a singleton toggle event, while branches 1, 8 and 15 take a
 * String and wrap it in an update event. When the view model field is null, invoke sends nothing
 * and still returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.debug.testscreen.ChangeScToScStaffDynamicQrEnabled;
import app.debug.testscreen.TestScreenViewModel;
import app.debug.testscreen.ToggleAnalytics;
import app.debug.testscreen.ToggleBanner;
import app.debug.testscreen.ToggleCache;
import app.debug.testscreen.ToggleCrash;
import app.debug.testscreen.ToggleDebugDialog;
import app.debug.testscreen.ToggleDefault;
import app.debug.testscreen.ToggleDemoMode;
import app.debug.testscreen.ToggleFeatureX;
import app.debug.testscreen.ToggleLogging;
import app.debug.testscreen.ToggleMocks;
import app.debug.testscreen.ToggleNetwork;
import app.debug.testscreen.ToggleNotifications;
import app.debug.testscreen.ToggleOffline;
import app.debug.testscreen.ToggleProfiler;
import app.debug.testscreen.ToggleSlowMode;
import app.debug.testscreen.ToggleTracing;
import app.debug.testscreen.UpdateAnalyticSyncDelay;
import app.debug.testscreen.UpdateReviewCooldownCount;
import app.debug.testscreen.UpdateSupportButtonDelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher4 implements Function1 {
    /**
     * Selects the event in invoke: values 0 to 18 have their own branches and any other value
     * sends ToggleNotifications. It also decides whether obj must be a Boolean or a String.
     */
    public final int classId;
    /**
     * May be null, and every branch checks it before sending.
     */
    public final TestScreenViewModel callback;

    public EventDispatcher4(TestScreenViewModel testScreenViewModel, int i) {
        this.classId = i;
        this.callback = testScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(ToggleNetwork.INSTANCE);
                    break;
                }
                break;
            case 1:
                String it = (String) obj;
                // A null string throws here before any event is built. The text is wrapped as-is,
                // so an empty or non-numeric entry still reaches the view model.
                Intrinsics.checkNotNullParameter(it, "it");
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(new UpdateAnalyticSyncDelay(it));
                    break;
                }
                break;
            case 2:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(ToggleDefault.INSTANCE);
                    break;
                }
                break;
            case 3:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel4 = this.callback;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(ToggleLogging.INSTANCE);
                    break;
                }
                break;
            case 4:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel5 = this.callback;
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(ToggleCrash.INSTANCE);
                    break;
                }
                break;
            case 5:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel6 = this.callback;
                if (baseViewModel6 != null) {
                    baseViewModel6.sendEvent(ToggleAnalytics.INSTANCE);
                    break;
                }
                break;
            case 6:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel7 = this.callback;
                if (baseViewModel7 != null) {
                    baseViewModel7.sendEvent(ToggleTracing.INSTANCE);
                    break;
                }
                break;
            case 7:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel8 = this.callback;
                if (baseViewModel8 != null) {
                    baseViewModel8.sendEvent(ToggleProfiler.INSTANCE);
                    break;
                }
                break;
            case 8:
                String it2 = (String) obj;
                // Same string rule as branch 1; the text goes into UpdateReviewCooldownCount
                // untouched.
                Intrinsics.checkNotNullParameter(it2, "it");
                BaseViewModel baseViewModel9 = this.callback;
                if (baseViewModel9 != null) {
                    baseViewModel9.sendEvent(new UpdateReviewCooldownCount(it2));
                    break;
                }
                break;
            case 9:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel10 = this.callback;
                if (baseViewModel10 != null) {
                    baseViewModel10.sendEvent(ToggleSlowMode.INSTANCE);
                    break;
                }
                break;
            case 10:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel11 = this.callback;
                if (baseViewModel11 != null) {
                    baseViewModel11.sendEvent(ToggleOffline.INSTANCE);
                    break;
                }
                break;
            case 11:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel12 = this.callback;
                if (baseViewModel12 != null) {
                    baseViewModel12.sendEvent(ToggleCache.INSTANCE);
                    break;
                }
                break;
            case 12:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel13 = this.callback;
                if (baseViewModel13 != null) {
                    baseViewModel13.sendEvent(ToggleMocks.INSTANCE);
                    break;
                }
                break;
            case 13:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel14 = this.callback;
                if (baseViewModel14 != null) {
                    baseViewModel14.sendEvent(ToggleDemoMode.INSTANCE);
                    break;
                }
                break;
            case 14:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel15 = this.callback;
                if (baseViewModel15 != null) {
                    baseViewModel15.sendEvent(ChangeScToScStaffDynamicQrEnabled.INSTANCE);
                    break;
                }
                break;
            case 15:
                String it3 = (String) obj;
                // Third string branch; a null value throws here, before the callback null check is
                // reached.
                Intrinsics.checkNotNullParameter(it3, "it");
                BaseViewModel baseViewModel16 = this.callback;
                if (baseViewModel16 != null) {
                    baseViewModel16.sendEvent(new UpdateSupportButtonDelay(it3));
                    break;
                }
                break;
            case 16:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel17 = this.callback;
                if (baseViewModel17 != null) {
                    baseViewModel17.sendEvent(ToggleBanner.INSTANCE);
                    break;
                }
                break;
            case 17:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel18 = this.callback;
                if (baseViewModel18 != null) {
                    baseViewModel18.sendEvent(ToggleDebugDialog.INSTANCE);
                    break;
                }
                break;
            case 18:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel19 = this.callback;
                if (baseViewModel19 != null) {
                    baseViewModel19.sendEvent(ToggleFeatureX.INSTANCE);
                    break;
                }
                break;
            default:
                ((Boolean) obj).getClass();
                BaseViewModel baseViewModel20 = this.callback;
                if (baseViewModel20 != null) {
                    baseViewModel20.sendEvent(ToggleNotifications.INSTANCE);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
