/*
 * Switches on the block's kind, casts its one argument to the type that kind expects, and returns
 * that kind's result; a payload of the wrong type fails with ClassCastException. Kinds 9 and 10
 * turn an XML event into text. Kinds 11 to 14 set up an HTTP client: 11 installs kind 12 for
 * timeouts and kind 13 for header-level logging, and 13 uses kind 14 as its header filter. Kind 16
 * advances an animation and updates its state if the duration changed. Kinds 17 to 29 convert
 * values to and from animation vectors, several by splitting or joining the two 32-bit halves of a
 * long.
 */
package app.brirenia;

// The kinds of RequestPipelineBlock (RequestPipelineBlock.java) that wait on classes not in the
// build: 2 (app.net.NetworkEvent), 9 and 10 (the text of an XML comment, xml.support.XmlEvent;
// called by app/xml2/AbstractComment), 11-14 (another client's timeouts and Ktor Logging set-up,
// its logger ui.window.HeaderBuilder kind 9), 15 (app.map3.MapState), 16 (a Compose transition's
// internals, app.map3.OperationContext), 17-29 (Compose animation converters of Float, Int, Dp,
// Size, Offset, IntOffset and IntSize to animation vectors: boxed value classes that Java cannot
// construct).

import app.animation.PackedOffset;
import app.animation.PackedPoint;
import app.common.state.DefaultSetting;
import app.common.state.IdleState;
import app.common.state.LoadState;
import app.config3.EngineRegistry;
import kotlin.jvm.functions.Function1;
import app.coroutine6.AnalyticsLogger;
import app.coroutine6.LogMode;
import io.ktor.client.plugins.logging.Logger;
import app.coroutine6.LoggerDefaults;
import app.coroutine6.RequestBuilder;
import app.dispatch4.DefaultLogger;
import app.graphics.AnimationDriver;
import kotlin.Unit;
import app.locator.ServiceLocator;
import app.map3.AnimationSpecs;
import app.map3.AnimationValue;
import app.map3.AnimationVector2;
import app.map3.MapState;
import app.map3.OperationContext;
import app.map3.ResponseText;
import app.net.NetworkEvent;
import app.net.core.SyncController;
import app.net.core.TimeoutConfig;
import app.plugin.HookRegistry;
import app.routing.dto.RouteLegDto;
import app.ui.icons.AppIconsKt;
import androidx.compose.ui.unit.Dp;
import app.units.PackedInt;
import app.units.PackedSize;
import app.util.collections.ListUtils;
import nl.adaptivity.xmlutil.EventType;
import ui.window.HeaderBuilder;
import xml.support.XmlEvent;

            case 2:
                ((NetworkEvent) obj).getClass();
                return unit;
            case 9:
                XmlEvent xmlEvent = (XmlEvent) obj;
                xmlEvent.getClass();
                EventType eventType = xmlEvent.type;
                int ordinal = eventType.ordinal();
                String str2 = xmlEvent.text;
                /**
                 * Only the event type at ordinal 3 gets its text wrapped in comment delimiters;
                 * every other type returns its text unchanged.
                 */
                switch (ordinal) {
                    case 3:
                        str2 = ServiceLocator.wrap("<!--", str2, "-->");
                        break;
                }
                return str2;
            case 10:
                XmlEvent xmlEvent2 = (XmlEvent) obj;
                xmlEvent2.getClass();
                EventType eventType2 = xmlEvent2.type;
                int ordinal2 = eventType2.ordinal();
                String str3 = xmlEvent2.text;
                switch (ordinal2) {
                    case 3:
                        str3 = ServiceLocator.wrap("<!--", str3, "-->");
                        break;
                }
                return str3;
            case 11:
                EngineRegistry engineRegistry = (EngineRegistry) obj;
                engineRegistry.getClass();
                /**
                 * Each registration hands in a fresh block, so the timeout and logging set-ups run
                 * as kinds 12 and 13 when the registry applies them.
                 */
                engineRegistry.register(SyncController.KEY, new RequestPipelineBlock(12));
                engineRegistry.register(AnalyticsLogger.KEY, new RequestPipelineBlock(13));
                return unit;
            case 12:
                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
                timeoutConfig.getClass();
                timeoutConfig.setConnectTimeout(5000L);
                /**
                 * One boxed Long serves as both the read and the write timeout, each 60000 against
                 * the 5000 connect timeout.
                 */
                Long l = 60000L;
                timeoutConfig.setReadTimeout(l);
                timeoutConfig.setWriteTimeout(l);
                return unit;
            case 13:
                RequestBuilder requestBuilder2 = (RequestBuilder) obj;
                requestBuilder2.getClass();
                LogMode logMode = LogMode.HEADERS;
                logMode.getClass();
                requestBuilder2.mode = logMode;
                requestBuilder2.logger = new HeaderBuilder(9);
                /**
                 * Kind 14 becomes the logging's header predicate.
                 */
                RequestBuilder.configure(requestBuilder2, new RequestPipelineBlock(14));
                return unit;
            case 14:
                String str4 = (String) obj;
                str4.getClass();
                /**
                 * The match is exact and case-sensitive, so only these two spellings give true;
                 * "authorization" gives false.
                 */
                return Boolean.valueOf(str4.equals("Authorization") || str4.equals("X-Box-Authorization"));
            case 15:
                MapState mapState = (MapState) obj;
                return unit;
            case 16:
                OperationContext operationContext = (OperationContext) obj;
                /**
                 * The duration is read before animate so that a change made by the animation step
                 * can be detected afterwards.
                 */
                long j = operationContext.duration;
                AnimationDriver animationDriver = operationContext.animator;
                if (animationDriver != null) {
                    animationDriver.animate(operationContext, AnimationSpecs.SPEC, operationContext.startTime);
                }
                long j2 = operationContext.duration;
                if (j != j2) {
                    ResponseText responseText = operationContext.responseText;
                    if (responseText != null) {
                        // A limit beyond the new duration resets the bounds; otherwise the new
                        // duration is recorded and, if there is no text yet, the resolved value is
                        // recomputed.
                        if (responseText.limit > j2) {
                            operationContext.resetBounds();
                        } else {
                            responseText.lastValue = j2;
                            if (responseText.text == null) {
                                // For example, with valueAt(0) equal to 0.25 and a duration of
                                // 1000, resolved becomes 750.
                                responseText.resolved = AppIconsKt.roundDoubleToLong((1.0d - responseText.interpolator.valueAt(0)) * operationContext.duration);
                            }
                        }
                    } else if (j2 != 0) {
                        // Without response text, a changed nonzero duration invalidates
                        // everything, while a duration that dropped to zero does nothing.
                        operationContext.invalidateAll();
                    }
                }
                return unit;
            case 17:
                float floatValue = ((Float) obj).floatValue();
                return new AnimationValue(floatValue);
            case 18:
                int intValue = ((Integer) obj).intValue();
                return new AnimationValue(intValue);
            case 19:
                /**
                 * The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                 */
                return Integer.valueOf((int) ((AnimationValue) obj).value);
            case 20:
                Dp dp = (Dp) obj;
                return new AnimationValue(dp.value);
            case 21:
                float f = ((AnimationValue) obj).value;
                return new Dp(f);
            case 22:
                PackedSize packedSize = (PackedSize) obj;
                /**
                 * x is the float whose bits fill the high 32 bits and y the float in the low 32;
                 * the mask keeps only the low half.
                 */
                return new AnimationVector2(Float.intBitsToFloat((int) (packedSize.packed >> 32)), Float.intBitsToFloat((int) (packedSize.packed & 4294967295L)));
            case 23:
                AnimationVector2 animationVector2 = (AnimationVector2) obj;
                float f2 = animationVector2.x;
                float f3 = animationVector2.y;
                /**
                 * The mask is required because a negative float such as -1.0f has its sign bit
                 * set, and without the mask its int would sign-extend and overwrite x in the high
                 * half.
                 */
                return new PackedSize(((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L));
            case 24:
                PackedOffset packedOffset = (PackedOffset) obj;
                return new AnimationVector2(Float.intBitsToFloat((int) (packedOffset.packed >> 32)), Float.intBitsToFloat((int) (packedOffset.packed & 4294967295L)));
            case 25:
                AnimationVector2 animationVector22 = (AnimationVector2) obj;
                float f4 = animationVector22.x;
                float f5 = animationVector22.y;
                return new PackedOffset(((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(f5) & 4294967295L));
            case 26:
                PackedPoint packedPoint = (PackedPoint) obj;
                return new AnimationVector2(Float.intBitsToFloat((int) (packedPoint.packed >> 32)), Float.intBitsToFloat((int) (packedPoint.packed & 4294967295L)));
            case 27:
                AnimationVector2 animationVector23 = (AnimationVector2) obj;
                float f6 = animationVector23.x;
                float f7 = animationVector23.y;
                return new PackedPoint(((long) Float.floatToRawIntBits(f6) << 32) | (Float.floatToRawIntBits(f7) & 4294967295L));
            case 28:
                PackedInt packedInt = (PackedInt) obj;
                long packed = packedInt.packed;
                /**
                 * The two halves are read as signed ints here, not as float bits, unlike kinds 22
                 * to 27.
                 */
                return new AnimationVector2((int) (packed >> 32), (int) (packed & 4294967295L));
            default:
                AnimationVector2 animationVector24 = (AnimationVector2) obj;
                /**
                 * Each coordinate is rounded to the nearest int before packing: x 2.6 becomes 3 in
                 * the high half, and y -1.4 becomes -1, stored masked as 0xFFFFFFFF in the low
                 * half.
                 */
                return new PackedInt(((long) Math.round(animationVector24.x) << 32) | (Math.round(animationVector24.y) & 4294967295L));
