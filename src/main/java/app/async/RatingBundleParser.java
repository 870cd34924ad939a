/*
 * Collects unrelated static helpers alongside the bundle factory that rebuilds a Rating. The
 * option merge copies the base set into a CaptureRequestBuilder, inserts each key of the extended
 * set and freezes the result as ImmutableOptions. The size selector is merged part by part instead
 * of being replaced whole. fromBundle picks the concrete rating class from an int in the bundle
 * and hands the bundle to that class's CREATOR.
 */
package app.async;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Objects;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import asn1.ObjectIdentifier;
import media.BundleConvertible;
import media.HeartRating;
import media.PercentageRating;
import media.Rating;
import media.StarRating;
import media.ThumbRating;
import ratio.AspectStrategy;
import resolution.SizeFilter;
import resolution.SizeSelector;
import resolution.SizeStrategy;
import text.Strings;
import util.Logger;

public final class RatingBundleParser implements BundleConvertible.Factory {
   public static final RatingBundleParser INSTANCE = new RatingBundleParser();

   /**
    * The suffix completes the name in builder, and that name is registered under key and
    * identifier. The passed builder keeps the full name, and a fresh empty builder is returned for
    * the next name.
    */
   public static StringBuilder appendAndRegister(StringBuilder builder, String suffix, ConfigurableProvider provider, String key, ObjectIdentifier identifier) {
      builder.append(suffix);
      provider.addAlgorithm(key, identifier, builder.toString());
      return new StringBuilder();
   }

   public static void logWithIndex(String prefix, int index, String tag) {
      Logger.log(tag, prefix + index);
   }

   public static ConfigOptions mergeOptions(ConfigOptions extended, ConfigOptions base) {
      // With both sets null, the shared EMPTY instance is returned. If only base is null, the
      // merge starts from an empty builder.
      if (extended == null && base == null) {
         return ImmutableOptions.EMPTY;
      } else {
         CaptureRequestBuilder merged;
         if (base != null) {
            merged = CaptureRequestBuilder.from(base);
         } else {
            merged = CaptureRequestBuilder.create();
         }

         if (extended != null) {
            Iterator<ConfigOptions.OptionKey<?>> iterator = extended.listOptionKeys().iterator();

            while(iterator.hasNext()) {
               ConfigOptions.OptionKey key = iterator.next();
               mergeOptionKey(merged, base, extended, key);
            }
         }

         return ImmutableOptions.from(merged);
      }
   }

   /**
    * For most keys, extended's value and priority are inserted unchanged. For SIZE_SELECTOR, each
    * part extended leaves unset (a null aspect, strategy or filter, or mode 0) comes from base.
    * For example, base (A, S, F, 2) and extended (null, S2, null, 0) give (A, S2, F, 2). A null
    * extended selector is replaced by base's selector, which may itself be null.
    */
   public static void mergeOptionKey(CaptureRequestBuilder merged, ConfigOptions base, ConfigOptions extended, ConfigOptions.OptionKey key) {
      if (Objects.equals(key, OutputOptions.SIZE_SELECTOR)) {
         SizeSelector extendedSelector = (SizeSelector)extended.retrieveOrDefault(key, null);
         SizeSelector baseSelector = base != null ? (SizeSelector)base.retrieveOrDefault(key, null) : null;
         ConfigOptions.OptionPriority priority = extended.getOptionPriority(key);
         if (extendedSelector == null) {
            extendedSelector = baseSelector;
         } else if (baseSelector != null) {
            AspectStrategy baseAspect = baseSelector.aspectStrategy;
            SizeStrategy baseStrategy = baseSelector.sizeStrategy;
            SizeFilter filter = baseSelector.sizeFilter;
            int mode = baseSelector.mode;
            AspectStrategy aspect = extendedSelector.aspectStrategy;
            if (aspect == null) {
               aspect = baseAspect;
            }

            SizeStrategy strategy = extendedSelector.sizeStrategy;
            if (strategy == null) {
               strategy = baseStrategy;
            }

            SizeFilter extendedFilter = extendedSelector.sizeFilter;
            if (extendedFilter != null) {
               filter = extendedFilter;
            }

            int extendedMode = extendedSelector.mode;
            if (extendedMode != 0) {
               mode = extendedMode;
            }

            extendedSelector = new SizeSelector(aspect, strategy, filter, mode);
         }

         // The priority comes from extended even when the whole value came from base.
         merged.insertOption(key, priority, extendedSelector);
      } else {
         merged.insertOption(key, extended.getOptionPriority(key), extended.retrieveValue(key));
      }

   }

   /**
    * Int arithmetic wraps on overflow. For example, "ab" hashes to 3105, so offset 1 and factor 31
    * give 3106 * 31 = 96286.
    */
   public static int combineHash(String text, int offset, int factor) {
      return (text.hashCode() + offset) * factor;
   }

   public static String toStatusName(int status) {
      if (status == 1) {
         return "ACTIVE";
      } else {
         return status == 2 ? "INACTIVE" : "null";
      }
   }

   @Override
   public BundleConvertible fromBundle(Bundle bundle) {
      // Types 0 heart, 1 percentage, 2 star and 3 thumb each delegate to that class's CREATOR. A
      // missing field reads as -1 and, like any value outside 0 to 3, ends in an
      // IllegalArgumentException naming the value.
      int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
      if (ratingType != 0) {
         Rating rating;
         if (ratingType != 1) {
            if (ratingType != 2) {
               if (ratingType != 3) {
                  throw new IllegalArgumentException(Strings.concat("Unknown RatingType: ", ratingType));
               }

               rating = (Rating)ThumbRating.CREATOR.fromBundle(bundle);
            } else {
               rating = (Rating)StarRating.CREATOR.fromBundle(bundle);
            }

            return rating;
         } else {
            return (Rating)PercentageRating.CREATOR.fromBundle(bundle);
         }
      } else {
         return (Rating)HeartRating.CREATOR.fromBundle(bundle);
      }
   }
}
