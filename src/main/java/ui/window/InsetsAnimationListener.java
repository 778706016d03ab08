package ui.window;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

import ui.anim.AnimationCallbackWrapper;
import android.graphics.Insets;

/**
 * Animates a change in window insets over a short animation instead of letting the layout jump to
 * the new values.
 */
public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final androidx.datastore.preferences.protobuf.k callback;
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationListener(View view, androidx.datastore.preferences.protobuf.k callback) {
        this.callback = callback;
        WeakHashMap weakHashMap = EmitSelectionContinuation.tags;
        WindowInsetsCompat lastInsets = CachePolicy.getRootInsets(view);
        // Chooses the insets builder by SDK level. Stays null when no root insets are available
        // yet, and the next dispatch then tries again.
        this.lastInsets = lastInsets != null ? (Build.VERSION.SDK_INT >= 34 ? new AzsService(lastInsets) :
                Build.VERSION.SDK_INT >= 31 ? new ScToPupUnloadingViewModel(lastInsets) : Build.VERSION.SDK_INT >= 30 ? new FuelSyncManager(lastInsets) :
                        Build.VERSION.SDK_INT >= 29 ? new WindowInsetsImpl29(lastInsets) : new WindowInsetsImplBase(lastInsets)
        ).build() : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, WindowInsets insets) {
        // Antes do layout, apenas guarda os insets e repassa o dispatch padrão...
        if (!view.isLaidOut()) {
            // Before the first layout nothing can animate. The insets are only stored so the first
            // change after layout has a baseline to compare against.
            lastInsets = WindowInsetsCompat.wrap(view, insets);
            return SyncController.dispatchApplyWindowInsets(view, insets);
        }
        WindowInsetsCompat newInsets = WindowInsetsCompat.wrap(view, insets);
        WindowInsetsImpl impl = newInsets.impl;
        // The root insets are fetched lazily here because the constructor may have run before the
        // view was attached.
        if (lastInsets == null) {
            WeakHashMap weakHashMap = EmitSelectionContinuation.tags;
            lastInsets = CachePolicy.getRootInsets(view);
        }
        // With no previous state there is nothing to interpolate from. The new insets become the
        // baseline and are dispatched as they are.
        if (lastInsets == null) {
            lastInsets = newInsets;
            return SyncController.dispatchApplyWindowInsets(view, insets);
        }
        androidx.datastore.preferences.protobuf.k callback = SyncController.getCallback(view);
        // If the view's callback already holds exactly these insets, they come from an animation
        // in progress. Starting a new one here would restart it on every frame.
        if (callback != null && Objects.equals((WindowInsetsCompat) callback.b, newInsets)) {
            return SyncController.dispatchApplyWindowInsets(view, insets);
        }

        // Compara cada tipo de inset para dividi-los em adição ou remoção...
        int[] adds = new int[1], removes = new int[1];
        WindowInsetsCompat prevInsets = lastInsets;
        // Walks the ten single-bit types 1, 2, 4 … 512. Each type lands in at most one of the two
        // masks.
        for (int type = 1; type <= 512; type <<= 1) {
            Insets newInset = impl.getInsets(type);
            Insets prevInset = prevInsets.impl.getInsets(type);
            // A type counts only if it moves in one direction. If it grew on one edge and shrank
            // on another, or did not change at all, both flags are equal and it is skipped.
            boolean prevOutside = prevInset.left > newInset.left || prevInset.top > newInset.top || prevInset.right > newInset.right || prevInset.bottom > newInset.bottom;
            boolean nextOutside = prevInset.left < newInset.left || prevInset.top < newInset.top || prevInset.right < newInset.right || prevInset.bottom < newInset.bottom;
            if (prevOutside != nextOutside) {
                if (nextOutside)
                    adds[0] |= type;
                else
                    removes[0] |= type;
            }
        }
        // Se não houver nada para animar, apenas informe a atualização de insets padrão...
        int all = adds[0] | removes[0];
        // No type grew or shrank only, so there is nothing to animate.
        if (all == 0) {
            lastInsets = newInsets;
            return SyncController.dispatchApplyWindowInsets(view, insets);
        }
        // Defino um interpolador adicional com base nas animações que existem...
        prevInsets = lastInsets;
        // Bit 8 takes priority over the others. 0x207 covers bits 1, 2, 4 and 512. With no
        // matching bit the interpolator stays null.
        Interpolator interpolator = (adds[0] & 8) != 0 ? SyncController.fastOutSlowInInterpolator : (removes[0] & 8) != 0 ? SyncController.fastOutLinearInInterpolator
                : (adds[0] & 0x207) != 0 ? SyncController.linearOutSlowInInterpolator
                : (removes[0] & 0x207) != 0 ? SyncController.linearInterpolator
                : null;
        // Cria uma animação espécial para os insets que devem ser animaods...
        PlaceableResult spec = new PlaceableResult(all, interpolator, (all & 8) != 0 ? 160L : 250L);
        // The fraction is reset to 0 before dispatchStart, so start callbacks see the initial
        // state.
        spec.controller.setFraction(0f);
        // Cria e configura o objeto que fará a criação das animaçõn com os fractions fornecidos
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(spec.controller.getDuration());
        Insets nextRaw = impl.getInsets(all), prevRaw = prevInsets.impl.getInsets(all);
        // The bounds cover both states on every edge. For example, a previous bottom of 0 and a
        // new bottom of 300 give a min of 0 and a max of 300.
        Insets minInsets = Insets.of(Math.min(nextRaw.left, prevRaw.left), Math.min(nextRaw.top, prevRaw.top), Math.min(nextRaw.right, prevRaw.right), Math.min(nextRaw.bottom, prevRaw.bottom));
        Insets maxInsets = Insets.of(Math.max(nextRaw.left, prevRaw.left), Math.max(nextRaw.top, prevRaw.top), Math.max(nextRaw.right, prevRaw.right), Math.max(nextRaw.bottom, prevRaw.bottom));
        ErrorResult params = new ErrorResult(0, minInsets, maxInsets);
        // Start is dispatched synchronously, before the animator is posted, so listeners get it
        // before the first progress update.
        SyncController.dispatchStart(view, spec, newInsets, false);
        // Cria o listener que fará a integração entre o valor de progresso da animação com o listener de insets...
        animator.addUpdateListener(new LocationUpdateDispatcher(spec, newInsets, prevInsets, all, view));
        // Cria o listener que fará o cuidado em finalizar os eventos do window insets adequadamente...
        animator.addListener(new AnimationCallbackWrapper(2, view, spec));
        // Agenda o início da animação para a view...
        ZentaDorRefStoreModel.postOnAnimation(view, new androidx.room.n0_2(view, spec, params, animator, 13));
        // Armazena o estado atual como último conhecido e avisa o dispatch padrão de insets...
        lastInsets = newInsets;
        return SyncController.dispatchApplyWindowInsets(view, insets);
    }
}
