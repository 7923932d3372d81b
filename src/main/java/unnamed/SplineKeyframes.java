/*
 * Interpolates a multi-component vector along a keyframe timeline over a fixed duration in
 * milliseconds. getValue and getVelocity clamp the requested nanosecond time to [0, duration],
 * find the segment with findKeyframeIndex and ease the time inside it with getSegmentTime. They
 * then either walk the segment grid in splineData or blend linearly between neighbouring keyframe
 * values. updateSpline builds the state these paths share: times in seconds, flags, the two
 * scratch buffers and the grid. Results are written into the reused startState and endState
 * objects, so each call overwrites the previous result.
 */
package unnamed;

public final class SplineKeyframes implements Interpolator {
   /**
    * Keyframe times in milliseconds. findKeyframeIndex binary-searches them, so they must be
    * ascending.
    */
   public final KeyframeTimeline timeline;
   /**
    * Entries keyed by millisecond time. An entry supplies a fixed value and may override the
    * default easing for the segment it starts.
    */
   public final KeyframeMap keyframes;
   public final int duration;
   public final Easing easing;
   /**
    * Output object for getValue, copied from the first start vector seen; interpolated results
    * always come back in this same instance.
    */
   public VectorState startState;
   /**
    * Output object for getVelocity, copied from the first results vector seen.
    */
   public VectorState endState;
   /**
    * Start and end inputs the current grid was built from; updateSpline compares them to decide
    * whether to rebuild.
    */
   public VectorState startInput;
   public VectorState endInput;
   public int[] keyframeFlags;
   public float[] keyframeTimes;
   /**
    * Scratch arrays for one sample, sized to the component count rounded up to even because
    * segments hold components in x/y pairs.
    */
   public float[] valuesBuffer;
   public float[] velocityBuffer;
   /**
    * SplineDefaults.EMPTY_SPLINE is a sentinel checked by identity. While it is in place, getValue
    * and getVelocity take their non-spline paths.
    */
   public SplineData splineData;

   public SplineKeyframes(KeyframeTimeline timeline, KeyframeMap keyframes, int duration, Easing easing) {
      this.timeline = timeline;
      this.keyframes = keyframes;
      this.duration = duration;
      this.easing = easing;
      this.keyframeFlags = SplineDefaults.EMPTY_INTS;
      this.keyframeTimes = SplineDefaults.EMPTY_FLOATS;
      this.valuesBuffer = SplineDefaults.EMPTY_FLOATS;
      this.velocityBuffer = SplineDefaults.EMPTY_FLOATS;
      this.splineData = SplineDefaults.EMPTY_SPLINE;
   }

   /**
    * Binary search over the keyframe times; returns the index of the keyframe at or before the given time.
    */
   public final int findKeyframeIndex(int timeMs) {
      // An exact match returns its index; otherwise the loop ends at the insertion point, which is
      // mapped to the keyframe before it. Example with times 0, 500, 1000 and timeMs 700: mid 1
      // sets low 2, mid 2 sets high 1, giving index -3, then -1 after adding 2, so the result is
      // 1. A time before the first keyframe returns -1.
      KeyframeTimeline timeline = this.timeline;
      int high = timeline.size;
      int low = 0;
      if (high > 0) {
         high--;
         int index;
         while(true) {
            if (low > high) {
               low++;
               index = -low;
               break;
            }

            index = low + high >>> 1;
            int time = timeline.times[index];
            if (time < timeMs) {
               low = index + 1;
               continue;
            }

            if (time <= timeMs) {
               break;
            }

            high = index - 1;
         }

         if (index < -1) {
            index += 2;
            return -index;
         }

         return index;
      }

      // An empty timeline is reported and answered with index 0.
      ErrorReporter.report("");
      return 0;
   }

