/*
 * Singleton modifier element whose state is always a fresh EmptyState; equality is identity and
 * the hash is a constant.
 */
package unnamed;

final class EmptyStateHolder extends ModifierElement {
   public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ModifierNode create() {
      return new NoOpModifierNode();
   }

   @Override
   public final void update(ModifierNode state) {
      // Only casts the state, so passing any other ElementState type throws ClassCastException.
      NoOpModifierNode emptyState = (NoOpModifierNode)state;
   }

   @Override
   public final int hashCode() {
      return -1929324230;
   }

   public EmptyStateHolder() {
   }
}
