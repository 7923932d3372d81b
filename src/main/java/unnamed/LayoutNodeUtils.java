/*
 * Provides a default alignment constant and a check that returns a layout node's owner, throwing
 * when no owner is attached.
 */
package unnamed;

public abstract class LayoutNodeUtils {
   public static final AlignmentValue DEFAULT_ALIGNMENT = CommonUtils.defaultAlignment();

   public static final NodeOwner requireOwner(LayoutTreeNode node) {
      NodeOwner owner = node.owner;
      if (owner == null) {
         throw HashUtils.illegalState("LayoutNode should be attached to an owner");
      }
      return owner;
   }
}
