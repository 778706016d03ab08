/*
 * Holds clustering and update settings for a GeoJSON source, built from a bitmask that picks which
 * properties fall back to defaults. The constructor resolves every field once. equals, hashCode
 * and toString then use all five fields in declaration order, so two instances built from the same
 * mask and flag compare equal. Only the cluster flag takes a caller value; radius, max zoom and
 * synchronous update come from the mask alone.
 */
package app.geojson;

import java.util.List;

import app.coroutine5.LayoutUtils;

import lists.DefaultList;

import util.DataClassSupport;

public final class GeoJsonOptions2 {
   public final boolean cluster;
   public final int clusterRadius;
   public final int clusterMaxZoom;
   public final List clusterProperties;
   public final boolean synchronousUpdate;

   // Bits set in defaults select the default value of the matching property.
   public GeoJsonOptions2(int defaults, boolean cluster) {
      // Bit 1 forces cluster to false, and otherwise the passed flag is kept. Example: defaults 1
      // with cluster true gives false, and defaults 0 with cluster true gives true.
      boolean clusterValue = (defaults & 1) != 0 ? false : cluster;
      // No caller value reaches the radius. Bit 2 picks 50, and without it the radius is 65.
      int radius = (defaults & 2) != 0 ? 50 : 65;
      // Bit 4 picks max zoom 14, and without it max zoom is 12.
      int maxZoom = (defaults & 4) != 0 ? 14 : 12;
      // This is true only while bit 0x10 is clear. Example: defaults 0x10 gives false and defaults
      // 0 gives true. Bit 8 is never read.
      boolean synchronous = (defaults & 0x10) == 0;
      this.cluster = clusterValue;
      this.clusterRadius = radius;
      this.clusterMaxZoom = maxZoom;
      this.clusterProperties = DefaultList.INSTANCE;
      this.synchronousUpdate = synchronous;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GeoJsonOptions2) {
            GeoJsonOptions2 options = (GeoJsonOptions2)other;
            if (this.cluster == options.cluster && this.clusterRadius == options.clusterRadius && this.clusterMaxZoom == options.clusterMaxZoom && this.clusterProperties.equals(options.clusterProperties) && this.synchronousUpdate == options.synchronousUpdate) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Fields are folded in the same order that equals compares them, with 31 as the multiplier
      // at each step, so equal instances hash equally.
      int hash = Boolean.hashCode(this.cluster) * 31;
      int radiusHash = LayoutUtils.hashInt(this.clusterRadius, hash, 31);
      int propertiesHash = DataClassSupport.combineHash(LayoutUtils.hashInt(this.clusterMaxZoom, radiusHash, 31), 31, this.clusterProperties);
      return Boolean.hashCode(this.synchronousUpdate) + propertiesHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("GeoJsonOptions(cluster=");
      builder.append(this.cluster);
      builder.append(", clusterRadius=");
      builder.append(this.clusterRadius);
      builder.append(", clusterMaxZoom=");
      builder.append(this.clusterMaxZoom);
      builder.append(", clusterProperties=");
      builder.append(this.clusterProperties);
      builder.append(", synchronousUpdate=");
      return DataClassSupport.appendAndBuild(builder, this.synchronousUpdate, ")");
   }
}
