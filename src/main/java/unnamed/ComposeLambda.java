/*
 * One callable class serves several composable lambdas and comparison callbacks, picking its
 * behavior by variant and casting target to the type that variant expects. Variants 0, 1 and 6 run
 * their body only when composer.shouldExecute agrees, and otherwise skip to the group end.
 * Variants 3, 5 and the default render their target with BitUtils.changedFlags(1). Variant 2
 * compares two ExitState values, and variant 4 is a fold step joining modifier parts. A target of
 * the wrong type for its variant fails at the cast.
 */
package unnamed;

import java.util.List;

public final class ComposeLambda extends OrdinalKey implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final Object target;

   public ComposeLambda(int variant, Object target) {
      super(2);
      this.variant = variant;
      this.target = target;
   }

   public ComposeLambda(ContentBlock block, int ignored, int variant) {
      super(2);
      this.variant = variant;
      this.target = block;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      boolean result = false;
      androidx.compose.ui.Modifier empty = Empty.INSTANCE;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object target = this.target;
      switch(this.variant) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            // The low two bits of changed drive the skip decision: for changed 2, (changed & 3)
            // equals 2, so shouldExecute receives false as its second argument.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ((ContentBlock)target).render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.rememberedValue();
               // PopupSemantics.DEFAULT is stored only when the slot is still empty. Later passes
               // read the remembered object back instead of storing again.
               if (remembered == v70.a) {
                  remembered = PopupSemantics.DEFAULT;
                  composer.updateRememberedValue(remembered);
               }

               ScopeFactory.layout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(empty, false, (Action)remembered), (kotlin.jvm.functions.Function2)((androidx.compose.runtime.State)target).getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            androidx.compose.animation.EnterExitState from = (androidx.compose.animation.EnterExitState)first;
            androidx.compose.animation.EnterExitState to = (androidx.compose.animation.EnterExitState)second;
            // True only when both states are PostExit and the transition is no longer running;
            // every other pair gives false.
            if (from == androidx.compose.animation.EnterExitState.PostExit && to == androidx.compose.animation.EnterExitState.PostExit && !((androidx.compose.animation.AnimatedVisibilityScope)target).getTransition().isRunning()) {
               result = true;
            }

            return result;
         }
         case 3: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            ((SlotContent)target).render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return unit;
         }
         case 4: {
            androidx.compose.ui.Modifier accumulated = (androidx.compose.ui.Modifier)first;
            androidx.compose.ui.Modifier element = (androidx.compose.ui.Modifier.Element)second;
            Composer composer = (Composer)target;
            // deferred modifiers are built with the current composer before being chained
            if (element instanceof DeferredModifier) {
               d71 factory = ((DeferredModifier)element).factory;
               // checkArity(3, factory) guards the three-argument invoke that follows. The part
               // built from it replaces the deferred one before chaining.
               TypeChecks.checkArity(3, factory);
               element = ChatUiUtils.reduceModifierChain(composer, (androidx.compose.ui.Modifier)factory.invoke(empty, composer, 0));
            }

            // The accumulated chain comes first and the new element follows it, so the fold keeps
            // the parts in their original order.
            return accumulated.then(element);
         }
         case 5: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            ((SlotContent)target).render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return unit;
         }
         case 6: {
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
               return unit;
            }

            List contents = (List)target;
            int size = contents.size();

            for(int i = 0; i < size; ++i) {
               kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)contents.get(i);
               // The key hash is read before the node starts, so it reflects the composer's
               // position at that moment.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
               kotlin.jvm.functions.Function0 creator = o70.b;
               // Each content gets its own node: it is opened here, created only while inserting
               // and reused otherwise, given the key hash, filled by content, and closed by
               // endNode(true).
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(creator);
               } else {
                  composer.useNode();
               }

               Integer boxedHash = keyHash;
               ComposeRuntime.updateNode(o70.g, composer, boxedHash);
               content.invoke(composer, 0);
               composer.endGroup(true);
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            ((SlotContent)target).render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return unit;
         }
      }
   }

   /**
    * The lazy column that content fills (its items composed as they come on screen), with the
    * column's defaults.
    */
   public final void emitList(LazyListBuilder content, Composer composer, int changed) {
      LazyLists.column(null, null, null, false, null, null, null, true, null, content, composer, 0, 0x1ff);
   }
}
