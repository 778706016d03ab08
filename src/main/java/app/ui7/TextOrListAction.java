/*
 * Builds a one-argument callback for defect photos whose argument type depends on kind: kind 0
 * takes a file name and sends DeletePhoto, and any other kind takes a list and sends SelectDefect.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import app.payment2.DefectPhotosViewModel;
import app.payment2.DeletePhoto;
import app.payment2.SelectDefect;
import kotlin.Unit;
import java.util.List;

public final /* synthetic */ class TextOrListAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DefectPhotosViewModel callback;

    public /* synthetic */ TextOrListAction(DefectPhotosViewModel defectPhotosViewModel, int i) {
        this.kind = i;
        this.callback = defectPhotosViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Passing a non-String to kind 0, or a non-List to any other kind, fails with
                // ClassCastException.
                String fileName = (String) obj;
                // A null argument throws here even when no view model is stored.
                fileName.getClass();
                DefectPhotosViewModel defectPhotosViewModel = this.callback;
                // A null view model drops the event; Unit is returned either way.
                if (defectPhotosViewModel != null) {
                    defectPhotosViewModel.sendEvent(new DeletePhoto(fileName));
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                list.getClass();
                DefectPhotosViewModel defectPhotosViewModel2 = this.callback;
                if (defectPhotosViewModel2 != null) {
                    defectPhotosViewModel2.sendEvent(new SelectDefect(list));
                }
                return Unit.INSTANCE;
        }
    }
}