   /**
    * Returns the eased fraction within the keyframe segment when {@code asFraction} is set,
    * otherwise the eased time in seconds.
    */
   public final float getSegmentTime(int keyIndex, int timeMs, boolean asFraction) {
      // At or past the last keyframe, and exactly at a segment start, the result is plain seconds
      // with no easing, whatever asFraction says.
      KeyframeTimeline timeline = this.timeline;
      float time;
      if (keyIndex >= timeline.size - 1) {
         time = (float)timeMs;
      } else {
         int startTime = timeline.getTime(keyIndex);
         int endTime = timeline.getTime(keyIndex + 1);
         if (timeMs != startTime) {
            int span = endTime - startTime;
            KeyframeEntry entry = (KeyframeEntry)this.keyframes.get(startTime);
            Easing easing;
            if (entry == null || (easing = entry.easing) == null) {
               easing = this.easing;
            }

            float spanTime = (float)span;
            // Example: a segment from 200 to 600 ms at time 300 with linear easing gives fraction
            // 100/400 = 0.25. The seconds result is then (400 * 0.25 + 200) / 1000 = 0.3.
            float fraction = easing.interpolate((float)(timeMs - startTime) / spanTime);
            if (asFraction) {
               return fraction;
            }

            return (spanTime * fraction + (float)startTime) / 1000.0F;
         }

         time = (float)startTime;
      }

      return time / 1000.0F;
   }

   public final void updateSpline(VectorState start, VectorState end, VectorState results) {
      // Read before any rebuild, so it records whether a grid existed when the call began.
      boolean hasSpline = this.splineData != SplineDefaults.EMPTY_SPLINE;
      VectorState startState = this.startState;
      KeyframeLookup keyframes = this.keyframes;
      KeyframeTimeline timeline = this.timeline;
      // First call only: copy the output vectors and fill the second-based times and the all-zero
      // flags. These arrays are not refreshed on later calls.
      if (startState == null) {
         this.startState = start.copy();
         this.endState = results.copy();
         int size = timeline.size;
         float[] times = new float[size];

         for(int index = 0; index < size; ++index) {
            times[index] = (float)timeline.getTime(index) / 1000.0F;
         }

         this.keyframeTimes = times;
         int flagCount = timeline.size;
         int[] flags = new int[flagCount];

         for(int index = 0; index < flagCount; ++index) {
            KeyframeEntry entry = (KeyframeEntry)keyframes.get(timeline.getTime(index));
            flags[index] = 0;
         }

         this.keyframeFlags = flags;
      }

      // Returns when no grid exists yet, or when the existing grid came from equal start and end
      // inputs. Only a changed input pair on an existing grid reaches the rebuild below.
      if (!hasSpline || this.splineData != SplineDefaults.EMPTY_SPLINE && Objects2.areEqual(this.startInput, start) && Objects2.areEqual(this.endInput, end)) {
         return;
      }

      this.startInput = start;
      this.endInput = end;
      // Rounds the component count up to even; for example, 3 components give padding 1 and count
      // 4.
      int padding = start.size() % 2;
      int count = start.size() + padding;
      this.valuesBuffer = new float[count];
      this.velocityBuffer = new float[count];
      int keyCount = timeline.size;
      float[][] values = new float[keyCount][];

      for(int keyIndex = 0; keyIndex < keyCount; ++keyIndex) {
         int time = timeline.getTime(keyIndex);
         KeyframeEntry entry = (KeyframeEntry)keyframes.get(time);
         float[] row;
         // A keyframe with no entry takes the start vector at time 0 or the end vector at
         // duration. Any other keyframe must have an entry, because its value is read without a
         // null check.
         if (time == 0 && entry == null) {
            row = new float[count];

            for(int index = 0; index < count; ++index) {
               row[index] = start.get(index);
            }
         } else if (time == this.duration && entry == null) {
            row = new float[count];

            for(int index = 0; index < count; ++index) {
               row[index] = end.get(index);
            }
         } else {
            VectorState value = entry.value;
            row = new float[count];

            for(int index = 0; index < count; ++index) {
               row[index] = value.get(index);
            }
         }

         values[keyIndex] = row;
      }

      this.splineData = new SplineData(this.keyframeFlags, this.keyframeTimes, values);
   }

   @Override
   public final int getType() {
      return 0;
   }

