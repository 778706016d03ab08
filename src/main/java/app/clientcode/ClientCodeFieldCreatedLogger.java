/*
 * Writes one debug log line describing a newly created client code field, run as a coroutine body
 * that never suspends. The constructor captures the effect tag, initial text and three flags.
 * create copies them into a fresh instance tied to a new continuation, and invoke runs that copy's
 * invokeSuspend with Unit. The text goes through DeliveryUtils.maskSensitiveText, driven by
 * isMasked, before it is logged, while its length is logged from the raw text.
 */
package app.clientcode;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.logging.Log2;

import kotlin.ResultKt;

import app.delivery.util.DeliveryUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClientCodeFieldCreatedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $effectTag;
    public final String $initialText;
    public final boolean $isNextEnabled;
    public final boolean $isShowQrCode;
    public final boolean $isMasked;

    /**
     * The initial text must be non-null, because invokeSuspend calls length() on it.
     */
    public ClientCodeFieldCreatedLogger(String effectTag, String initialText, boolean isNextEnabled, boolean isShowQrCode, boolean isMasked, Continuation continuation) {
        super(2, continuation);
        this.$effectTag = effectTag;
        this.$initialText = initialText;
        this.$isNextEnabled = isNextEnabled;
        this.$isShowQrCode = isShowQrCode;
        this.$isMasked = isMasked;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, so the new copy carries only the captured fields and the
        // new continuation.
        return new ClientCodeFieldCreatedLogger(this.$effectTag, this.$initialText, this.$isNextEnabled, this.$isShowQrCode, this.$isMasked, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a separate instance, so one logger can be launched more than once
        // without sharing run state.
        return ((ClientCodeFieldCreatedLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before anything is logged.
        ResultKt.throwOnFailure(result);
        String maskSensitiveText = DeliveryUtils.maskSensitiveText(this.$initialText, this.$isMasked);
        // The length is taken from the unmasked text, so a masked four-character entry still logs
        // len=4.
        int length = this.$initialText.length();
        StringBuilder sb2 = new StringBuilder("[");
        sb2.append(this.$effectTag);
        sb2.append("] ClientCodeField CREATED; initial='");
        sb2.append(maskSensitiveText);
        sb2.append("'(len=");
        sb2.append(length);
        sb2.append("); nextEnabled=");
        sb2.append(this.$isNextEnabled);
        sb2.append("; showQr=");
        // With tag T, text AB12 and flags true and false, this logs "[T] ClientCodeField CREATED;
        // initial='…'(len=4); nextEnabled=true; showQr=false", with the masked text in the quotes;
        // isMasked itself is not printed.
        Log2.debug(sb2.append(this.$isShowQrCode).toString());
        return Unit.INSTANCE;
    }
}
