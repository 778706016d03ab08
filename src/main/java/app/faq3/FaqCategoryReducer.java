/*
 * Turns FAQ category screen events into state updates, navigation and loads. The constructor seeds
 * the saved state under "FaqCategoryScreenStateKey" from the route's authorization flag and
 * section, plus an empty set. It keeps the route, navigator and loading source for handleEvent.
 * handleEvent checks the event type in order: question toggles go through updateState, back pops
 * the stack and posts a fetch request, feedback opens a Feedback effect, and link or file clicks
 * hand the link's href or the file's src to store.load.
 */
package app.faq3;

import app.connectivity.LoadingDataSource;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import kotlin.Unit;
import app.welnovan.Feedback;
import app.faq.FaqCategoryScreen;
import app.faq2.FetchRequested;
import app.faq2.OnClickFile;
import app.faq2.OnClickLink;
import app.faq2.OnToggleQuestion;
import app.flow2.SuspendAction;
import app.launchmode.Navigator;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FaqCategoryReducer extends BaseViewModel {

    public final FaqCategoryScreen category;
    public final Navigator router;
    public final LoadingDataSource store;

    public FaqCategoryReducer(
            FaqCategoryScreen route, Navigator router, LoadingDataSource store
    ) {
        super(
                new FaqCategoryViewState(route.isAuthorized(), route.getSection(), SetsKt.emptySet()),
                "FaqCategoryScreenStateKey"
        );
        this.category = route;
        this.router = router;
        this.store = store;
    }

    @Override
    public final Object handleEvent(UiAction event, Continuation continuation) {
        Object result;
        if (event instanceof OnToggleQuestion) {
            result = updateState(new SuspendAction(event, null, 12), continuation);
            // A suspended updateState must return the suspension marker unchanged so the coroutine
            // can resume later; any other result falls through to Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (event instanceof OnBack) {
            // Pops this screen first, then posts FetchRequested under "FaqScreenStateKey", which
            // is not the key this screen's own state uses.
            router.popBackStack();
            BaseViewModel.postState("FaqScreenStateKey", FetchRequested.INSTANCE);
        } else if (event instanceof OnFeedback) {
            router.handleEffect(new Feedback(1, category.isAuthorized()));
        } else if (event instanceof OnClickLink) {
            store.load(((OnClickLink) event).getHref());
        } else if (event instanceof OnClickFile) {
            store.load(((OnClickFile) event).getFile().getSrc());
        }
        // An event that matches no branch is ignored and still returns Unit.
        return Unit.INSTANCE;
    }
}
