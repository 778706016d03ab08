/*
 * Click handler that passes a string from a PhotoItem to the onText callback: config 0 passes the
 * photo file name and any other value passes the item's id.
 */
package app.ui7;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.scan3.PhotoItem;
import kotlin.Unit;

public final class TextCallback implements Function0 {
  public final int config;
  public final Function1 onText;
  public final PhotoItem model;

    public TextCallback(Function1 v0, PhotoItem photoItemArg, int config) {
        this.config = config;
        this.onText = v0;
        this.model = photoItemArg;
    }

    @Override
    public Object invoke() {

        switch(this.config) {
            case 0:
                String text = this.model.getPhotoFileName();
                String s;

                // A null file name becomes the empty string, so onText always receives a non-null
                // value here. Unlike in the default branch, onText itself is not null-checked
                // here.
                if (text == null)
                    s = "";

                else
                    s = text;

                onText.invoke(s);

                return Unit.INSTANCE;
            default:
                if (this.onText != null) {
                    String path = this.model.getId();
                    this.onText.invoke(path);
                }
                return Unit.INSTANCE;
        }
    }
}
