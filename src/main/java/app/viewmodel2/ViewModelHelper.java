/*
 * Wraps an owner with its ViewModelStore; an owner that is not a ViewModelStoreOwner fails the
 * cast.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w_2;

public abstract class ViewModelHelper {
    public static ViewModelWrapper createViewModel(w_2 owner) {
        return new ViewModelWrapper(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
