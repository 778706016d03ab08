/*
 * A ViewModel holding a SparseStore in stack, plus one static factory created once for the class;
 * onCleared, which the lifecycle library runs when the ViewModel is cleared, acts on that store.
 */
package app.viewmodel2;

import androidx.fragment.app.n1_2;
import androidx.lifecycle.ViewModel;

import collection.SparseStore;

import util.Errors;

public class RetainedStateViewModel extends ViewModel {
    public static final n1_2 factory = new n1_2(1);
    public final SparseStore stack = new SparseStore(0);

    @Override
    public final void onCleared() {
        SparseStore store = this.stack;
        int size = store.size;
        int size2 = 0;
        if (size <= 0) {
            Object[] objArr = store.values;
            while (size2 < size) {
                objArr[size2] = null;
                size2++;
            }
            store.size = 0;
            return;
        }
        Errors.fail();
    }
}
