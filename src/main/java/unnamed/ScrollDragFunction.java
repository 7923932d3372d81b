/*
 * An action with two behaviors chosen by variant: variant 0 wraps the drag state in a
 * DragDisposable, and every other variant consumes a drag delta against that state. The delta path
 * collects fractional movement in state.pendingScroll and shifts the layout by whole units once
 * the total passes half a unit. It returns how much of the input it consumed.
 */
package unnamed;

public final class ScrollDragFunction implements Action {
   public final int variant;
   public final DragState state;

   public ScrollDragFunction(DragState state, int variant) {
      super();
      switch(variant) {
         case 1:
            break;
         default:
            ScopeOwner.INSTANCE.getClass();
      }

      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      DragState state = this.state;
      switch(variant) {
         case 0:
            ScopeOwner.INSTANCE.getClass();
            return new DragDisposable(state);
         default:
            // The input is negated here and negated back on return, so the caller sees consumption
            // in its own sign. When the direction is blocked, delta becomes 0 and zero is
            // returned.
            float delta = -((Number)arg).floatValue();
            if (delta < 0.0F && !state.canScrollBackward() || delta > 0.0F && !state.canScrollForward()) {
               delta = 0.0F;
            } else {
               // pendingScroll is expected to be within ±0.5 on entry, because the end of this
               // branch resets any larger remainder. A larger value is only reported, not
               // corrected.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  Checks.report("entered drag with non-zero pending scroll");
               }

               state.dragging = true;
               state.pendingScroll += delta;
               // Below the half-unit threshold nothing moves. For example, arg -0.4 makes delta
               // 0.4 and pendingScroll goes from 0 to 0.4; the full -0.4 is returned as consumed
               // while 0.4 waits for the next drag.
               if (Math.abs(state.pendingScroll) > 0.5F) {
                  float pending = state.pendingScroll;
                  // Math.round picks whole units: pending 1.4 gives offset 1, and pending -1.6
                  // gives -2.
                  int offset = Math.round(pending);
                  ItemLayout layout = ((ItemLayout)state.layoutState.getValue()).offsetBy(offset, state.forward ^ true);
                  if (layout != null) {
                     // When an anchor layout exists it must shift as well. If it cannot, layout is
                     // cleared so the main layout is never applied on its own.
                     ItemLayout anchor = state.anchorLayout;
                     if (anchor != null) {
                        ItemLayout shifted = anchor.offsetBy(offset, true);
                        if (shifted != null) {
                           state.anchorLayout = shifted;
                        } else {
                           layout = null;
                        }
                     }
                  }

                  if (layout != null) {
                     state.applyLayout(layout, state.forward, true);
                     state.scrollEvent.setValue(ny3.INSTANCE);
                     // The amount passed is pending minus whatever pendingScroll holds after the
                     // calls above. Only what those calls removed from pendingScroll therefore
                     // counts as scrolled.
                     state.notifyScroll(pending - state.pendingScroll, layout);
                  } else {
                     // With no usable layout, the settle job is cancelled and listeners receive
                     // the current layout instead.
                     CancellableTask task = state.settleJob;
                     if (task != null) {
                        task.cancel();
                     }

                     state.notifyScroll(pending - state.pendingScroll, state.currentLayout());
                  }
               }

               // hand back whatever could not be consumed
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  delta -= state.pendingScroll;
                  state.pendingScroll = 0.0F;
               }
            }

            return -delta;
      }
   }
}
