@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapper

import android.content.res.Resources

import app.permissions.PermissionState
import permissions.PermissionStatus
import app.photo.ScToScDocumentPhoto
import app.photo.UploadStatus


import org.koin.core.annotation.KoinInternalApi

/**
 * One Function1 shared by many call sites, selected by kind; each branch casts input to the type
 * it expects, so a mismatched kind and input throws ClassCastException.
 */
@OptIn(KoinInternalApi::class)
class MapperDispatch(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // True only for a null input; no cast is made, so any value is accepted.
            2 -> input == null
            7 -> {
                val state = input as PermissionState
                // HARD is checked first, so a state flagged both hard and soft denied reports
                // HARD.
                if (state.isHardDenied) PermissionStatus.HARD
                else if (state.isSoftDenied) PermissionStatus.SOFT
                else PermissionStatus.GRANTED
            }
            11 -> {
                // The cast only checks that input is a Boolean; the value itself is ignored.
                input as Boolean
                Unit
            }
            15 -> {
                // Input must be Resources but is not read; this branch always returns false and
                // the next always returns true.
                input as Resources
                false
            }
            16 -> {
                input as Resources
                true
            }
            17 -> {
                val resources = input as Resources
                (resources.configuration.uiMode and 0x30) == 32
            }
            9 -> {
                val photo = input as ScToScDocumentPhoto
                // Returns a copy; the original photo keeps its previous status.
                photo.copy(state = UploadStatus.UPLOADING)
            }
            10 -> {
                val photo = input as ScToScDocumentPhoto
                photo.copy(state = UploadStatus.FAILED)
            }
            // The other kinds wait in MapperDispatch.2.kt for the classes they name.
            else -> throw IllegalStateException("MapperDispatch kind $kind waits in MapperDispatch.2.kt")
        }
    }
}
