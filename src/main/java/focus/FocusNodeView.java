package focus;

import filters.Holder;

/**
 * Нода, которая добавляет себя в список нод своего FocusRequester при подключении
 * и удаляет себя из него при отключении.
 */
public final class FocusNodeView extends Holder implements FocusAwareNode {
    /**
     * owner must be set before attach. A null owner fails in onAttach and in onDetach.
     */
    public FocusRequester owner;

    @Override
    public final void onAttach() {
        this.owner.nodes.add(this);
    }

    @Override
    public final void onDetach() {
        this.owner.nodes.remove(this);
    }
}
