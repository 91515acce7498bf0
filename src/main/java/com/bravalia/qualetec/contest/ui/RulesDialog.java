/*
 * Dialog that shows the given contest's rules text with a close icon. It shows itself from the
 * constructor unless the activity is already finishing. onCreate fills in the content, onStart
 * widens the window to full width, and detaching from the window dismisses the dialog if it is
 * still showing.
 */
package com.bravalia.qualetec.contest.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.contest.ContestBeen;
import com.bravalia.qualetec.R;

import java.util.Objects;

public class RulesDialog extends Dialog {
    ContestBeen contest;

    public RulesDialog(@NonNull Activity activity, ContestBeen contest, RulesDialogListener listener) {
        super(activity);
        this.contest=contest;
        // A finishing activity may refuse new windows, so in that case the dialog is never shown.
        if (!activity.isFinishing()) {
            show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contest_rules_dialog);
        TextView textView= findViewById(R.id.tv_rules);
        // The contest must be non-null. It is assigned in the constructor before show() triggers
        // onCreate.
        textView.setText(contest.rules);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        if (isShowing()) {
            dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so the size is set here: full width, with height wrapping
        // the content.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public interface RulesDialogListener {
    }
}
