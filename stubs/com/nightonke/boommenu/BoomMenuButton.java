// Stand-in for com.nightonke:boommenu's BoomMenuButton, which no registry here serves: a button
// that opens a dialog with one HamButton per added Builder. A tap on button i calls that
// Builder's listener and onClicked with i, then closes the menu; a tap beside the buttons closes
// it too.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends Button {
    private final List<HamButton.Builder> builders = new ArrayList<>();
    private PiecePlaceEnum piecePlaceEnum;
    private OnBoomListener onBoomListener;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boom();
            }
        });
    }

    /**
     * The button kind is ignored in this stub, which always makes HamButtons, while the library
     * uses it to choose which kind of boom button each builder makes.
     */
    public void setButtonEnum(ButtonEnum buttonEnum) {
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
    }

    public PiecePlaceEnum getButtonPlaceEnum() {
        return piecePlaceEnum;
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    public void setOnBoomListener(OnBoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    /**
     * This stub calls the listener with no null check, so a tap before setOnBoomListener throws,
     * whereas the library skips its callbacks when no listener is set.
     */
    private void boom() {
        onBoomListener.onBoomWillShow();
        final Dialog dialog = new Dialog(getContext());
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builders.size(); i++) {
            final int index = i;
            final HamButton button = new HamButton(getContext(), builders.get(i));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    builders.get(index).listener.onBoomButtonClick(index);
                    onBoomListener.onClicked(index, button);
                    dialog.dismiss();
                }
            });
            buttons.addView(button);
        }
        dialog.setContentView(buttons);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onBoomListener.onBackgroundClick();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onBoomListener.onBoomWillHide();
                onBoomListener.onBoomDidHide();
            }
        });
        dialog.show();
        onBoomListener.onBoomDidShow();
    }
}
