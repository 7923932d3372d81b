/*
 * Measure policy for a horizontal row. Children are placed along the main axis by the horizontal
 * arrangement, which also supplies the gap between neighbours. measure passes the constraint
 * bounds, the gap and the children to BitUtils.measureRow. A weight is read for each child through
 * Icons: zero marks a fixed child sized by itself, a positive weight marks a child sharing
 * leftover space in proportion, and negative weights are skipped. The intrinsic methods follow the
 * same split: fixed children first, then weighted ones. Equality and hashing rest on the
 * arrangement and the vertical alignment.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

public final class RowMeasurePolicy
      implements RowColumnPolicy {
   /**
    * Places the children and supplies the gap, which each measuring method rounds to whole pixels.
    */
   public final HorizontalArrangement horizontalArrangement;
   public final TypographyTokens verticalAlignment;

   public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, TypographyTokens verticalAlignment) {
      this.horizontalArrangement = horizontalArrangement;
      this.verticalAlignment = verticalAlignment;
   }

   @Override
   public final int maxIntrinsicHeight(LayoutScope scope, List measurables, int availableSize) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      if (measurables.isEmpty()) {
         return 0;
      } else {
         // n children need n - 1 gaps, capped at availableSize. For example, 3 children with 8px
         // spacing and 100 available start with 16 used.
         int usedSize = Math.min((measurables.size() - 1) * spacing, availableSize);
         int maxSize = 0;
         float totalWeight = 0.0F;
         int count = measurables.size();

         for (int index = 0; index < count; ++index) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = Icons.weightOf(Icons.getParentData(child));
            if (weight == 0.0F) {
               int remaining;
               // An unbounded size stays unbounded instead of having used space subtracted from
               // Integer.MAX_VALUE.
               if (availableSize == Integer.MAX_VALUE) {
                  remaining = Integer.MAX_VALUE;
               } else {
                  remaining = availableSize - usedSize;
               }

               // A fixed child gets its min intrinsic width, but no more than what is left.
               // usedSize then grows, so later fixed children see less room.
               int childSize = Math.min(child.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
               usedSize += childSize;
               maxSize = Math.max(maxSize, child.maxIntrinsicHeight(childSize));
            } else if (weight > 0.0F) {
               totalWeight += weight;
            }
         }

         // space granted per unit of weight to the weighted children
         int weightUnitSpace;
         if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
         } else if (availableSize == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
         } else {
            // The leftover is split per unit of weight and never goes below zero. For example, 100
            // available, 40 used and a total weight of 3 give round(60 / 3) = 20.
            weightUnitSpace = Math.round(Math.max(availableSize - usedSize, 0) / totalWeight);
         }

         int weightedCount = measurables.size();

         for (int index = 0; index < weightedCount; ++index) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = Icons.weightOf(Icons.getParentData(child));
            if (weight > 0.0F) {
               int childSize;
               // Unbounded per-unit space keeps each weighted child unbounded instead of
               // multiplying Integer.MAX_VALUE.
               if (weightUnitSpace == Integer.MAX_VALUE) {
                  childSize = Integer.MAX_VALUE;
               } else {
                  // Continuing the example, a child of weight 2 is asked at round(20 * 2) = 40.
                  childSize = Math.round((float) weightUnitSpace * weight);
               }

               int childResult = child.maxIntrinsicHeight(childSize);
               maxSize = Math.max(maxSize, childResult);
            }
         }

         return maxSize;
      }
   }

   @Override
   public final int minIntrinsicWidth(LayoutScope scope, List measurables, int availableSize) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      if (measurables.isEmpty()) {
         return 0;
      } else {
         int maxWeightedSize = 0;
         int fixedSize = 0;
         float totalWeight = 0.0F;
         int count = measurables.size();

         for (int index = 0; index < count; ++index) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = Icons.weightOf(Icons.getParentData(child));
            int childSize = child.minIntrinsicWidth(availableSize);
            if (weight == 0.0F) {
               fixedSize += childSize;
            } else if (weight > 0.0F) {
               totalWeight += weight;
               // Normalises each weighted child to a size per unit of weight. For example, a min
               // width of 30 at weight 2 needs 15 per unit.
               maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
         }

         // Continuing, with a total weight of 3 and 50 px of fixed width: round(15 * 3) + 50 = 95,
         // before the (n - 1) gaps are added.
         int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
         return (measurables.size() - 1) * spacing + contentSize;
      }
   }

   @Override
   public final void placeHorizontally(int totalSize, int[] sizes, int[] outPositions, LayoutScope scope) {
      this.horizontalArrangement
            .arrange(scope, totalSize, sizes, scope.getLayoutDirection(), outPositions);
   }

   @Override
   public final long createConstraints(int minMainAxis, int maxMainAxis, int maxCrossAxis, boolean isPrioritizing) {
      if (!isPrioritizing) {
         return androidx.compose.ui.unit.ConstraintsKt.Constraints(minMainAxis, maxMainAxis, 0, maxCrossAxis);
      }
      return RowColumnMeasure.prioritized(minMainAxis, maxMainAxis, 0, maxCrossAxis);
   }

   @Override
   public final int getWidth(Placeable placeable) {
      return placeable.getWidth();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RowMeasurePolicy) {
            RowMeasurePolicy policy = (RowMeasurePolicy) other;
            if (this.horizontalArrangement.equals(policy.horizontalArrangement) && Objects2
                  .equal(this.verticalAlignment, policy.verticalAlignment)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
      return BitUtils.measureRow(this, ConstraintBounds.minWidth(constraints), ConstraintBounds.maxWidth(constraints), ConstraintBounds.minHeight(constraints), ConstraintBounds.maxHeight(constraints), scope.roundToPx(this.horizontalArrangement.getSpacing()), scope, measurables, new Placeable[measurables.size()], 0, measurables.size(), null, 0);
   }

   @Override
   public final int maxIntrinsicWidth(LayoutScope scope, List measurables, int availableSize) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      if (measurables.isEmpty()) {
         return 0;
      } else {
         int maxWeightedSize = 0;
         int fixedSize = 0;
         float totalWeight = 0.0F;
         int count = measurables.size();

         for (int index = 0; index < count; ++index) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = Icons.weightOf(Icons.getParentData(child));
            int childSize = child.maxIntrinsicWidth(availableSize);
            if (weight == 0.0F) {
               fixedSize += childSize;
            } else if (weight > 0.0F) {
               totalWeight += weight;
               maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
         }

         int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
         return (measurables.size() - 1) * spacing + contentSize;
      }
   }

   @Override
   public final int getHeight(Placeable placeable) {
      return placeable.getHeight();
   }

   @Override
   public final int hashCode() {
      return this.verticalAlignment.hashCode() + this.horizontalArrangement.hashCode() * 31;
   }

   @Override
   public final int minIntrinsicHeight(LayoutScope scope, List measurables, int availableSize) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      if (measurables.isEmpty()) {
         return 0;
      } else {
         int usedSize = Math.min((measurables.size() - 1) * spacing, availableSize);
         int maxSize = 0;
         float totalWeight = 0.0F;
         int count = measurables.size();

         for (int index = 0; index < count; ++index) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = Icons.weightOf(Icons.getParentData(child));
            if (weight == 0.0F) {
               int remaining;
               if (availableSize == Integer.MAX_VALUE) {
                  remaining = Integer.MAX_VALUE;
               } else {
                  remaining = availableSize - usedSize;
               }

               int childSize = Math.min(child.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
               usedSize += childSize;
               maxSize = Math.max(maxSize, child.minIntrinsicHeight(childSize));
            } else if (weight > 0.0F) {
               totalWeight += weight;
            }
         }

         int weightUnitSpace;
         if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
         } else if (availableSize == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
         } else {
            weightUnitSpace = Math.round(Math.max(availableSize - usedSize, 0) / totalWeight);
         }

         int weightedCount = measurables.size();

         for (int index = 0; index < weightedCount; ++index) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = Icons.weightOf(Icons.getParentData(child));
            if (weight > 0.0F) {
               int childSize;
               if (weightUnitSpace == Integer.MAX_VALUE) {
                  childSize = Integer.MAX_VALUE;
               } else {
                  childSize = Math.round((float) weightUnitSpace * weight);
               }

               int childResult = child.minIntrinsicHeight(childSize);
               maxSize = Math.max(maxSize, childResult);
            }
         }

         return maxSize;
      }
   }

   @Override
   public final MeasureResult arrangeChildren(Placeable[] placeables, LayoutScope layoutScope, int[] crossAxisSizes, int orientation, int layoutDirection, int[] heights, int viewportWidth, int viewportHeight, int currentOffset) {
      // The Arena bundles the placeables, this policy, layoutDirection and crossAxisSizes as the
      // placement block. Layout uses no alignment lines, and the orientation and layoutDirection
      // arguments become its width and height.
      Arena placementBlock = new Arena(placeables, this, layoutDirection, crossAxisSizes, 5);
      return layoutScope.layoutWithAlignment(orientation, layoutDirection, EmptyMapHolder.EMPTY, placementBlock);
   }

   @Override
   public final String toString() {
      return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
   }

    /** A title in style over a path (a file's folder, a link's target). */
    public static void labeledText(String title, String path, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed) {
        BlockViews.labeledText(title, path, style, composer, changed);
    }
}
