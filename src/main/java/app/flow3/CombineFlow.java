/*
 * Wraps an array of flows as a single flow. Its collect hands ms.c_2.a an ArrayFactory, a
 * FlowEmitLambda, the downstream collector, the continuation and the same flows array. caseIndex
 * chooses the factory kind and the lambda index together, and in every branch the two carry the
 * same number. The flows array is read on each collect call, and the return value follows the
 * Kotlin suspension convention: either the suspension marker or Unit.
 */
package app.flow3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class CombineFlow implements Flow {
    /**
     * Fixed at construction; it is the only input that decides which factory kind and lambda index
     * collect uses.
     */
    public final int caseIndex;
    public final Flow[] flows;

    /**
     * Keeps the caller's array reference itself, not a copy, so later writes to that array are
     * seen by every later collect.
     */
    public CombineFlow(Flow[] flows, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flows = flows;
    }

    // caseIndex selects the array factory and transform used to combine the flows.
    @Override
    public final Object collect(FlowCollector flowCollector, vo.Continuation continuation) {
        // caseIndex 0 to 5 use kinds 1 to 6, giving arrays of 11, 12, 14, 16, 18 and 19 slots.
        // caseIndex 6 uses kind 0 (2 slots), and 7 to 13 use the kind of the same number (3 to 9
        // slots).
        switch (this.caseIndex) {
            case 0:
                Flow[] flowArray = this.flows;
                // Argument order is factory, lambda, collector, continuation, flows; the
                // ArrayFactory is also handed the flows array, but its array length comes only
                // from the kind argument.
                Object x = ms.c_2.a(new ArrayFactory(flowArray, 1), new FlowEmitLambda(3, null, 1), flowCollector, continuation, flowArray);
                // Identity check against the COROUTINE_SUSPENDED marker: when the call suspended,
                // the marker is returned as is so the caller suspends too; any other completion
                // value is replaced by Unit.INSTANCE, so collect never passes on the delegate's
                // own result.
                if (x != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x = Unit.INSTANCE;
                }
                return x;
            case 1:
                Flow[] flowArray2 = this.flows;
                Object x2 = ms.c_2.a(new ArrayFactory(flowArray2, 2), new FlowEmitLambda(3, null, 2), flowCollector, continuation, flowArray2);
                if (x2 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x2 = Unit.INSTANCE;
                }
                return x2;
            case 2:
                Flow[] flowArray3 = this.flows;
                Object x3 = ms.c_2.a(new ArrayFactory(flowArray3, 3), new FlowEmitLambda(3, null, 3), flowCollector, continuation, flowArray3);
                if (x3 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x3 = Unit.INSTANCE;
                }
                return x3;
            case 3:
                Flow[] flowArray4 = this.flows;
                Object x4 = ms.c_2.a(new ArrayFactory(flowArray4, 4), new FlowEmitLambda(3, null, 4), flowCollector, continuation, flowArray4);
                if (x4 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x4 = Unit.INSTANCE;
                }
                return x4;
            case 4:
                Flow[] flowArray5 = this.flows;
                Object x5 = ms.c_2.a(new ArrayFactory(flowArray5, 5), new FlowEmitLambda(3, null, 5), flowCollector, continuation, flowArray5);
                if (x5 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x5 = Unit.INSTANCE;
                }
                return x5;
            case 5:
                Flow[] flowArray6 = this.flows;
                Object x6 = ms.c_2.a(new ArrayFactory(flowArray6, 6), new FlowEmitLambda(3, null, 6), flowCollector, continuation, flowArray6);
                if (x6 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x6 = Unit.INSTANCE;
                }
                return x6;
            case 6:
                Flow[] flowArray7 = this.flows;
                // This branch breaks the caseIndex + 1 pattern of the cases above it: kind and
                // lambda index are 0, not 7, and the factory makes a two-slot array.
                Object x7 = ms.c_2.a(new ArrayFactory(flowArray7, 0), new FlowEmitLambda(3, null, 0), flowCollector, continuation, flowArray7);
                if (x7 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x7 = Unit.INSTANCE;
                }
                return x7;
            case 7:
                Flow[] flowArray8 = this.flows;
                // From caseIndex 7 through 13 the kind equals caseIndex, so this case gets a
                // 3-slot array and case 13 a 9-slot one.
                Object x8 = ms.c_2.a(new ArrayFactory(flowArray8, 7), new FlowEmitLambda(3, null, 7), flowCollector, continuation, flowArray8);
                if (x8 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x8 = Unit.INSTANCE;
                }
                return x8;
            case 8:
                Flow[] flowArray9 = this.flows;
                Object x9 = ms.c_2.a(new ArrayFactory(flowArray9, 8), new FlowEmitLambda(3, null, 8), flowCollector, continuation, flowArray9);
                if (x9 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x9 = Unit.INSTANCE;
                }
                return x9;
            case 9:
                Flow[] flowArray10 = this.flows;
                Object x10 = ms.c_2.a(new ArrayFactory(flowArray10, 9), new FlowEmitLambda(3, null, 9), flowCollector, continuation, flowArray10);
                if (x10 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x10 = Unit.INSTANCE;
                }
                return x10;
            case 10:
                Flow[] flowArray11 = this.flows;
                Object x11 = ms.c_2.a(new ArrayFactory(flowArray11, 10), new FlowEmitLambda(3, null, 10), flowCollector, continuation, flowArray11);
                if (x11 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x11 = Unit.INSTANCE;
                }
                return x11;
            case 11:
                Flow[] flowArray12 = this.flows;
                Object x12 = ms.c_2.a(new ArrayFactory(flowArray12, 11), new FlowEmitLambda(3, null, 11), flowCollector, continuation, flowArray12);
                if (x12 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x12 = Unit.INSTANCE;
                }
                return x12;
            case 12:
                Flow[] flowArray13 = this.flows;
                Object x13 = ms.c_2.a(new ArrayFactory(flowArray13, 12), new FlowEmitLambda(3, null, 12), flowCollector, continuation, flowArray13);
                if (x13 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x13 = Unit.INSTANCE;
                }
                return x13;
            case 13:
                Flow[] flowArray14 = this.flows;
                Object x14 = ms.c_2.a(new ArrayFactory(flowArray14, 13), new FlowEmitLambda(3, null, 13), flowCollector, continuation, flowArray14);
                if (x14 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x14 = Unit.INSTANCE;
                }
                return x14;
            // Catches every caseIndex outside 0 to 13, negatives included, and uses kind 14, which
            // ArrayFactory sends to its own default branch for a 10-slot array.
            default:
                Flow[] flowArray15 = this.flows;
                Object x15 = ms.c_2.a(new ArrayFactory(flowArray15, 14), new FlowEmitLambda(3, null, 14), flowCollector, continuation, flowArray15);
                if (x15 != wo.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    x15 = Unit.INSTANCE;
                }
                return x15;
        }
    }
}
