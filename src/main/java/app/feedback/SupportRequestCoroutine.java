/*
 * Runs the follow-up after a support request is sent, as a two-argument suspend lambda with two
 * bodies chosen by variant. Both bodies post a success toast with Locale2.RequestSentToSupport and
 * then call resourceProvider.onRequestSent on the view model; body 0 also sets
 * SupportFlowHolder.supportFlow to true first. create keeps the body choice, and invoke always
 * returns Unit.INSTANCE.
 */
package app.feedback;

import kotlin.jvm.functions.Function2;
import app.locale.Locale2;
import app.ui.common2.UiHelper;
import app.variant.Variant;

import shared.SupportFlowHolder;
import app.claims.ClaimsCategory;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SupportRequestCoroutine extends SuspendLambda implements Function2 {
 /**
  * Selects the body: 0 runs the first branch, any other value runs the default branch.
  */
 public final int variant;
  public final FeedbackViewModel repository;


  public SupportRequestCoroutine(FeedbackViewModel repository, Continuation completion, int variant) {
    super(2, completion);
    this.variant = variant;
    this.repository = repository;
  }

  public final Continuation create(Object value, Continuation completion) {

    // Any nonzero variant is normalised to 1, so a coroutine built with 5 creates copies with 1;
    // both take the default branch.
    switch (variant) {
      case 0: {
        SupportRequestCoroutine coroutine = new SupportRequestCoroutine(repository, completion, 0);
        return coroutine;
      }
      default: {
        SupportRequestCoroutine coroutine1 = new SupportRequestCoroutine(repository, completion, 1);
        return coroutine1;
      }
    }
  }

  public final Object invoke(Object value, Object completion) {

    switch (variant) {
      case 0: {
        Unit unit = (Unit)value;
        Continuation continuation = (Continuation)completion;
        SupportRequestCoroutine coroutine = (SupportRequestCoroutine)this.create(unit, continuation);
        Unit resultUnit = Unit.INSTANCE;
        // The body's return value is discarded and Unit.INSTANCE is returned instead.
        coroutine.invokeSuspend(resultUnit);
        return resultUnit;
      }

      default: {
        Unit unit = (Unit)value;
        Continuation continuation = (Continuation)completion;
        SupportRequestCoroutine coroutine = (SupportRequestCoroutine)this.create(unit, continuation);
        Unit resultUnit = Unit.INSTANCE;
        coroutine.invokeSuspend(resultUnit);
        return resultUnit;
      }
    }
  }

  public final Object invokeSuspend(Object result) {

    switch (variant) {
      case 0: {
        ResultKt.throwIfFailed(result);
        // Mark the support request as sent before showing the confirmation
        MutableStateFlow supportFlow = SupportFlowHolder.supportFlow;
        Boolean sent = true;
        ((MutableStateFlow)supportFlow).updateState((Object)null, sent);
        // Passes null as the fourth toast argument, where the default branch passes
        // Variant.SUCCESS; the trailing int also differs between the two branches.
        UiHelper.postToastMessage(
                null,
                Locale2.RequestSentToSupport,
                ClaimsCategory.SUCCESS,
                null,
                null,
                null,
                null,
                null,
                null,
                2041
        );
        // Runs only after the flow update and the toast have been posted.
        this.repository.resourceProvider.onRequestSent();
        return Unit.INSTANCE;
      }

      default: {
        ResultKt.throwIfFailed(result);
        // No flow update here; only the toast and the onRequestSent call follow.
        UiHelper.postToastMessage(
                null,
                Locale2.RequestSentToSupport,
                ClaimsCategory.SUCCESS,
                Variant.SUCCESS,
                null,
                null,
                null,
                null,
                null,
                2033
        );
        this.repository.resourceProvider.onRequestSent();
        return Unit.INSTANCE;
      }
    }
  }
}
