/*
 * Contract for a structure headed by a Node that supports prepending; merge returns null unless
 * overridden.
 */
package collections;

public interface NodeOperations {

    Node getHead();

    void prepend(Node node);

    default Node merge(Node node, Node node2, Node node3) {
        return null;
    }
}
