package app.ui.delivery;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.core.coroutines.BaseViewModel;
import app.delivery.util.DeliveryUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * The library calls of DeliveryScreens' camera screens (the first commit's R8 names LocalOwners,
 * ViewModelExtras, ViewModelResolver, ViewModelHooks, SnapshotStates, SnackbarStates, EventEffects
 * and Failures, which DeliveryScreens imports under those names): the composable ones take the
 * screen's composer, as the decompiled Kotlin body holds it.
 */
public final class ScreenLookups {
    private ScreenLookups() {
    }

    /** LocalViewModelStoreOwner.current. */
    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }

    /** Koin's defaultExtras of the owner. */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return CreationExtrasExtKt.defaultExtras(owner);
    }

    /** Koin's resolveViewModel without a key or qualifier. */
    public static <T extends ViewModel> T resolveViewModel(KClass<T> type, ViewModelStore store, CreationExtras extras, Scope scope, Function0<? extends ParametersHolder> parameters) {
        return GetViewModelKt.resolveViewModel(type, store, null, extras, null, scope, parameters);
    }

    /** The screen's lifecycle on the view model (DeliveryUtils.observeScreenLifecycle). */
    public static void bindToComposition(BaseViewModel<?> viewModel, Composer composer, int changed) {
        DeliveryUtils.observeScreenLifecycle(viewModel, composer, changed);
    }

    /** StateFlow.collectAsState(). */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** mutableStateOf(value). */
    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** remember { SnackbarHostState() }. */
    public static SnackbarHostState rememberSnackbar(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        return (SnackbarHostState) remembered;
    }

    /**
     * LaunchedEffect(events) { events.collect { handler(it) } }: [handler] is the suspend handler
     * as a function of the event and its continuation.
     */
    @SuppressWarnings("unchecked")
    public static <T> void CollectEvents(Flow<? extends T> events, Function2<Object, Object, Object> handler, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(events, (scope, continuation) -> ((Flow<T>) events).collect((event, next) -> handler.invoke(event, next), continuation), composer, changed);
    }

    /** error(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
