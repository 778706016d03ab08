/*
 * Thin wrapper over a replaceable Parcel used to write and read span style fields; a text unit is
 * stored as a type byte plus, when the type is known, a float.
 */
package app.text.parcel;

import android.os.Parcel;

import app.support.AppUtils;

import graphics.ColorValue;

import units.Sizing;
import units.TextUnitEquality;

public final class ParcelWrapper {
    public Parcel parcel;

    // Values whose low six bits are 16 or more get those bits raised by one.
    public final long readPackedLong() {
        // Example: low bits 20 become 21, while low bits 5 pass through unchanged; the -64 mask
        // keeps all higher bits.
        int i = ColorValue.stableFlag;
        long j = this.parcel.readLong();
        long j2 = j & 63;
        return j2 < 16 ? j : (j & -64) | (j2 + 1);
    }

    // Type byte 1 and 2 select the unit type; any other byte means unspecified.
    public final long readTextUnit() {
        Parcel parcel = this.parcel;
        byte type = parcel.readByte();
        long j;
        if (type == 1) {
            j = 4294967296L;
        } else if (type == 2) {
            j = 8589934592L;
        } else {
            j = 0;
        }
        // Byte 0 or any unknown byte leaves j at 0 and returns Unspecified without reading a
        // float, in line with writeTextUnit skipping the float for zero type bits.
        if (TextUnitEquality.isEqual(j, 0L)) {
            return Sizing.Unspecified;
        }
        return AppUtils.packFloatBits(j, parcel.readFloat());
    }

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public final void writeTextUnit(long j) {
        long typeBits = Sizing.typeBits(j);
        // Zero type bits write byte 0 and no float; readTextUnit reads this byte first to decide
        // whether a float follows.
        writeByte(TextUnitEquality.isEqual(typeBits, 0L) ? (byte) 0 : TextUnitEquality.isEqual(typeBits, 4294967296L) ? (byte) 1 : TextUnitEquality.isEqual(typeBits, 8589934592L) ? (byte) 2 : (byte) 0);
        if (!TextUnitEquality.isEqual(Sizing.typeBits(j), 0L)) {
            writeFloat(Sizing.floatValue(j));
        }
    }
}
