/*
 * Runs one step of a node's layout lifecycle, chosen by mode. Mode 0 lays out children in a fixed
 * order: reset iteration markers, clear dirty flags, copy the owner's lookahead flag to the
 * children, invalidate the owner's measure target, clear lookahead, mark unplaced children dirty,
 * then commit the flags. Mode 1 places the owner's outer wrapper at placeOffset in a placement
 * scope chosen from the parent. Any other mode measures the outer wrapper with the owner's
 * constraints.
 */
package unnamed;

import kotlin.Unit;

/** Single-pass measure/place action for a node's measure lifecycle. */
public final class LayoutPassTask extends OrdinalKey implements ActionCallback {
    /**
     * 0 lays out the children, 1 places the node, and any other value measures it.
     */
    public final int mode;
    public final MeasurePass owner;

    public LayoutPassTask(MeasurePass measurePass, int mode) {
        super(0);
        this.mode = mode;
        this.owner = measurePass;
    }

    @Override
    public final Object run() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MeasurePass owner = this.owner;
        switch (mode) {
            case 0: {
                PassState state = owner.state;
                int index = 0;
                state.counter = 0;
                NodeList children = state.root.children();
                Object[] items = children.items;
                int size = children.size;
                for (int i = 0; i < size; i++) {
                    MeasurePass pass = ((LayoutNode) items[i]).layoutState.measurePass;
                    // currentIteration is set to Integer.MAX_VALUE as a "not placed in this pass"
                    // marker, and the previous value is kept for the comparison after
                    // invalidation.
                    pass.previousIteration = pass.currentIteration;
                    pass.currentIteration = Integer.MAX_VALUE;
                    if (pass.usage == UsageState.InLayoutBlock) {
                        pass.usage = UsageState.NotUsed;
                    }
                }
                LayoutNode root = state.root;
                NodeList children2 = root.children();
                Object[] items2 = children2.items;
                int size2 = children2.size;
                for (int i = 0; i < size2; i++) {
                    MeasurePass pass = ((LayoutNode) items2[i]).layoutState.measurePass;
                    // Dirty flags are cleared first, so after the pass they reflect only this
                    // pass; the last loop copies them into committed.
                    pass.measureState.dirty = false;
                }
                NodeWrapper outerWrapper = owner.getOwnerNode().outerWrapper;
                if (outerWrapper != null) {
                    // Children's outer wrappers take the owner's lookahead value only during the
                    // invalidate call below, and the loop after it resets them to false.
                    boolean lookahead = outerWrapper.lookahead;
                    NodeListView view = (NodeListView) root.getChildrenView();
                    int count = view.list.size;
                    for (int i = 0; i < count; i++) {
                        NodeWrapper childWrapper = ((LayoutNode) view.get(i)).lookaheadPass.delegate.getOuterWrapper();
                        if (childWrapper != null) {
                            childWrapper.lookahead = lookahead;
                        }
                    }
                }
                PlaceableNode placeableNode = owner.getOwnerNode().outerWrapper;
                placeableNode.getMeasureTarget().invalidate();
                if (owner.getOwnerNode().outerWrapper != null) {
                    NodeListView view = (NodeListView) root.getChildrenView();
                    int count = view.list.size;
                    for (int i = 0; i < count; i++) {
                        NodeWrapper childWrapper = ((LayoutNode) view.get(i)).lookaheadPass.delegate.getOuterWrapper();
                        if (childWrapper != null) {
                            childWrapper.lookahead = false;
                        }
                    }
                }
                NodeList children3 = root.children();
                Object[] items3 = children3.items;
                int size3 = children3.size;
                for (int i = 0; i < size3; i++) {
                    MeasurePass pass = ((LayoutNode) items3[i]).layoutState.measurePass;
                    int previous = pass.previousIteration;
                    int current = pass.currentIteration;
                    // Children that were not placed again in this pass are marked dirty.
                    if (previous != current && current == Integer.MAX_VALUE) {
                        pass.markDirty(true);
                    }
                }
                NodeList children4 = root.children();
                Object[] items4 = children4.items;
                int size4 = children4.size;
                for (; index < size4; index++) {
                    MeasurePass pass = ((LayoutNode) items4[index]).layoutState.measurePass;
                    MeasureState measureState = pass.measureState;
                    measureState.committed = measureState.dirty;
                }
                return unit;
            }
            case 1: {
                PassState state = owner.state;
                boolean rootAttached = ActivityIcons.isRootAttached(state.root);
                ScopeBase scope = null;
                // When the root is detached and the node is not yet placed, the scope comes from
                // the parent's outer wrapper. Otherwise it comes from the parent itself. If no
                // scope is found, the owner's placement scope is used.
                if (!rootAttached && !state.placed) {
                    LayoutNodeWrapper parent = state.getNode().parentWrapper;
                    if (parent != null) {
                        NodeWrapper parentOuter = parent.getOuterWrapper();
                        if (parentOuter != null) {
                            scope = parentOuter.placementScope;
                        }
                    }
                } else {
                    NodeWrapper parent = state.getNode().parentWrapper;
                    if (parent != null) {
                        scope = parent.placementScope;
                    }
                }
                ScopeBase placementScope = scope == null ? ((Owner) LayoutNodeUtils.requireOwner(state.root)).getPlacementScope() : scope;
                PlaceableNode node = state.getNode().getOuterWrapper();
                ScopeBase.place(placementScope, node, owner.placeOffset);
                return unit;
            }
            default: {
                androidx.compose.ui.layout.Measurable measurable = owner.state.getNode().getOuterWrapper();
                measurable.measure(owner.constraints);
                return unit;
            }
        }
    }
}
