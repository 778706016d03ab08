/*
 * Five shared CameraMode instances, built once when the class initialises, each from its own label
 * and the same 7 and false arguments.
 */
package app.select;

import camera.CameraMode;

public abstract class SelectStates {
   public static final CameraMode stateReg = new CameraMode("STATE_REG", 7, false);
   public static final CameraMode stateCompleted = new CameraMode("STATE_COMPLETED", 7, false);
   public static final CameraMode stateCancelled = new CameraMode("STATE_CANCELLED", 7, false);
   public static final CameraMode noResult = new CameraMode("NO_RESULT", 7, false);
   public static final CameraMode paramClause0 = new CameraMode("PARAM_CLAUSE_0", 7, false);
}
