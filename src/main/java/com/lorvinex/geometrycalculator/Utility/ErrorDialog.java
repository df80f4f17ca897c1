/*
 * A dialog fragment with OK and cancel buttons from the error_dialog layout, each dismissing the
 * dialog and then calling a listener the caller set beforehand. SetOnClickOk and SetOnClickCancel
 * must run before the view is created, since onViewCreated reads the listener fields once; a
 * button whose listener is still null gets no click handler.
 */
package com.lorvinex.geometrycalculator.Utility;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvinex.geometrycalculator.R;

public class ErrorDialog extends DialogFragment {
    private DialogInterface.OnClickListener onClickListener;
    private DialogInterface.OnClickListener onCancelClick;
    public void SetOnClickOk(DialogInterface.OnClickListener onClick){
        this.onClickListener = onClick;
    }
    public void SetOnClickCancel(DialogInterface.OnClickListener onClick){this.onCancelClick = onClick;}


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners receive this separately built Dialog as their DialogInterface, not the one
        // getDialog() shows.
        final Dialog dialog = new Dialog(getActivity());
        // Title removal has to come before the content view is set on the dialog window.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        TextView okBtn = (TextView)view.findViewById(R.id.errorOkBtn); TextView cancelBtn = (TextView)view.findViewById(R.id.errorCancel);

            if (this.onClickListener != null) {
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // OK reports 0 as which, cancel reports BUTTON_NEGATIVE, so one shared
                        // listener can tell them apart.
                        onClickListener.onClick(dialog, 0);
                    }
                });
            }

        if (this.onCancelClick != null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    onCancelClick.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.error_dialog, container);
    }
}
