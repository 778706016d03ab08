/*
 * Wraps a region string so that two instances compare equal, and hash alike, exactly when their
 * region strings match.
 */
package app.core

class RegionQualifier(val region: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RegionQualifier
        return region == other.region
    }

    override fun hashCode(): Int = region.hashCode()

    override fun toString(): String = "RegionQualifier(region='$region')"
}
