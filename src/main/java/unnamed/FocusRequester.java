/*
 * Keeps the q31 nodes a requester is bound to in field a. The static method a refuses the shared
 * Default and Cancel instances through tv0.n. A requester with no nodes prints a setup warning and
 * returns. Otherwise each bound node's g62 subtree is searched depth-first with an explicit stack,
 * and the search of that node ends at the first x31 whose W0(7) returns true; the loop then moves
 * to the next bound node.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatingNode;

public final class FocusRequester {

    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    /**
     * A third shared instance that method a does not refuse, so it is handled like any other
     * requester.
     */
    public static final FocusRequester d = new FocusRequester();
    /**
     * Starts with room for 16 entries. Method a reads the first g entries of its e array as the
     * bound nodes, and a g of zero triggers the warning.
     */
    public final MutableVector a = new MutableVector(new FocusRequesterModifierNode[16], 0);

    public static void a(FocusRequester requester) {
        if (requester != Default) {
            if (requester != Cancel) {
                MutableVector nodes = requester.a;
                int size = nodes.getSize();
                if (size == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                Object[] content = nodes.getContent();
                for (int index = 0; index < size; index++) {
                    FocusRequesterModifierNode node = (FocusRequesterModifierNode) content[index];
                    // A node whose e.r is false is reported through qj1.b.
                    if (!((Modifier.Node) node).getNode().isAttached()) {
                        qj1.b("visitChildren called on an unattached node");
                    }
                    // walk the children of each registered node until one accepts the request
                    MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
                    Modifier.Node self = ((Modifier.Node) node).getNode();
                    // The stack is seeded with self's j when present, otherwise through rj0.j on
                    // self.
                    Modifier.Node child = self.getChild$ui_release();
                    if (child == null) {
                        rj0.j(branches, self);
                    } else {
                        branches.add(child);
                    }
                    search: while (true) {
                        int remaining = branches.getSize();
                        if (remaining == 0) {
                            break;
                        }
                        remaining--;
                        Modifier.Node current = (Modifier.Node) branches.removeAt(remaining);
                        // A popped node whose h lacks bit 0x400 is not examined; rj0.j is called
                        // on it instead. Otherwise its j chain is scanned for the first node whose
                        // g has that bit.
                        if ((current.getAggregateChildKindSet$ui_release() & 0x400) == 0) {
                            rj0.j(branches, current);
                            continue;
                        }
                        for (; current != null; current = current.getChild$ui_release()) {
                            if ((current.getKindSet$ui_release() & 0x400) != 0) {
                                MutableVector pending = null;
                                while (current != null) {
                                    if (current instanceof FocusTargetNode) {
                                        if (FocusRequests.request((FocusTargetNode) current)) {
                                            break search;
                                        }
                                    } else if ((current.getKindSet$ui_release() & 0x400) != 0 && current instanceof DelegatingNode) {
                                        Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                            if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new MutableVector(new Modifier.Node[16], 0);
                                                    }
                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // The next candidate comes from rj0.p(pending); pending is
                                    // still null when no yl0 had two or more marked delegates.
                                    current = rj0.p(pending);
                                }
                                // When this inner walk ends without acceptance, the j-chain scan
                                // stops and the outer loop pops the next stack entry.
                                break;
                            }
                        }
                    }
                }
                return;
            }
            tv0.n("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        tv0.n("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }
}
