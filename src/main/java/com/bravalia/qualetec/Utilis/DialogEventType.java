/*
 * Full-width, untitled dialog offering event types as radio buttons; a choice sends the button's
 * label as the type and its tag as the category to the callback, then dismisses the dialog.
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

public class DialogEventType extends Dialog {
    private final String TAG = "ExitPromotionDialog";
    private IDialogEventType callBack;
    private Activity activity;

    public DialogEventType(Activity context,IDialogEventType callBack) {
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
     * Nulls both references; do not call it while a selection can still reach the listener, which
     * uses callBack unchecked.
     */
    public void clean(){
        this.activity = null;
        this.callBack = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dailog_eventtype);

        RadioGroup eventType=findViewById(R.id.radio_eventtype);

        eventType.setOnCheckedChangeListener((group, checkedId) -> {

            RadioButton checkedBtn= findViewById(group.getCheckedRadioButtonId());
            String type=checkedBtn.getText().toString();
            // Every radio button in the layout needs a tag, because toString is called on it
            // directly; that tag becomes the category argument.
            String tag=checkedBtn.getTag().toString();

            callBack.onSelection(type,tag);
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
        // requireNonNull throws if the dialog has no window; otherwise the window is stretched to
        // full width with content height.
        Window window = Objects.requireNonNull(getWindow());
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width,height);
    }
    public interface IDialogEventType{
        void onSelection(String type, String category);
    }
}
