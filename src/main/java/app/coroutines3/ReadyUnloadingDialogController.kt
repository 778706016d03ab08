package app.coroutines3

/**
 * The "ready to unload" dialog of the staff driver's SC-to-SC unloading, which
 * ScToScUnloadingStaffViewModel takes in its constructor. No file says what the dialog shows or
 * what its answer sends (TaskContinuation kind 3, out, names an R8 request of another form), so
 * it has no members: the view model's ShowReadyUnloadingDialog branch (no file sends that event)
 * is left out.
 */
class ReadyUnloadingDialogController
