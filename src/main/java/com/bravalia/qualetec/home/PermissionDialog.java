/*
 * Shows a title-less, full-width confirmation dialog about calendar access as soon as it is
 * constructed. "Allow" has the host HomeActivity request its calendar permissions with request
 * code 1012. "No" switches the host to its calendar fragment. Each button dismisses first and then
 * logs an analytics event.
 */
package com.bravalia.qualetec.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;

import java.util.Objects;

public class PermissionDialog extends Dialog {

    /**
     * Cast to HomeActivity on every button tap, so any other implementation throws
     * ClassCastException there; a null listener makes both buttons only dismiss.
     */
    private PermissionListener listener;

    public PermissionDialog(Activity activity, PermissionListener callback) {
        super(activity);
        listener = callback;
        // Show is skipped while the activity is finishing; when it does run, show() triggers
        // onCreate the first time.
        if (!activity.isFinishing()) {
            show();
        }
    }

    // Implemented by the activity that shows this dialog.
    public interface PermissionListener {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.permission_cinfirm_dailog);
        findViewById(R.id.tv_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    HomeActivity activity = (HomeActivity) listener;
                    Analytics.getInstance().logClick(0, "fa_calendar_permission_access");
                    // The activity's permission result callback receives 1012 as the request code.
                    activity.requestPermissions(activity.calendarPermissions, 1012);
                }
            }
        });

        findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    HomeActivity activity = (HomeActivity) listener;
                    Analytics.getInstance().logClick(0, "fa_calendar_permission_no");
                    activity.switchFragment(activity.calendarFragment, "REPLACE_MODE");
                }
            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses a still-showing dialog when its window is detached, before the superclass
        // handles the detach.
        if (isShowing()) {
            dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every show, so the dialog spans the screen width and sizes its height to its
        // content; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
