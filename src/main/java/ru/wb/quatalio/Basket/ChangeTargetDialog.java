/*
 * Lets the user pick how many boxes to take, from a seek bar bounded by the available box count.
 * setData supplies the count and any earlier choice, initUIContent builds the views from those
 * values, and the button hands the chosen number to the IDoAction callback. The seek bar listener
 * keeps the selection at or above a floor of 5 or 1, depending on the count.
 */
package ru.wb.quatalio.Basket;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog;
import ru.wb.quatalio.R;

public class ChangeTargetDialog extends BaseBottomSheetDialog {

    /**
     * Must be set before the button is pressed, since the click handler calls the callback
     * directly.
     */
    public void setBtAction(IDoAction iDoAction) {
        this.iDoAction = iDoAction;
    }

    public interface IDoAction {
        void update(int newCount);
    }
    private IDoAction iDoAction;

    private TextView tvBoxesTitle;
    private SeekBar sbBoxesCount;
    private Button btAction;

    /**
     * Boxed so that null can mean no earlier choice; initUIContent then fills in a default.
     */
    private Integer currentValue;
    private int boxCount;


    @Override
    public void initUIContent(NestedScrollView nestedScrollView) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.change_target_dialog, nestedScrollView, true);

        tvBoxesTitle = mView.findViewById(R.id.tvBoxesTitle);
        sbBoxesCount = mView.findViewById(R.id.sbBoxesCount);
        btAction = mView.findViewById(R.id.btAction);
        btAction.setOnClickListener(view -> {
            // Passes the clamped value held in currentValue, not the raw seek bar progress.
            iDoAction.update(currentValue);
        });

        // The bar runs from 0 to boxCount, so 0 is reachable and has to be clamped in the
        // listener.
        sbBoxesCount.setMax(boxCount);

        // With no earlier value the default follows the floor rule: boxCount 12 gives 5 and
        // boxCount 3 gives 1.
        if (currentValue == null) {
            if (boxCount > 5) {
                currentValue = 5;
            } else {
                currentValue = 1;
            }
        }

        tvBoxesTitle.setText("Количество коробок: " + currentValue + " из " + boxCount);
        sbBoxesCount.setProgress(currentValue);


        sbBoxesCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With more than 5 boxes at least 5 must stay selected, otherwise at least 1
                if (boxCount > 5 && progress < 5) {
                    currentValue = 5;
                } else {
                    if (boxCount <= 5 && progress == 0) {
                        currentValue = 1;
                    } else {
                        currentValue = progress;
                    }
                }

                // Moves the thumb back to the clamped value. With boxCount 12, a drag to 3 leaves
                // the thumb and the title at 5. With boxCount 4, a drag to 0 shows 1.
                seekBar.setProgress(currentValue);

                tvBoxesTitle.setText("Количество коробок: " + currentValue + " из " + boxCount);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public String getTitle() {
        return "Изменение количества коробок";
    }

    /**
     * initUIContent reads both values, so they must be set before it runs. oldValue may be null.
     */
    public void setData(int boxCount, Integer oldValue) {
        this.boxCount = boxCount;
        this.currentValue = oldValue;
    }
}
