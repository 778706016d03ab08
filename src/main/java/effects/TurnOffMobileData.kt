package effects

import app.welnovan.FlowStep

/**
 * The effect the staff driver's SC-to-SC unloading sends through the navigator when its progress is
 * reset (ScToScUnloadingStaffViewModel: TurnOffMobileData(false)); no file says more of it than its
 * name and the flag, and the navigator's dispatcher opens no screen for it.
 */
data class TurnOffMobileData(val enabled: Boolean) : FlowStep
