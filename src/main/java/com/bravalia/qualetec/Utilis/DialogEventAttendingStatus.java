/*
 * Full-width, untitled dialog that offers attendance choices as radio buttons and reports the
 * chosen button's label, lowercased, to a callback before closing itself.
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

import java.util.Locale;
import java.util.Objects;

public class DialogEventAttendingStatus extends Dialog {
    private final String TAG = "ExitPromotionDialog";
    private IDialogEventAttendingStatus callBack;
    private Activity activity;

    public DialogEventAttendingStatus(Activity context,IDialogEventAttendingStatus callBack) {
        super(context);
        this.activity = context;
        this.callBack = callBack;

    }

    private void close(){
        if (isShowing()){
            dismiss();
        }
    }
    /**
     * Drops both references; call it only once no selection can fire, because the listener calls
     * callBack without a null check.
     */
    public void clean(){
        this.activity = null;
        this.callBack = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dailog_event_attending_status);

        RadioGroup eventType=findViewById(R.id.radio_eventtype);

        eventType.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button is looked up by its id, so the listener relies on some button
            // being checked when it runs.
            RadioButton checkedBtn= findViewById(group.getCheckedRadioButtonId());
            String type=checkedBtn.getText().toString();
            callBack.onSelection(type.toLowerCase(Locale.ROOT));
            dismiss();
        });

    }

    @Override
    public void onDetachedFromWindow() {
        if (isShowing()){
            dismiss();
        }
        super.onDetachedFromWindow();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout is set in onStart because the window exists by then; requireNonNull throws if
        // it does not.
        Window window = Objects.requireNonNull(getWindow());
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width,height);
    }
    public interface IDialogEventAttendingStatus{
        void onSelection(String selectedEventType);
    }
}
