/*
 * Creates four k1_2 holders by passing h_2.y, in turn, the InitialState singleton, the given list,
 * the scene info and the items; each field keeps one result.
 */
package state;

import app.tasks.ui.SceneInfo;
import app.state6.h_2;
import app.state6.k1_2;

import java.util.List;

import uistate.InitialState;

public final class ReserveViewState {
   public final k1_2 initialState;
   public final k1_2 listState;
   public final k1_2 configState;
   public final k1_2 itemsState;

   public ReserveViewState(SceneInfo sceneInfo, List list, List items) {
      InitialState initial = InitialState.INSTANCE;
      this.initialState = h_2.y(initial);
      this.listState = h_2.y(list);
      this.configState = h_2.y(sceneInfo);
      this.itemsState = h_2.y(items);
   }
}
