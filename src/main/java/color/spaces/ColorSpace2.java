/*
 * Abstract base for color spaces, each identified by a name, an id and a packed model value.
 * Subclasses supply luminance, conversion, component ranges and packing. The constructor sets all
 * three fields and then checks them, and equals and hashCode are built from the same three values.
 */
package color.spaces;

import hashing.HashCodes;

import ui.window.Log2;

public abstract class ColorSpace2 {

    public final int id;
    public final String name;
    public final long modelId;

    public ColorSpace2(String name2, int id2, long modelId2) {
        this.name = name2;
        this.modelId = modelId2;
        this.id = id2;
        // Both checks run after the fields are assigned. On failure Log2.fail is called and throw
        // null raises a NullPointerException. For example, id 64 or -2 fails while -1 and 63 pass.
        if (name2.length() == 0) {
            Log2.fail("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        } else if (id2 < -1 || id2 > 63) {
            Log2.fail("The id must be between -1 and 63");
            throw null;
        }
    }

    public abstract float computeLuminance(float v0, float v1, float v2);

    public abstract long convertTo(float v0, float v1, float v2, float alpha, ColorSpace2 colorSpace2);

    public abstract float getMaxComponent(int component);

    public abstract float getMinComponent(int component);

    public abstract long packComponents(float v0, float v1, float v2);

    public boolean isLinear() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact class match is accepted, so instances of two different subclasses never
        // compare equal, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace2 = (ColorSpace2) obj;
        return this.id == colorSpace2.id && this.name.equals(colorSpace2.name) && ColorSpaceModels.sameModel(this.modelId, colorSpace2.modelId);
    }

    public int hashCode() {
        // The name hash times 31 is combined with modelId by HashCodes.combine, and the id is
        // added last.
        int hash = this.name.hashCode() * 31;
        int firstId = ColorSpaceModels.FIRST_ID;
        return HashCodes.combine(hash, 31, this.modelId) + this.id;
    }

    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + ColorSpaceModels.modelName(this.modelId) + ')';
    }
}
