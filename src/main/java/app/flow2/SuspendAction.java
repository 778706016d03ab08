/*
 * Applies a toggle-question action to an FAQ category view state by returning a new state with
 * that question's id added to or removed from the expanded set. invoke builds a fresh instance
 * through create, which stores the incoming state in L$0, then runs invokeSuspend on it, which
 * reads that state together with the action. Only kind 12 is handled; any other label throws
 * IllegalStateException in each of the three methods.
 */
package app.flow2;

import app.content.blocks.FaqSection;

import app.faq3.FaqCategoryViewState;
import app.faq2.OnToggleQuestion;

import app.core.coroutines.UiAction;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import java.util.Set;

/**
 * Reducer lambdas that apply a UI action to the current view state; {@code label} selects the reducer.
 */
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the view state passed to create; invokeSuspend casts it back, so it must be set before
     * invokeSuspend runs.
     */
    public Object L$0;
    /**
     * Picks the reducer in create, invoke and invokeSuspend. Kind 12 stands here; the other
     * kinds wait in SuspendAction.2.java and throw here.
     */
    public final int label;
    /**
     * For kind 12 this is cast to OnToggleQuestion, so any other action type fails with
     * ClassCastException.
     */
    public final UiAction $action;

    public SuspendAction(UiAction uiAction, Continuation continuation, int i) {
        // Arity 2 matches Function2: the view state plus the continuation.
        super(2, continuation);
        this.label = i;
        this.$action = uiAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        final UiAction uiAction = this.$action;
        switch (this.label) {
            case 12:
                // A new instance per call keeps each state in its own L$0 rather than sharing one.
                SuspendAction suspendAction13 = new SuspendAction(uiAction, continuation, 12);
                suspendAction13.L$0 = value;
                return suspendAction13;
            default:
                throw new IllegalStateException("SuspendAction kind " + this.label + " waits in SuspendAction.2.java");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 12:
                // Unit is passed as the result because nothing has suspended yet.
                return ((SuspendAction) create((FaqCategoryViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("SuspendAction kind " + this.label + " waits in SuspendAction.2.java");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 12:
                {
                    FaqCategoryViewState faqCategoryViewState = (FaqCategoryViewState) this.L$0;
                    // Rethrows if the result is a failed Result; Unit passes through.
                    kotlin.ResultKt.throwOnFailure(result);
                    String questionId = ((OnToggleQuestion) this.$action).getQuestionId();
                    // Toggle whether the question is expanded.
                    boolean contains = faqCategoryViewState.expandedQuestionIds.contains(questionId);
                    Set expandedQuestionIds = faqCategoryViewState.expandedQuestionIds;
                    // With expanded ids {a, b}, toggling b gives {a} and toggling c gives {a, b,
                    // c}; minus and plus return new sets.
                    Set set = contains ? kotlin.collections.SetsKt.minus(expandedQuestionIds, questionId) : kotlin.collections.SetsKt.plus(expandedQuestionIds, questionId);
                    boolean isAuthorized = faqCategoryViewState.isAuthorized;
                    FaqSection section = faqCategoryViewState.section;
                    // Authorization and section are copied unchanged; only the expanded set
                    // differs.
                    return new FaqCategoryViewState(isAuthorized, section, set);
                }
            default:
                throw new IllegalStateException("SuspendAction kind " + this.label + " waits in SuspendAction.2.java");
        }
    }
}
