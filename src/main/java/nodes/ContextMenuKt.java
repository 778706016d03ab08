/*
 * Helpers that attach context-menu elements to a Modifier and build the menu item list.
 * buildMenuItems gathers items and filter functions into an n2.a_2 scope by traversing the node.
 * It then copies the items into a new list, dropping leading, repeated and trailing separators and
 * any item a filter rejects.
 */
package nodes;

import androidx.room.l_2;

import app.bluetooth.LambdaDispatcher;

import kotlin.jvm.functions.Function1;

import consent.h2_2;

import app.coroutine5.z_2;

import r1.c0_2;

import androidx.compose.ui.Modifier;

import app.arrival.selection.s_2;

import y2.l0_2;
import y2.m0_2;

public abstract class ContextMenuKt {
   public static final Modifier applyFilter(Modifier modifier, q2.o_2 predicate) {
      return modifier.e(new ProviderNodeElement(predicate));
   }

   public static final o2.c_2 buildMenuItems(u4.j_2 node) {
      n2.a_2 filterScope = new n2.a_2();
      l_2 addFilterReference = new l_2(1, filterScope, n2.a_2.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0,
              19);
      LambdaDispatcher collector = new LambdaDispatcher(7, filterScope);
      LambdaDispatcher resolver = new LambdaDispatcher(8, collector, addFilterReference);
      u4.l_2.A(node, ModelSerializerD.INSTANCE, resolver);
      c0_2 destination = new c0_2();
      c0_2 components = filterScope.a;
      Object[] content = components.a;
      int size = components.b;
      boolean isFirst = true;
      o2.b_2 previous = null;
      o2.f_2 separator = o2.f_2.b;

      // Example: take [sep, A, sep, sep, B, sep] where a filter rejects B. The first sep is
      // skipped, A and the next sep are kept, and the repeated sep is skipped. B is dropped, and
      // the last sep is skipped because previous is still sep. The trailing-separator step then
      // removes the kept sep, giving [A].
      for (int index = 0; index < size; index++) {
         o2.b_2 it = (o2.b_2) content[index];
         // ведущие разделители пропускаются
         if (isFirst && it == separator) {
            continue;
         }
         isFirst = false;
         // два разделителя подряд не добавляются
         if (it == separator && previous == separator) {
            continue;
         }
         boolean accepted = true;
         // Separators bypass the filters. Any other item must pass every filter, and the first
         // false result ends the check.
         if (it != separator) {
            c0_2 filters = filterScope.b;
            Object[] filterContent = filters.a;
            int filterCount = filters.b;
            for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
               if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(it)) {
                  accepted = false;
                  break;
               }
            }
         }
         if (!accepted) {
            continue;
         }
         destination.a(it);
         // previous changes only when an entry is kept, so a separator that follows a rejected
         // item is compared with the last kept entry.
         previous = it;
      }

      // завершающий разделитель убирается
      if ((o2.b_2) (!destination.h() ? destination.a[destination.b - 1] : null) == separator) {
         destination.k(destination.b - 1);
      }

      f3.b_2 asList = destination.c;
      if (asList == null) {
         asList = new f3.b_2(1, destination);
         destination.c = asList;
      }

      return new o2.c_2(asList);
   }

   public static final Modifier applyContextMenu(Modifier modifier, h2_2 anchorHolder, s_2 openDetails, m0_2 lazyRect, z_2 orientation) {
      return modifier.e(new HolderNodeElement(anchorHolder, openDetails, lazyRect, orientation));
   }

   public static final Modifier createMenuNode(l0_2 menuState) {
      return new StateNodeElement(menuState);
   }
}
