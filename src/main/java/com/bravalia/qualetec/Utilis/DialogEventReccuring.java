/*
 * Full-width, untitled dialog listing recurrence intervals as radio buttons; picking one passes
 * that button's label, unchanged, to the callback and dismisses the dialog.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bravalia.qualetec.R;

import java.util.Objects;

public class DialogEventReccuring extends Dialog {
    private final String TAG = "ExitPromotionDialog";
    private IDialogEventReccuring callBack;
    private Activity activity;

    public DialogEventReccuring(Activity context, IDialogEventReccuring callBack) {
        super(context);
        this.activity=context;
        this.callBack=callBack;

    }

    private void close(){
        if (isShowing()){
            dismiss();
        }
    }
    /**
     * Clears both references; the selection listener still calls callBack directly, so this must
     * follow the last possible selection.
     */
    public void clean(){
        this.activity=null;
        this.callBack=null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dailog_event_reccuring);

        RadioGroup eventRecurring=findViewById(R.id.radio_eventReccur);

        eventRecurring.setOnCheckedChangeListener((group, checkedId) -> {

            RadioButton checkedRadioBtn=findViewById(group.getCheckedRadioButtonId());
            String type=checkedRadioBtn.getText().toString();
            // Unlike the attendance dialog, the label is passed as written, with no lowercasing,
            // so callers receive the exact layout text.
            callBack.onSelection(type);
            dismiss();
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses before detaching so the dialog does not stay marked as showing once its window
        // is gone.
        if (isShowing()){
            dismiss();
        }
        super.onDetachedFromWindow();

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getWindow());
        // Width fills the screen while height wraps the radio list.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width,height);
    }
    public interface IDialogEventReccuring{
        void onSelection(String reccuringInterval);
    }
}