   @Override
   public final VectorState getVelocity(long timeNs, VectorState start, VectorState end, VectorState results) {
      // Converts to milliseconds and clamps to [0, duration]. The negative check below can only
      // trigger when duration itself is negative.
      long timeMs = timeNs / 1000000L;
      int[] emptyFlags = SplineDefaults.EMPTY_INTS;
      long clampedMs = (long)this.duration;
      if (timeMs < 0L) {
         timeMs = 0L;
      }

      if (timeMs <= clampedMs) {
         clampedMs = timeMs;
      }

      if (clampedMs < 0L) {
         return results;
      }

      this.updateSpline(start, end, results);
      VectorState velocity = this.endState;
      int i = 0;
      // Spline path: ease the time, clamp it into the span the grid covers, and sample each x/y
      // pair from the first row whose segment ends at or after it.
      if (this.splineData != SplineDefaults.EMPTY_SPLINE) {
         int time = (int)clampedMs;
         float segmentTime = this.getSegmentTime(this.findKeyframeIndex(time), time, false);
         float[] buffer = this.velocityBuffer;
         SplineSegment[][] segments = (SplineSegment[][])this.splineData.segments;
         float firstTime = segments[0][0].startTime;
         float lastTime = segments[segments.length - 1][0].endTime;
         if (segmentTime < firstTime) {
            segmentTime = firstTime;
         }

         // From here on, lastTime holds the clamped sample time rather than the grid end.
         if (!(segmentTime > lastTime)) {
            lastTime = segmentTime;
         }

         int length = buffer.length;
         boolean found = false;

         for(int row = 0; row < segments.length; ++row) {
            int index = 0;

            for(int column = 0; index < length - 1; ++column) {
               SplineSegment segment = segments[row][column];
               if (lastTime <= segment.endTime) {
                  // Linear segments report their offset fields as the velocity. Curved ones are
                  // evaluated at the time and read through getVelocityX and getVelocityY.
                  if (segment.isLinear) {
                     buffer[index] = segment.offsetX;
                     buffer[index + 1] = segment.offsetY;
                  } else {
                     segment.evaluate(lastTime);
                     buffer[index] = segment.getVelocityX();
                     buffer[index + 1] = segment.getVelocityY();
                  }

                  found = true;
               }

               index += 2;
            }

            if (found) {
               break;
            }
         }

         int bufferLength = buffer.length;

         for(; i < bufferLength; ++i) {
            velocity.set(buffer[i], i);
         }

         return velocity;
      }

      // Without a grid, velocity is the difference between getValue samples one millisecond apart,
      // multiplied by 1000 to turn change per millisecond into change per second.
      VectorState previous = this.getValue((clampedMs - 1L) * 1000000L, start, end, results).copy();
      VectorState current = this.getValue(clampedMs * 1000000L, start, end, results);
      int size = previous.size();

      for(; i < size; ++i) {
         velocity.set((current.get(i) - previous.get(i)) * 1000.0F, i);
      }

      return velocity;
   }

   @Override
   public final int getDuration() {
      return this.duration;
   }

