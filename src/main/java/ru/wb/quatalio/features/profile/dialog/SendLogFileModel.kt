/*
 * Moves the list of log files through a Parcel. It writes the count first and then each File as a
 * Serializable.
 */
package ru.wb.quatalio.features.profile.dialog

import android.os.Parcel
import android.os.Parcelable
import java.io.File

class SendLogFileModel(val logFiles: List<File>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this count back to know how many entries follow. The read order
        // must match the write order.
        dest.writeInt(logFiles.size)
        logFiles.forEach {
            dest.writeSerializable(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<SendLogFileModel> {
        override fun createFromParcel(parcel: Parcel): SendLogFileModel {
            val size = parcel.readInt()
            val list = ArrayList<File>(size)
            repeat(size) {
                list.add(parcel.readSerializable() as File)
            }
            return SendLogFileModel(list)
        }

        override fun newArray(size: Int): Array<SendLogFileModel?> {
            return arrayOfNulls(size)
        }
    }
}
