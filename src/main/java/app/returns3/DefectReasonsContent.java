/*
 * Compose content for choosing a return reason, where $id picks one of two branches in the same
 * invoke. Id 0 lays out a padded container and gives it, as its content, a new
 * DefectReasonsContent with id 1 that shares the same state and viewModel. Any other id emits one
 * chip for each IssuanceRejectReason that has a title. A chip is selected when
 * state.selectedReason equals its reason, and its click runs a remembered ActionLambda built from
 * viewModel, state and that reason.
 */
package app.returns3;

import app.cart.model.IssuanceRejectReason;
import app.core.coroutines.BaseViewModel;
import app.lambdas.ActionLambda;
import app.outline.ComposeOutlines;
import app.rejection.RejectionState;
import app.resources.Strings;
import app.ui.button.ChipsKt;

import c2.o2_2;
import c2.r_2;

import app.state6.ComposerImpl;
import app.state6.m_2;
import app.state6.t2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.core7.Unit;

import app.ui.layout.q0_2;

import androidx.compose.ui.Modifier;
import filters.l_2;

public final class DefectReasonsContent implements Function3 {
    /**
     * Branch selector for invoke: 0 builds the container, and every other value builds the chip
     * list.
     */
    public final int $id;
    public final RejectionState state;
    public final BaseViewModel viewModel;

    public DefectReasonsContent(int i, RejectionState listState, BaseViewModel baseViewModel) {
        this.$id = i;
        this.state = listState;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.$id) {
            case 0: {
                // Padded container whose content is the id 1 branch below
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The content passed in is a new instance with id 1, so this branch never renders
                // chips itself.
                c2.d_2.c(c2.d_2.F(c2.d_2.H(o2_2.d(l_2.b, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), 16, 0.0F, 2), null, null,
                        null, 0, 0, o3.l_2.d(342745581, true, new DefectReasonsContent(1, this.state, this.viewModel), composer),
                        composer, 1572870, 62);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                // When W returns false, composer.Z() runs and nothing is emitted. W's second
                // argument is false only when the 0x11 bits of changed equal 16: changed 16 gives
                // false, while 17 or 0 gives true.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Chips follow the enum's declaration order, so reordering
                    // IssuanceRejectReason reorders the chips.
                    for (IssuanceRejectReason reason : IssuanceRejectReason.getEntries()) {
                        String title = null;
                        // Each case opens a group with g0 and closes it with r(false), so the
                        // groups stay paired whichever case runs; UNSPECIFIED and UNKNOWN leave
                        // title null.
                        switch (reason) {
                            case UNSPECIFIED:
                                composer.g0(1093172818);
                                composer.r(false);
                                break;
                            case DEFECT:
                                composer.g0(-241829193);
                                title = ip.a_2.L(Strings.Defective, composer, 6);
                                composer.r(false);
                                break;
                            case FOUND_CHEAPER:
                                composer.g0(-241825894);
                                title = ip.a_2.L(Strings.FoundCheaper, composer, 6);
                                composer.r(false);
                                break;
                            case ORDERED_BY_MISTAKE:
                                composer.g0(-241822285);
                                title = ip.a_2.L(Strings.Mistake, composer, 6);
                                composer.r(false);
                                break;
                            case NO_REASON:
                                composer.g0(-241817221);
                                title = ip.a_2.L(Strings.WithoutReason, composer, 6);
                                composer.r(false);
                                break;
                            case WRONG_SIZE:
                                composer.g0(-241813897);
                                title = ip.a_2.L(Strings.WrongSize, composer, 6);
                                composer.r(false);
                                break;
                            case UNKNOWN:
                                composer.g0(1093798770);
                                composer.r(false);
                                break;
                            default:
                                // A constant added to IssuanceRejectReason without a case above
                                // reaches this throw during composition.
                                throw ComposeOutlines.noWhenBranch(-241832600, composer, false);
                        }
                        // Reasons without a title get no chip
                        if (title == null) {
                            composer.g0(1093887678);
                            composer.r(false);
                            continue;
                        }
                        // This group wraps one chip's layout node and is closed by the final
                        // r(false), after the node's r(true).
                        composer.g0(1093887679);
                        Modifier modifier = c2.d_2.D(l_2.b, 4);
                        q0_2 measurePolicy = r_2.d(u3.b_2.a, false);
                        int hashCode = Long.hashCode(composer.T);
                        o3.k localMap = composer.m();
                        Modifier materialized = u3.a_2.c(composer, modifier);
                        u4.f_2 factory = u4.g_2.b;
                        // Node setup order: k0 first, then l(factory) when composer.S is true or
                        // t0 otherwise, then the five t2_2 calls for measure policy, locals, hash,
                        // h and modifier, and only then the chip inside.
                        composer.k0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.t0();
                        }
                        t2_2.c(composer, u4.g_2.f, measurePolicy);
                        t2_2.c(composer, u4.g_2.e, localMap);
                        Integer integer = hashCode;
                        t2_2.c(composer, u4.g_2.g, integer);
                        t2_2.b(composer, u4.g_2.h);
                        t2_2.c(composer, u4.g_2.d, materialized);
                        RejectionState listState = this.state;
                        // Selection is recomputed on each pass from state; with selectedReason
                        // WRONG_SIZE, only the WRONG_SIZE chip is selected.
                        boolean selected = listState.selectedReason == reason;
                        BaseViewModel baseViewModel = this.viewModel;
                        // The non-short-circuit | makes g and e run for all three inputs on every
                        // pass, even after one of them reports a change.
                        boolean inputsChanged = composer.g(baseViewModel) | composer.g(listState) | composer.e(reason.ordinal());
                        // Remembered click handler, rebuilt only when its inputs change
                        Object onClick = composer.R();
                        // A new handler is built when the slot holds m_2.a or when the view model,
                        // state or reason ordinal has changed; otherwise the stored one is reused.
                        if (inputsChanged || onClick == m_2.a) {
                            onClick = new ActionLambda(baseViewModel, listState, reason, 5);
                            composer.q0(onClick);
                        }
                        ChipsKt.Chip(title, null, false, selected, false, false, (Function0) onClick, composer, 1572864, 686);
                        // r(true) matches the node opened by k0, and r(false) matches
                        // g0(1093887679); both are needed to pair with those opening calls.
                        composer.r(true);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
