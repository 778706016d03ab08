package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUpdater;

/**
 * The R8 outline of the composite-key-hash step of an inlined Compose layout node (R8 u20.a_2.s; the
 * decompiled screens call it under several names: updateHash, updateNode, updateKeyHash, setHash,
 * NodeUpdates.updateCompositeKey, ...): the node's composite key hash is set when inserting or when
 * it changed (Updater.set), then the node's init block runs, as the layout code that is not outlined
 * does (ComposerUpdater.set with SetCompositeKeyHash, then ComposerUpdater.init).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** The composer is passed twice, as the outline takes it (once for each step). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setCompositeKeyHash, Composer nodeComposer, Function1 init) {
        ComposerUpdater.set(composer, setCompositeKeyHash, Integer.valueOf(hash));
        ComposerUpdater.init(nodeComposer, init);
    }
}
