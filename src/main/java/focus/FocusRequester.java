/*
 * Holds the requester nodes registered for one focus requester. visitFocusTargets walks the
 * modifier subtree under each node and asks focus targets found there to take focus. Three shared
 * sentinel instances, Cancel, Default and Unspecified, are compared by identity, and
 * visitFocusTargets rejects the first two with a report. Under each requester node the walk is a
 * depth-first search on an explicit stack. The search ends early once one FocusTargetInfoNode
 * accepts the request, and then moves on to the next requester node.
 */
package focus;

import checks.Preconditions;
import collection.ObjectVector;
import logging.Logger2;
import modifier.ModifierNode;
import node.DelegatingModifierNode;
import node.NodeTraversal;

public final class FocusRequester {
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();
    /**
     * Registered requester nodes; the vector starts empty with room for 16 before it grows.
     */
    public final ObjectVector nodes = new ObjectVector(0, new FocusRequesterNode[16]);

    public static void visitFocusTargets(FocusRequester focusRequester) {
        // getClass throws NullPointerException on a null requester before any other work.
        focusRequester.getClass();
        if (focusRequester == Cancel) {
            Logger2.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        if (focusRequester == Default) {
            Logger2.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        ObjectVector requesterNodes = focusRequester.nodes;
        int size = requesterNodes.size;
        // With no registered nodes, only a warning is printed and no focus request is made.
        if (size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] content = requesterNodes.content;
        for (int i = 0; i < size; i++) {
            ModifierNode requesterNode = (ModifierNode) content[i];
            // A detached node is only reported, and the walk below it still proceeds.
            if (!requesterNode.node.isAttached) {
                Preconditions.reportIllegalState("visitChildren called on an unattached node");
            }
            ObjectVector stack = new ObjectVector(0, new ModifierNode[16]);
            ModifierNode node = requesterNode.node;
            // The walk starts from the node's child when one exists. Otherwise
            // NodeTraversal.addChildren fills the stack from the node itself.
            ModifierNode child = node.child;
            if (child == null) {
                NodeTraversal.addChildren(stack, node);
            } else {
                stack.add(child);
            }
            search:
            while (true) {
                int stackSize = stack.size;
                if (stackSize == 0) {
                    break;
                }
                // Removing from the end makes the stack last-in, first-out, which gives the
                // depth-first order.
                ModifierNode current = (ModifierNode) stack.removeAt(stackSize - 1);
                // 1024 is the node kind bit checked for focus targets
                if ((current.aggregateChildKindSet & 1024) == 0) {
                    // When no node below current carries the focus-target bit, its children are
                    // pushed instead of scanning its child chain.
                    NodeTraversal.addChildren(stack, current);
                    continue;
                }
                // Otherwise the code follows the child chain to the first node whose own kindSet
                // carries the bit, then handles that node and its delegates.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 1024) != 0) {
                        ObjectVector delegates = null;
                        while (current != null) {
                            if (current instanceof FocusTargetInfoNode) {
                                // A true result breaks out of the labeled search, ending the walk
                                // for this requester node. A false result falls through, and the
                                // next pending delegate is popped.
                                if (((FocusTargetInfoNode) current).tryRequestFocus(7)) {
                                    break search;
                                }
                            } else if ((current.kindSet & 1024) != 0 && current instanceof DelegatingModifierNode) {
                                ModifierNode delegateNode = ((DelegatingModifierNode) current).delegate;
                                int matchCount = 0;
                                for (; delegateNode != null; delegateNode = delegateNode.child) {
                                    if ((delegateNode.kindSet & 1024) != 0) {
                                        // Worked case with matching delegates A, B and C: A
                                        // becomes current. At B, A is moved into the list and
                                        // current is cleared, then B is added, then C, giving a
                                        // list of A, B, C.
                                        if (++matchCount == 1) {
                                            current = delegateNode;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new ObjectVector(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                delegates.add(current);
                                                current = null;
                                            }
                                            delegates.add(delegateNode);
                                        }
                                    }
                                }
                                // With exactly one match, the inner loop re-examines current,
                                // which is now that delegate, without touching the list.
                                if (matchCount == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate from the list built above so the
                            // inner loop can try it.
                            current = NodeTraversal.pop(delegates);
                        }
                        // Only the first node in the chain that carries the bit is handled. After
                        // that the chain walk stops, and the next stack entry is popped.
                        break;
                    }
                }
            }
        }
    }
}
