/*
 * Finds the ViewModelStoreOwner for the current composition. It first reads the composition local
 * keyed by viewModelKey, and if that yields null it derives an owner from the current View through
 * u0_2.f. Each branch opens a replaceable group with its own key, and one shared end call closes
 * it, so the composer's group structure stays balanced on either path.
 */
package app.compose.lifecycle;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.u0_2;

import app.cms.link.ModelSerializerD;

import androidx.compose.runtime.Composer;
import runtime.TaskScheduler;

import v4.CompositionLocals;

public abstract class ComposeViewModels {
    /**
     * Created once when the class loads and used as the lookup key passed to composer.consume.
     */
    public static final TaskScheduler viewModelKey;

    static {
        ModelSerializerD serializer = new ModelSerializerD(20);
        viewModelKey = new TaskScheduler(serializer);
    }

    public static ViewModelStoreOwner getViewModel(Composer composer) {
        ViewModelStoreOwner apiResult;
        apiResult = (ViewModelStoreOwner) composer.consume(viewModelKey);
        if (apiResult == null) {
            // A separate group key for this branch lets the composer tell the two paths apart
            // across recompositions.
            composer.startReplaceableGroup(1260197608);
            // Nothing provided: fall back to the owner attached to the current view.
            View view = (View) composer.consume(CompositionLocals.LocalView);
            apiResult = u0_2.f(view);
        } else {
            composer.startReplaceableGroup(1260196492);
        }
        // Closes whichever group was started above; exactly one start must come before it.
        composer.endReplaceableGroup(false);
        return apiResult;
    }
}
