/*
 * Bundles several unrelated click actions into one no-argument callback: kind picks the branch,
 * and first, second, third and flag carry that branch's inputs as Objects that are cast back on
 * each call. A kind paired with objects of other types fails with ClassCastException when invoked.
 * Every branch returns Unit.INSTANCE.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetState;
import app.ui.OnCompletion;
import app.logging.Log2;
import app.route.ui.LogHandler;
import app.route.ui.StringUtils2;
import app.rentcar.onboarding.OnboardingEvents;
import app.rentcar.onboarding.OnboardingStep;
import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel;
import app.scanner.codes.AcceptClientCode;
import app.search.model.OfferCancelState;
import app.search.model.SentReasons;
import collections.ReasonHolder;
import java.util.Collection;

public final class ButtonClickHandler implements Function0 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 0: first is the cancel state, second the reason holder, and third the comment
     * state.
     */
    public ButtonClickHandler(OfferCancelState first, ReasonHolder second, boolean flag, MutableState third) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * The caller picks kind and must supply objects of the types that branch casts to; flag comes
     * last here.
     */
    public ButtonClickHandler(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 2, keeping the scope, the sheet state and the callback run after the load.
     */
    public ButtonClickHandler(boolean flag, CoroutineScope first, SheetState second, Function0 third) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                OfferCancelState viewModel = (OfferCancelState) first;
                ReasonHolder reasonsHolder = (ReasonHolder) second;
                boolean hasComment = flag;
                State commentText = (MutableState) third;
                // A null target skips the send, and the reason holder is read only inside this
                // check. When flag is false the comment sent is the empty string, not the typed
                // text.
                if (viewModel != null) {
                    Collection reasons = reasonsHolder.reasons;
                    String comment = hasComment ? StringUtils2.trim((String) commentText.getValue()).toString() : "";
                    SentReasons event = new SentReasons(reasons, comment);
                    viewModel.sendEvent(event);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) first;
                ScToScRentCarOnboardingViewModel vmRef = (ScToScRentCarOnboardingViewModel) second;
                OnboardingStep step = (OnboardingStep) third;
                boolean isLast = flag;
                Function2 launchBody = new PageStepper(step, null, 1);
                // The coroutine is launched before START is sent, and START goes out only when
                // flag is true and a view model is present.
                CoroutineLauncher.launch(scope, null, null, launchBody, 3);
                if (isLast && vmRef != null) {
                    OnboardingEvents completed = OnboardingEvents.START;
                    vmRef.sendEvent(completed);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean nextEnabled = flag;
                CoroutineScope pageScope = (CoroutineScope) first;
                SheetState ds = (SheetState) second;
                Function0 onSubmit = (Function0) third;
                // Nothing is launched when flag is true. Otherwise an OnCompletion built from the
                // same sheet state and onSubmit is attached to the launched job, so it runs after
                // the block ends.
                if (!nextEnabled) {
                    Function2 fetchBlock = new PageSourceLoadTask(ds, null, 9);
                    CoroutineLauncher.launch(pageScope, null, null, fetchBlock, 3).invokeOnCompletion(new OnCompletion(ds, onSubmit, 9));
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean nextButtonEnabled = flag;
                String tag = (String) first;
                String text = (String) second;
                BaseViewModel vm = (BaseViewModel) third;
                LogHandler logger = Log2.listeners;
                // text must be non-null because its length is logged. For example, tag "scan",
                // flag true and text "AB12" log "[scan] Next button click; nextEnabled=true;
                // len=4".
                Log2.debug("[" + tag + "] Next button click; nextEnabled=" + nextButtonEnabled + "; len=" + text.length(), null, 6);
                if (vm != null) {
                    AcceptClientCode ev = new AcceptClientCode(text);
                    vm.sendEvent(ev);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
