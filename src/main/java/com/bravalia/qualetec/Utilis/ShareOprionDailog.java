/*
 * Title-less, full-width dialog that offers two share choices, text or image. Each choice
 * dismisses the dialog and then reports to an IShareOprionDailog callback. The constructor shows
 * the dialog at once, which runs onCreate to inflate the layout and wire the clicks. clean() drops
 * the activity and callback, so later clicks reach nobody.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.bravalia.qualetec.R;

import java.util.Objects;

public class ShareOprionDailog extends Dialog {
        private Activity activity;
        private IShareOprionDailog callBack;
        private final String TAG = "ExitPromotionDialog";

        public ShareOprionDailog(final Activity activity, final IShareOprionDailog callBack) {
            super(activity);
            this.activity = activity;
            this.callBack = callBack;
            // A finishing activity gets no dialog: the object exists, but onCreate does not run
            // unless show is called later.
            if (!activity.isFinishing()) {
                show();
            }
        }

        private void close() {
            if (isShowing()) {
                dismiss();
            }
        }

        public void clean() {
            activity = null;
            callBack = null;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dailog_layout_share_option);
            findViewById(R.id.tv_share_text).setOnClickListener(view -> {
                dismiss();
                // The callback may already have been cleared by clean(), so it is checked after
                // dismissing.
                if (callBack != null)
                    callBack.onShareTextclick();
            });
            findViewById(R.id.tv_share_Image).setOnClickListener(view -> {
                dismiss();
                if (callBack != null)
                    callBack.onShareImageClick();

            });
        }

        @Override
        public void onDetachedFromWindow() {
            close();
            super.onDetachedFromWindow();
        }

        @Override
        public void onStart() {
            super.onStart();
            // Stretches the dialog to full screen width while its height follows its content.
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public interface IShareOprionDailog {
            void onShareTextclick();
            void onShareImageClick();
        }
    }
