package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion under the
 * field names the decompiled Java layout code reads (several spellings of each). The layout code
 * passes them to runtime.ComposerUpdater when it emits a layout node. The init/apply blocks it
 * also passes after the key hash belong to the Compose version the code was built with; 1.9 has
 * no such step, so they do nothing.
 */
public class NodeFields {
   protected NodeFields() {
   }

   private static final Function1<ComposeUiNode, Unit> NO_OP = node -> Unit.INSTANCE;

   public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> factory = constructor;
   public static final Function0<ComposeUiNode> CONSTRUCTOR = constructor;

   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = setMeasurePolicy;

   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = setResolvedLocals;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = setResolvedLocals;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setBundle = setResolvedLocals;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> compositionLocalMap = setResolvedLocals;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = setResolvedLocals;

   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = setCompositeKeyHash;
   public static final Function2<ComposeUiNode, Integer, Unit> compositionKeyHash = setCompositeKeyHash;
   public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = setCompositeKeyHash;
   public static final Function2<ComposeUiNode, Integer, Unit> setHash = setCompositeKeyHash;
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = setCompositeKeyHash;
   public static final Function2<ComposeUiNode, Integer, Unit> SET_VALUE = setCompositeKeyHash;

   public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = setModifier;
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_CONTENT = setModifier;

   public static final Function1<ComposeUiNode, Unit> init = NO_OP;
   public static final Function1<ComposeUiNode, Unit> initialize = init;
   public static final Function1<ComposeUiNode, Unit> initializer = init;
   public static final Function1<ComposeUiNode, Unit> initNode = init;
   public static final Function1<ComposeUiNode, Unit> INIT_NODE = init;
   public static final Function1<ComposeUiNode, Unit> InitNoop = init;
   public static final Function1<ComposeUiNode, Unit> onHashChanged = init;
   public static final Function1<ComposeUiNode, Unit> applyKeyHash = init;
   public static final Function1<ComposeUiNode, Unit> APPLY_KEY_HASH = init;
   public static final Function1<ComposeUiNode, Unit> APPLY_HASH = init;
   public static final Function1<ComposeUiNode, Unit> keyHashUpdate = init;
   public static final Function1<ComposeUiNode, Unit> keyHashHook = init;
   public static final Function1<ComposeUiNode, Unit> updateCallback = init;
   public static final Function1<ComposeUiNode, Unit> applyOnDeactivated = init;
   public static final Function1<ComposeUiNode, Unit> applyOnInit = init;
   public static final Function1<ComposeUiNode, Unit> applyDefaults = init;
   public static final Function1<ComposeUiNode, Unit> onAttach = init;
   public static final Function1<ComposeUiNode, Unit> onReuse = init;
   public static final Function1<ComposeUiNode, Unit> modifierBlock = init;
   public static final Function1<ComposeUiNode, Unit> nodeCallback = init;
   public static final Function1<ComposeUiNode, Unit> SET_INITIALIZER = init;
}
