/*
 * Groups eight corner-based shapes into one value object. Every field is copied from DefaultShapes
 * at construction. Equality, hashing and text output all read all eight fields.
 */
package app.ui

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * The constructor takes no arguments, so two instances hold the same DefaultShapes values unless
 * those values change between constructions.
 */
class ShapeSet() {
  val extraSmall: CornerBasedShape
  val small: CornerBasedShape
  val medium: CornerBasedShape
  val large: CornerBasedShape
  val extraLarge: CornerBasedShape
  val largeIncreased: CornerBasedShape
  val extraLargeIncreased: CornerBasedShape
  val extraExtraLarge: CornerBasedShape

  init {
    this.extraSmall = DefaultShapes.extraSmall
    this.small = DefaultShapes.small
    this.medium = DefaultShapes.medium
    this.large = DefaultShapes.large
    this.extraLarge = DefaultShapes.extraLarge
    this.largeIncreased = DefaultShapes.largeIncreased
    this.extraLargeIncreased = DefaultShapes.extraLargeIncreased
    this.extraExtraLarge = DefaultShapes.extraExtraLarge
  }

  /**
   * Compares the fields in declaration order and returns at the first difference. Identity
   * short-circuits to true, and any non-ShapeSet gives false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === (other)) {
      return true
    }
    if (other !is ShapeSet) {
      return false
    }
    if (this.extraSmall != other.extraSmall) {
      return false
    }
    if (this.small != other.small) {
      return false
    }
    if (this.medium != other.medium) {
      return false
    }
    if (this.large != other.large) {
      return false
    }
    if (this.extraLarge != other.extraLarge) {
      return false
    }
    if (this.largeIncreased != other.largeIncreased) {
      return false
    }
    if (this.extraLargeIncreased != other.extraLargeIncreased) {
      return false
    }
    return this.extraExtraLarge == other.extraExtraLarge
  }

  /**
   * Folds the field hashes with multiplier 31 in declaration order, matching the fields equals
   * compares. For example, hashes 1 and 2 for the first two fields give 31 * 1 + 2 = 33 before the
   * next step. Int arithmetic wraps on overflow.
   */
  override fun hashCode(): Int {
    var result = this.extraSmall.hashCode()
    result = 31 * result + this.small.hashCode()
    result = 31 * result + this.medium.hashCode()
    result = 31 * result + this.large.hashCode()
    result = 31 * result + this.extraLarge.hashCode()
    result = 31 * result + this.largeIncreased.hashCode()
    result = 31 * result + this.extraLargeIncreased.hashCode()
    result = 31 * result + this.extraExtraLarge.hashCode()
    return result
  }

  /**
   * The text starts with "Shapes(" and lists each field as name=value. The printed order differs
   * from the declaration order for largeIncreased and extraLarge.
   */
  override fun toString(): String {
    return ("Shapes(" +
        "extraSmall=" +
        this.extraSmall +
        ", small=" +
        this.small +
        ", medium=" +
        this.medium +
        ", large=" +
        this.large +
        ", " +
        "largeIncreased=" +
        this.largeIncreased +
        ", extraLarge=" +
        this.extraLarge +
        ", " +
        "extralargeIncreased=" +
        this.extraLargeIncreased +
        ", extraExtraLarge=" +
        this.extraExtraLarge +
        ')')
  }
}
