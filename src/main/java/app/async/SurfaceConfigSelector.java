/*
 * Holds the available surface configs and matches a requested list against them. selectConfigs
 * enumerates every ordering of the available indices and takes the first ordering in which each
 * requested config pairs with a distinct available config of the same type and no smaller size.
 */
package app.async;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.dispatch.EnumOrdinals;

public final class SurfaceConfigSelector {
   public final ArrayList configs;

   public SurfaceConfigSelector() {
      this.configs = new ArrayList();
   }

   public final boolean addConfig(SurfaceConfig config) {
      return this.configs.add(config);
   }

   // Adds every ordering of distinct indices below count that fills the slots from position onwards.
   public static void generatePermutations(List<int[]> result, int count, int[] indices, int position) {
      if (position >= indices.length) {
         // The array is cloned because later branches overwrite the shared indices array. Results
         // come in lexicographic order; count 3 gives [0,1,2], [0,2,1], [1,0,2] and so on, six
         // arrays in all.
         result.add((int[])indices.clone());
      } else {
         for(int candidate = 0; candidate < count; ++candidate) {
            boolean used = false;

            for(int slot = 0; slot < position; ++slot) {
               if (candidate == indices[slot]) {
                  used = true;
                  break;
               }
            }

            if (!used) {
               indices[position] = candidate;
               generatePermutations(result, count, indices, position + 1);
            }
         }

      }
   }

   public final List<SurfaceConfig> selectConfigs(List<SurfaceConfig> requested) {
      if (requested.isEmpty()) {
         return new ArrayList<>();
      } else if (requested.size() > this.configs.size()) {
         // Each requested config needs its own available config, so asking for more than exist
         // returns null.
         return null;
      } else {
         ArrayList<int[]> permutations = new ArrayList<>();
         int count = this.configs.size();
         int[] indices = new int[count];
         // All count! orderings are built up front, so the work grows factorially with the number
         // of available configs.
         generatePermutations(permutations, count, indices, 0);
         SurfaceConfig[] selected = new SurfaceConfig[requested.size()];
         Iterator<int[]> iterator = permutations.iterator();

         while(iterator.hasNext()) {
            int[] permutation = iterator.next();
            boolean matches = true;

            for(int index = 0; index < this.configs.size(); ++index) {
               // The available config at index i serves requested slot permutation[i]; a value at
               // or above the requested count leaves that config unused. Every ordering contains
               // all requested slots, so a matching ordering fills the whole selected array.
               if (permutation[index] < requested.size()) {
                  SurfaceConfig available = (SurfaceConfig)this.configs.get(index);
                  SurfaceConfig wanted = requested.get(permutation[index]);
                  int configType = wanted.getConfigType();
                  // The available config must have the same type and at least the requested size.
                  matches = matches & (EnumOrdinals.ordinal(wanted.getConfigSize()) <= EnumOrdinals.ordinal(available.getConfigSize()) && configType == available.getConfigType());
                  if (!matches) {
                     break;
                  }

                  selected[permutation[index]] = (SurfaceConfig)this.configs.get(index);
               }
            }

            if (matches) {
               // The list follows the order of requested, not the order of the available configs.
               return Arrays.asList(selected);
            }
         }

         return null;
      }
   }
}
