package pickup.unloading

/**
 * The PUP-to-SC selection's unloading sheet (SelectionTaskPupToScViewState.unloadingBS). No built
 * file reads a member of it and ArrivalSelectionViewModel never sets it (the sheet's body,
 * SheetsKt.UnloadingSheet, is kept out), so it holds none.
 */
class UnloadingPupState
