package app.ui.delivery;

import app.common.model.ReturnsDecision;
import app.returns.ReturnReason;

/* Ordinal lookup tables for switches over ReturnReason and ReturnsDecision. */
public abstract class EnumSwitchMaps { public static final int[] $SwitchMap$app$returns$ReturnReason; public static final int[] $SwitchMap$app$common$model$ReturnsDecision;
    static { int[] is = new int[ReturnReason.values().length]; try { is[ReturnReason.WRONG_SIZE.ordinal()] = 1; } catch (NoSuchFieldError e) {} try { is[ReturnReason.FOUND_CHEAPER.ordinal()] = 2; } catch (NoSuchFieldError e) {} try { is[ReturnReason.ORDERED_BY_MISTAKE.ordinal()] = 3; } catch (NoSuchFieldError e) {} try { is[ReturnReason.NO_REASON.ordinal()] = 4; } catch (NoSuchFieldError e) {} $SwitchMap$app$returns$ReturnReason = is; int[] is1 = new int[ReturnsDecision.values().length]; try { is1[ReturnsDecision.REJECT.ordinal()] = 1; } catch (NoSuchFieldError e) {} try { is1[ReturnsDecision.TAKE_RETURNS.ordinal()] = 2; } catch (NoSuchFieldError e) {} $SwitchMap$app$common$model$ReturnsDecision = is1; }
}
