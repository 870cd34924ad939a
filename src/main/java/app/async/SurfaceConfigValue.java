/*
 * Value form of SurfaceConfig that stores a type code, a size level and a stream use case. equals,
 * hashCode and toString are all built from these three fields.
 */
package app.async;

import android.support.v4.media.h_2;
import android.support.v4.media.session.d_2;
import androidx.activity.r_2;

import app.dispatch.EnumOrdinals;

public final class SurfaceConfigValue extends SurfaceConfig {
   public final int configSize;
   public final int configType;
   public final long streamUseCase;

   public SurfaceConfigValue(int configType, int configSize, long streamUseCase) {
      // A zero type or size is rejected with a NullPointerException, as if absent. Any stream use
      // case, zero included, is accepted.
      if (configType != 0) {
         this.configType = configType;
         if (configSize != 0) {
            this.configSize = configSize;
            this.streamUseCase = streamUseCase;
         } else {
            throw new NullPointerException("Null configSize");
         }
      } else {
         throw new NullPointerException("Null configType");
      }
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof SurfaceConfig) {
         SurfaceConfig config = (SurfaceConfig)other;
         if (!EnumOrdinals.isSame(this.configType, config.getConfigType()) || !EnumOrdinals.isSame(this.configSize, config.getConfigSize()) || this.streamUseCase != config.getStreamUseCase()) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   public int getConfigSize() {
      return this.configSize;
   }

   public int getConfigType() {
      return this.configType;
   }

   public long getStreamUseCase() {
      return this.streamUseCase;
   }

   public int hashCode() {
      int hash = (EnumOrdinals.ordinal(this.configType) ^ 1000003) * 1000003 ^ EnumOrdinals.ordinal(this.configSize);
      long useCase = this.streamUseCase;
      // The 64-bit use case is folded into an int by xoring its high and low halves, then mixed in
      // with the multiplier 1000003.
      return hash * 1000003 ^ (int)(useCase >>> 32 ^ useCase);
   }

   public String toString() {
      StringBuilder builder = h_2.e("SurfaceConfig{configType=");
      builder.append(ConfigMapUtils.imageFormatName(this.configType));
      builder.append(", configSize=");
      builder.append(r_2.g(this.configSize));
      builder.append(", streamUseCase=");
      return d_2.d(builder, this.streamUseCase, "}");
   }
}
