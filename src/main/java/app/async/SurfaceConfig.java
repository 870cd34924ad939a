/*
 * Classifies a camera stream by type code and size level. create maps the image format to a type
 * code and buckets the size's area against the definition's reference sizes, with stream use case
 * 0.
 */
package app.async;

import android.util.Size;

import sizes.SizeUtil;

public abstract class SurfaceConfig {
   /**
    * definition must be a WatchlistAdapter or the cast fails. In mode 1, areas up to the format's
    * 720p entry give 2, up to its 1440p entry give 4, and larger areas give 8. Otherwise, areas up
    * to analysisSize stay at 1; larger areas give 3 up to preview, 5 up to record, 6 up to the
    * format's maximum, 7 up to its ultra maximum when one exists, and 8 beyond that.
    */
   public static SurfaceConfig create(int cameraMode, int imageFormat, Size size, SizeDefinition definition) {
      int configType = toConfigType(imageFormat);
      int area = SizeUtil.getArea(size);
      int configSize = 1;
      if (cameraMode == 1) {
         if (area <= SizeUtil.getArea(((WatchlistAdapter)definition).size720pMap.get(imageFormat))) {
            configSize = 2;
         } else if (area <= SizeUtil.getArea(((WatchlistAdapter)definition).size1440pMap.get(imageFormat))) {
            configSize = 4;
         } else {
            configSize = 8;
         }
      } else if (area > SizeUtil.getArea(((WatchlistAdapter)definition).analysisSize)) {
         WatchlistAdapter definitionSizes = (WatchlistAdapter)definition;
         if (area <= SizeUtil.getArea(definitionSizes.previewSize)) {
            configSize = 3;
         } else if (area <= SizeUtil.getArea(definitionSizes.recordSize)) {
            configSize = 5;
         } else if (area <= SizeUtil.getArea(definitionSizes.maximumSizeMap.get(imageFormat))) {
            configSize = 6;
         } else {
            Size ultraMaximumSize = definitionSizes.ultraMaximumSizeMap.get(imageFormat);
            if (ultraMaximumSize != null && area <= SizeUtil.getArea(ultraMaximumSize)) {
               configSize = 7;
            } else {
               configSize = 8;
            }
         }
      }

      return new SurfaceConfigValue(configType, configSize, 0L);
   }

   public abstract int getConfigSize();

   public abstract int getConfigType();

   public abstract long getStreamUseCase();

   /**
    * Formats 35, 256 and 32 give codes 2, 3 and 4, which imageFormatName labels YUV, JPEG and RAW.
    * Every other format gives 1.
    */
   public static int toConfigType(int imageFormat) {
      if (imageFormat == 35) {
         return 2;
      } else if (imageFormat == 256) {
         return 3;
      } else {
         return imageFormat == 32 ? 4 : 1;
      }
   }
}
