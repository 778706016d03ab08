/*
 * Two composable branches share one b1_2 state, chosen by kind. Kind 0 shows a NavEntry's content
 * under a lifecycle state computed from the List held in the state. Any other kind draws the
 * ARROW_DOWN icon in the primary color, with a modifier chosen by the Boolean held in the state.
 * Both branches run only when composer.W returns true, and otherwise call Z(). The constructor
 * takes the state first and the kind second.
 */
package app.tasks.ui;

import androidx.lifecycle.Lifecycle;

import c2.l2_2;

import e3.b1_2;
import e3.i0;
import e3.m_2;

import app.dispatch.DispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.icons.AccountStatusContent;

import app.lifecycle2.LifecycleLocal;
import app.lifecycle2.LifecycleStateHolder;

import app.platform.ThemeSetup;

import app.support.AppUtils;

import app.ui.button.ChipsKt;

import colors.ThemeColors;

import app.claims.ClaimsCategory;

import navigation.NavEntry;
import navigation.NavEntryContent;

import filters.o_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class TaskStateLambda implements Function3 {
    /**
     * 0 selects the NavEntry branch; every other value draws the arrow icon.
     */
    public final int kind;
    /**
     * Read with getValue on each invoke; kind 0 casts the value to List and the default branch
     * casts it to Boolean.
     */
    public final b1_2 valueState;

    public TaskStateLambda(b1_2 valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    NavEntry entry = (NavEntry) o;
                    i0 composer = (i0) o1;
                    int flags = ((Integer) o2);
                    // When neither bit 1 nor bit 2 is set, the entry's result is folded in: 4 if
                    // composer.g(entry) is true, else 2. For example, flags 0 becomes 4 or 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.g(entry) ? 4 : 2;
                    }
                    // The body runs only when W returns true for bit 0 and for bits 0x13 differing
                    // from 18; flags 0x12 yields W(0, false).
                    if (composer.W(flags & 1, (flags & 0x13) != 18)) {
                        List items = (List) valueState.getValue();
                        // changed holds only when bits 1 to 3 equal 4, for example after the step
                        // above found composer.g(entry) true. Flags 2 leaves it false, so a stored
                        // predicate is reused.
                        boolean changed = (flags & 0xe) == 4;
                        Object slot = composer.R();
                        if (changed || slot == m_2.a) {
                            // A fresh DispatchFunction(26, entry) becomes the predicate when
                            // changed is true or the slot holds m_2.a.
                            slot = new DispatchFunction(26, entry);
                            composer.q0(slot);
                        }
                        Function1 predicate = (Function1) slot;
                        // RESUMED when any item satisfies the predicate, otherwise CREATED
                        Lifecycle.State state;
                        // RandomAccess lists are walked by index and others by iterator. Both stop
                        // at the first element the predicate accepts, and an empty Collection
                        // skips iteration and stays CREATED.
                        if (items instanceof RandomAccess) {
                            int size = items.size();
                            int i = 0;
                            while (true) {
                                if (i >= size) {
                                    state = Lifecycle.State.CREATED;
                                    break;
                                }
                                Object element = items.get(i);
                                if ((Boolean) predicate.invoke(element)) {
                                    state = Lifecycle.State.RESUMED;
                                    break;
                                }
                                i++;
                            }
                        } else {
                            Iterable iterable = (Iterable) items;
                            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                state = Lifecycle.State.CREATED;
                            } else {
                                Iterator iterator = iterable.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        state = Lifecycle.State.CREATED;
                                        break;
                                    }
                                    Object obj = iterator.next();
                                    if ((Boolean) predicate.invoke(obj)) {
                                        state = Lifecycle.State.RESUMED;
                                        break;
                                    }
                                }
                            }
                        }
                        // The chosen state goes through AppUtils.rememberLifecycleState, and
                        // LifecycleLocal.provider.provide passes it to e3.h_2.a together with the
                        // entry's NavEntryContent.
                        LifecycleStateHolder lifecycleState =
                                AppUtils.rememberLifecycleState(state, composer);
                        e3.h_2.a(
                                LifecycleLocal.provider.provide(lifecycleState),
                                o3.l_2.d(
                                        -1713684244,
                                        true,
                                        new NavEntryContent(entry, 2, (byte) 0),
                                        composer),
                                composer,
                                56);
                    } else {
                        // Reached when W returns false; nothing is composed and the item list is
                        // not read.
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    l2_2 scope = (l2_2) o;
                    i0 composer = (i0) o1;
                    int flags = ((Integer) o2);
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        i4.f_2 arrowIcon =
                                AccountStatusContent.getIcon(ClaimsCategory.ARROW_DOWN);
                        long color =
                                ((ThemeColors)
                                                composer.k(
                                                        ThemeSetup.localColors)).getPrimaryColor();
                        // The Boolean in the state picks the modifier: true wraps u3.l_2.b with
                        // y3.f_2.h and 180.0f, and false uses it unchanged.
                        boolean expanded = (Boolean) valueState.getValue();
                        o_2 modifier = u3.l_2.b;
                        o_2 rotated =
                                expanded ? y3.f_2.h(modifier, 180.0f) : modifier;
                        // The icon is drawn with the primary color from ThemeSetup.localColors and
                        // with 16 as its fourth argument.
                        ChipsKt.renderTitledButton(
                                rotated,
                                arrowIcon,
                                color,
                                16,
                                null,
                                0.0f,
                                0L,
                                0.0f,
                                null,
                                null,
                                false,
                                false,
                                false,
                                null,
                                null,
                                0.0f,
                                composer,
                                3072,
                                0,
                                65520);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
