/*
 * Holds an optional number value with a name, a map name and an index, read through the
 * IndexedEntry getters and serialized by TemplateSerializer via Companion.
 */
package app.model4;

import app.lottie.serializer.AnimationValue;
import app.lottie.serializer.NumberValue;
import kotlinx.serialization.Serializable;

@Serializable
public final class Template implements IndexedEntry<NumberValue> {
   public static final TemplateCompanion Companion = new TemplateCompanion();
   public final Integer index;
   public final String mapName;
   public final String name;
   public final NumberValue value;

   /**
    * Stores the arguments as given; nothing is copied or checked.
    */
   public Template(NumberValue value, String name, String mapName, Integer index) {
      this.value = value;
      this.name = name;
      this.mapName = mapName;
      this.index = index;
   }

   @Override
   public IndexedEntry copy() {
      NumberValue currentValue = this.value;
      NumberValue copiedValue;
      if (currentValue != null) {
         copiedValue = currentValue.copy();
      } else {
         copiedValue = null;
      }

      return new Template(copiedValue, this.name, this.mapName, this.index);
   }

   @Override
   public Integer getIndex() {
      return this.index;
   }

   @Override
   public String getMapName() {
      return this.mapName;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public AnimationValue getValue() {
      return this.value;
   }

   // Used by the serializer; each bit of mask tells whether the matching field was decoded.
   public Template(int mask, NumberValue value, String name, String mapName, Integer index) {
      // The bits of mask decide which arguments survive: 1 value, 2 name, 4 mapName, 8 index. Mask
      // 15 keeps all four, and mask 0 leaves every field null.
      if ((mask & 1) == 0) {
         this.value = null;
      } else {
         this.value = value;
      }

      if ((mask & 2) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((mask & 4) == 0) {
         this.mapName = null;
      } else {
         this.mapName = mapName;
      }

      if ((mask & 8) == 0) {
         this.index = null;
      } else {
         this.index = index;
      }

   }
}
