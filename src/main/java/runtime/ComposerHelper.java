package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * androidx.compose.runtime top-level functions (RecomposeScopeImplKt, CompositionLocalKt,
 * EffectsKt, SnapshotStateKt) under the names the decompiled Java screen code calls.
 */
public final class ComposerHelper {
   private ComposerHelper() {
   }

   /** The $changed flags of a restarted composable, as RecomposeScopeImpl passes them on. */
   public static int updateChangedFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   public static <T> MutableState<T> mutableStateOf(T value) {
      return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
   }

   /** rememberCoroutineScope() of the current composition. */
   public static CoroutineScope rememberScope(Composer composer) {
      return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
   }

   /** LaunchedEffect(key) { block }. */
   public static void launchedEffect(Composer composer, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Object key) {
      EffectsKt.LaunchedEffect(key, block, composer, 0);
   }

   public static void CompositionProvider(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
      CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
   }

   /** SideEffect(effect): runs [effect] after each successful composition. */
   public static void sideEffect(kotlin.jvm.functions.Function0<Unit> effect, Composer composer) {
      EffectsKt.SideEffect(effect, composer, 0);
   }

   /**
    * The value rememberCoroutineScope() keeps in its slot when the caller remembers it itself: a
    * scope of the composition's context, cancelled when the composition forgets it.
    */
   public static CoroutineScope createScope(Composer composer) {
      return new ForgettableScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
   }

   /** flow.collectAsState(initial, context). */
   public static <T extends R, R> State<R> collectAsState(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed) {
      return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, 0);
   }

   private static final class ForgettableScope implements CoroutineScope, RememberObserver {
      private final CoroutineScope scope;

      ForgettableScope(CoroutineScope scope) {
         this.scope = scope;
      }

      @Override
      public CoroutineContext getCoroutineContext() {
         return scope.getCoroutineContext();
      }

      @Override
      public void onRemembered() {
      }

      @Override
      public void onForgotten() {
         CoroutineScopeKt.cancel(scope, null);
      }

      @Override
      public void onAbandoned() {
         CoroutineScopeKt.cancel(scope, null);
      }
   }
}
