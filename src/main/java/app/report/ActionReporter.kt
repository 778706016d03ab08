package app.report

import android.util.Log

/**
 * Reports that a UI action was handed over (PhotoUtils.reportIfPresent calls it only for a non-null
 * action); the report is a line in the log.
 */
object ActionReporter {
    fun report() {
        Log.i("ActionReporter", "action reported")
    }
}
