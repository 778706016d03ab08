/*
 * Builds three lookup tables, one each for CommentStatus, StatusLevel and ViolationType. Each
 * table has one slot for every constant of its enum, indexed by ordinal. Three named constants of
 * each enum map to 1, 2 and 3, and every other constant reads 0, which matches none of those
 * labels. Each assignment is wrapped in its own try/catch for NoSuchFieldError. A constant missing
 * at run time then leaves its slot at 0 instead of making the whole class fail to initialize.
 */
package app.ui7;

import app.model.StatusLevel;
import app.violation2.CommentStatus;
import app.violation.ViolationType;

// Maps enum ordinals to the case labels used by switch statements over these enums.
public abstract class ScreenSwitchMaps {
    public static final int[] $SwitchMap$app$comments$DriverCommentStatus;
    public static final int[] $SwitchMap$app$alerts$AlertLevel;
    public static final int[] $SwitchMap$app$violations$ViolationType;

    static {
        int[] commentStatusMap = new int[CommentStatus.values().length];
        try {
            commentStatusMap[CommentStatus.DRIVER_COMMENT_AWAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commentStatusMap[CommentStatus.DRIVER_COMMENT_RECEIVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commentStatusMap[CommentStatus.DRIVER_COMMENT_AWAITING_EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$comments$DriverCommentStatus = commentStatusMap;
        int[] alertLevelMap = new int[StatusLevel.values().length];
        try {
            // For example, StatusLevel.CRITICAL reads 1 from this table, and a switch over
            // alertLevelMap[level.ordinal()] handles it under case 1.
            alertLevelMap[StatusLevel.CRITICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alertLevelMap[StatusLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alertLevelMap[StatusLevel.SAFE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$alerts$AlertLevel = alertLevelMap;
        int[] violationTypeMap = new int[ViolationType.values().length];
        try {
            violationTypeMap[ViolationType.FUEL_DRAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            violationTypeMap[ViolationType.FUEL_SHORTAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            violationTypeMap[ViolationType.SPEEDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$violations$ViolationType = violationTypeMap;
    }
}
