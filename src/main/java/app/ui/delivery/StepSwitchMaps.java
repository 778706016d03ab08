package app.ui.delivery;

import app.common.model.MessageType;
import app.photo2.ZenbeTecAction;

/* Ordinal lookup tables for switches over MessageType and ZenbeTecAction. */
public abstract class StepSwitchMaps { public static final int[] $SwitchMap$app$common$model$MessageType; public static final int[] $SwitchMap$app$photo2$ZenbeTecAction;
    static { int[] is = new int[MessageType.values().length]; try { is[MessageType.SUCCESS.ordinal()] = 1; } catch (NoSuchFieldError e) {} try { is[MessageType.IMAGE.ordinal()] = 2; } catch (NoSuchFieldError e) {} try { is[MessageType.BOX_SUCCESS.ordinal()] = 3; } catch (NoSuchFieldError e) {} try { is[MessageType.BOX_WARNING.ordinal()] = 4; } catch (NoSuchFieldError e) {} try { is[MessageType.WARNING.ordinal()] = 5; } catch (NoSuchFieldError e) {} $SwitchMap$app$common$model$MessageType = is; int[] is1 = new int[ZenbeTecAction.values().length]; try { is1[ZenbeTecAction.PHOTO.ordinal()] = 1; } catch (NoSuchFieldError e) {} try { is1[ZenbeTecAction.NEXT.ordinal()] = 2; } catch (NoSuchFieldError e) {} try { is1[ZenbeTecAction.FINISH.ordinal()] = 3; } catch (NoSuchFieldError e) {} $SwitchMap$app$photo2$ZenbeTecAction = is1; }
}