   @Override
   public final VectorState getValue(long timeNs, VectorState start, VectorState end, VectorState results) {
      VectorState from = start;
      VectorState to = end;
      // Clamped like getVelocity; for example, 2,500,000,000 ns with duration 1000 becomes 1000
      // ms.
      long timeMs = timeNs / 1000000L;
      int[] emptyFlags = SplineDefaults.EMPTY_INTS;
      int duration = this.duration;
      long maxTime = (long)duration;
      if (timeMs < 0L) {
         timeMs = 0L;
      }

      int time = (int)(timeMs <= maxTime ? timeMs : maxTime);
      KeyframeLookup keyframes = this.keyframes;
      // An entry at exactly this millisecond wins, and its own vector object is returned directly.
      KeyframeEntry entry = (KeyframeEntry)keyframes.get(time);
      if (entry != null) {
         return entry.value;
      }

      // Endpoints without entries return the caller's end or start vector as passed in.
      if (time >= duration) {
         return end;
      }

      if (time <= 0) {
         return start;
      }

      this.updateSpline(start, end, results);
      VectorState value = this.startState;
      if (this.splineData != SplineDefaults.EMPTY_SPLINE) {
         float segmentTime = this.getSegmentTime(this.findKeyframeIndex(time), time, false);
         float[] buffer = this.valuesBuffer;
         SplineSegment[][] segments = (SplineSegment[][])this.splineData.segments;
         int edgeRow = segments.length - 1;
         float edgeTime = segments[0][0].startTime;
         float lastTime = segments[edgeRow][0].endTime;
         int length = buffer.length;
         if (!(segmentTime < edgeTime) && !(segmentTime > lastTime)) {
            boolean found = false;

            for(int row = 0; row < segments.length; ++row) {
               int index = 0;

               for(int column = 0; index < length - 1; ++column) {
                  SplineSegment segment = segments[row][column];
                  if (segmentTime <= segment.endTime) {
                     if (segment.isLinear) {
                        float segmentStart = segment.startTime;
                        float inverseDuration = segment.inverseDuration;
                        float startX = segment.startX;
                        // Linear position is startX + (endX - startX) * (t - startTime) *
                        // inverseDuration. For example, start 0, end 10, startTime 1,
                        // inverseDuration 0.5 and t 1.5 give 2.5.
                        buffer[index] = (segment.endX - startX) * ((segmentTime - segmentStart) * inverseDuration) + startX;
                        float startY = segment.startY;
                        buffer[index + 1] = (segment.endY - startY) * ((segmentTime - segmentStart) * inverseDuration) + startY;
                     } else {
                        segment.evaluate(segmentTime);
                        float offsetX = segment.offsetX;
                        // After evaluate updates the segment for this time, position per axis is
                        // factor times radius plus offset.
                        buffer[index] = segment.factorX * segment.radiusX + offsetX;
                        float offsetY = segment.offsetY;
                        buffer[index + 1] = segment.factorY * segment.radiusY + offsetY;
                     }

                     found = true;
                  }

                  index += 2;
               }

               if (found) {
                  break;
               }
            }
         } else {
            // Outside the spline: extrapolate linearly from the nearest end using its velocity
            if (segmentTime > lastTime) {
               edgeTime = lastTime;
            } else {
               edgeRow = 0;
            }

            // Past the end, edgeTime is the grid end and edgeRow the last row; before the start,
            // they are the grid start and row 0, so overshoot is negative there.
            float overshoot = segmentTime - edgeTime;
            int index = 0;

            for(int column = 0; index < length - 1; ++column) {
               SplineSegment segment = segments[edgeRow][column];
               boolean linear = segment.isLinear;
               float offsetY = segment.offsetY;
               float offsetX = segment.offsetX;
               if (linear) {
                  float segmentStart = segment.startTime;
                  float inverseDuration = segment.inverseDuration;
                  float startX = segment.startX;
                  // Position at edgeTime plus offset times overshoot, using the offset as the
                  // slope, as getVelocity does.
                  buffer[index] = offsetX * overshoot + ((segment.endX - startX) * ((edgeTime - segmentStart) * inverseDuration) + startX);
                  float startY = segment.startY;
                  buffer[index + 1] = offsetY * overshoot + ((segment.endY - startY) * ((edgeTime - segmentStart) * inverseDuration) + startY);
               } else {
                  segment.evaluate(edgeTime);
                  float x = segment.factorX * segment.radiusX + offsetX;
                  buffer[index] = segment.getVelocityX() * overshoot + x;
                  float y = segment.factorY * segment.radiusY + offsetY;
                  buffer[index + 1] = segment.getVelocityY() * overshoot + y;
               }

               index += 2;
            }
         }

         int bufferLength = buffer.length;

         for(int index = 0; index < bufferLength; ++index) {
            value.set(buffer[index], index);
         }
      } else {
         // Fallback blend: target * f + from * (1 - f). Here from and target are the surrounding
         // keyframe values, or start and end when an entry is missing; 10 and 20 with f = 0.25
         // give 12.5.
         int keyIndex = this.findKeyframeIndex(time);
         float fraction = this.getSegmentTime(keyIndex, time, true);
         KeyframeTimeline timeline = this.timeline;
         KeyframeEntry startEntry = (KeyframeEntry)keyframes.get(timeline.getTime(keyIndex));
         if (startEntry != null) {
            VectorState startValue = startEntry.value;
            if (startValue != null) {
               from = startValue;
            }
         }

         KeyframeEntry endEntry = (KeyframeEntry)keyframes.get(timeline.getTime(keyIndex + 1));
         VectorState target;
         if (endEntry == null || (target = endEntry.value) == null) {
            target = to;
         }

         // The loop runs to startState's size, so every source vector needs at least that many
         // components.
         int size = value.size();

         for(int index = 0; index < size; ++index) {
            float startComponent = from.get(index);
            value.set(target.get(index) * fraction + (1.0F - fraction) * startComponent, index);
         }
      }

      return value;
   }
}
