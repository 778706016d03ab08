package app.ui.delivery;

import app.common.model.MessageType;

/* Ordinal lookup table for switches over MessageType. */
public abstract class StatusSwitchMap { public static final int[] $SwitchMap$app$common$model$MessageType;
    static { int[] is = new int[MessageType.values().length]; try { is[MessageType.SUCCESS.ordinal()] = 1; } catch (NoSuchFieldError e) {} try { is[MessageType.IMAGE.ordinal()] = 2; } catch (NoSuchFieldError e) {} try { is[MessageType.BOX_SUCCESS.ordinal()] = 3; } catch (NoSuchFieldError e) {} try { is[MessageType.BOX_WARNING.ordinal()] = 4; } catch (NoSuchFieldError e) {} try { is[MessageType.WARNING.ordinal()] = 5; } catch (NoSuchFieldError e) {} $SwitchMap$app$common$model$MessageType = is; }
}
