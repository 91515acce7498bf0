/*
 * Shows an exit-time promotion for another app, or falls back to the caller's exit flow when none
 * applies. Constructing the dialog shows it at once, which runs onCreate. onCreate inflates the
 * layout and asks PromotionRepository for "EXIT" promotions, with this dialog as the callback.
 * onSuccess picks the first active, exit-flagged entry whose app is not installed and passes it to
 * showPramotionDialog on the main executor, which swaps the progress view for the content view and
 * wires the clicks. When no promotion is found or onFailure fires, the dialog closes and calls
 * OnExitPramotionFail, so the host must then finish the exit itself.
 */
package com.bravalia.qualetec.pramotions;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.h.database.ExecutorProvider;
import com.h.database.PromotionRepository;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.lanritec.constant.PromotionCallback;
import com.lanritec.model.AppPromotionData;
import com.lanritec.model.PromotionResponseData;

import java.util.List;
import java.util.Objects;

public class ExitPramotionDialog extends Dialog implements PromotionCallback {
    private final String TAG = "ExitPromotionDialog";
    /**
     * Hooks into the host: OnExitPramotionFail fires when the load fails or finds no promotion,
     * and OnExitClick fires after the exit button dismisses the dialog.
     */
    public interface failBack {
        void OnExitPramotionFail();
        void OnExitClick();
        void onClickInstall(String bundleId);
    }

    private failBack callBack;
    private Activity activity;

    /**
     * show() is skipped when the activity is already finishing. That also skips onCreate and with
     * it the promotion load, so no callback fires in that case.
     */
    public ExitPramotionDialog(Activity activity, failBack callBack) {
        super(activity);
        this.activity = activity;
        this.callBack = callBack;
        if (!activity.isFinishing()) {
            show();
        }
    }

    private void close() {
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * Drops both references. Later failure and exit callbacks are then skipped by their null
     * checks, and the icon load is skipped because activity is null.
     */
    public void clean() {
        activity = null;
        callBack = null;
    }

    private void showPramotionDialog(AppPromotionData data) {

        if (data == null) {
            close();
            if (callBack != null) callBack.OnExitPramotionFail();
        }
        LinearLayout mLyProgress = (LinearLayout) findViewById(R.id.ly_progress);
        if (mLyProgress != null) mLyProgress.setVisibility(View.GONE);
        LinearLayout mLyContent = (LinearLayout) findViewById(R.id.ly_content);
        if (mLyContent != null) mLyContent.setVisibility(View.VISIBLE);

        ImageView mIvImage = (ImageView) findViewById(R.id.iv_image);
        TextView mTvTitle = (TextView) findViewById(R.id.tv_title);
        TextView mTvDesc = (TextView) findViewById(R.id.tv_des);

        mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Analytics.getInstance().logClick(R.id.iv_image, "pramotion_image");
                dismiss();
                // The store link is the app URL that onSuccess rewrote, with the bundle id
                // appended. It is built at click time from the data this listener captured.
                String gotoUrl = data.getAppURL() + data.getBundleId();
                if (gotoUrl.length() > 0)
                    Utils.gotoLink(Utils.getProperUrl(gotoUrl), activity);
            }
        });

        findViewById(R.id.tv_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                String gotoUrl = data.getAppURL() + data.getBundleId();
                if (gotoUrl.length() > 0)
                    Utils.gotoLink(Utils.getProperUrl(gotoUrl), activity);
            }
        });

        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callBack!=null)
                callBack.OnExitClick();
            }
        });

        if (data.getTitle() != null) {
            mTvTitle.setText(data.getTitle());
        }
        if (data.getDescription() != null) {
            mTvDesc.setText(data.getDescription());
        }
        // The icon loads only for a non-empty URL and a live activity, so Glide is never started
        // against a cleaned or finishing activity.
        if (data.getIconURL()!=null && data.getIconURL().length()>0) {
            if (activity!=null && !activity.isFinishing()) {
                Glide.with(activity)
                        .load(data.getIconURL())
                        .into(mIvImage);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature((int) Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_pramotion_dialog_layout);
        // The load is started only after setContentView, since showPramotionDialog looks up views
        // in this layout.
        PromotionRepository.getInstance().loadPromotions(activity,"EXIT","","com.bravalia.qualetec",this);
    }

    @Override
    public void onDetachedFromWindow() {
        if (isShowing()) dismiss();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFailure(int i, String message) {

        close();
        if (callBack != null) callBack.OnExitPramotionFail();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onSuccess(List<PromotionResponseData> list) {
        // Scans in order and stops at the first entry that is active, marked for exit and not
        // installed. Each entry visited has its bundle id normalised in place before the install
        // check. If nothing matches, data is left at the last entry, so a non-empty URL still
        // posts to the main thread, where the false flag routes it to the failure path.
        int count = list.size();
        AppPromotionData data = null;
        boolean flagIsShow=false;
        Log.d(TAG,"data :" +list.toString());
        for (int i = 0; i < count; i++) {
            data = list.get(i).getAppToPromoteObject();
            data.setBundleId(Utils.formattingPromotionAppBundleId(data.getBundleId()));
            if (data.isStatus()==true && list.get(i).isExit()==true && Utils.appInstalledOrNo(data.getBundleId(), activity)==false) {
                flagIsShow=true;
                break;
            }
        }
        // An empty list leaves no promotion to show
        String gotoUrl = data != null ? Utils.formattingPromotionAppUrl(data.getAppURL()) : "";
        if (gotoUrl.length() >0) {
            data.setAppURL(gotoUrl);
            AppPromotionData finalData1 = data;
            boolean finalFlagIsShow = flagIsShow;
            // Views are changed only through the main executor.
            ExecutorProvider.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (finalFlagIsShow) {
                        showPramotionDialog(finalData1);
                    } else {
                        close();
                        if (callBack != null) callBack.OnExitPramotionFail();
                    }
                }
            });
        }else{
            close();
            if (callBack!=null) callBack.OnExitPramotionFail();
        }
    }
}
