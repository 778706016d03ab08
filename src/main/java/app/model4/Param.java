/*
 * Holds an optional parameter value with a name, a map name and an index, read through the
 * IndexedEntry getters; serialization goes through ParamSerializer, reached from Companion.
 */
package app.model4;

import app.lottie.serializer.AnimationValue;
import app.lottie.serializer.ParamValue;
import app.order.request.DescriptorProvider;
import app.util.LazyFactory;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Param implements IndexedEntry<ParamValue> {
   public static final ParamCompanion Companion = new ParamCompanion();
   // Only the value field needs a non-default serializer, resolved lazily.
   public static final Lazy[] serializers = {LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(22)), null, null, null};
   public final Integer index;
   public final String mapName;
   public final String name;
   public final ParamValue value;

   /**
    * Plain constructor that stores every argument as given, nulls included.
    */
   public Param(ParamValue value, String name, String mapName, Integer index) {
      this.value = value;
      this.name = name;
      this.mapName = mapName;
      this.index = index;
   }

   @Override
   public IndexedEntry copy() {
      ParamValue currentValue = this.value;
      ParamValue copiedValue;
      if (currentValue != null) {
         copiedValue = currentValue.copy();
      } else {
         copiedValue = null;
      }

      return new Param(copiedValue, this.name, this.mapName, this.index);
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
   public Param(int mask, Integer index, String name, String mapName, ParamValue value) {
      // A field is kept only when its bit is set: 1 value, 2 name, 4 mapName, 8 index. For
      // example, mask 6 keeps name and mapName and nulls the rest, whatever was passed. Unlike the
      // plain constructor, this one takes index before value.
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
