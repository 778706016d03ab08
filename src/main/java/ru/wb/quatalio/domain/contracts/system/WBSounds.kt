/*
 * Lists two sounds: one for a successful scan and one for a failed scan.
 */
package ru.wb.quatalio.domain.contracts.system

enum class WBSounds {
    SuccessScan,

    ErrorScan
}
