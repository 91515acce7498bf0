/*
 * Shows a pop-up promotion for another app and records the day it was handled. The constructor
 * shows the dialog, and its onCreate inflates a non-cancelable layout and requests "POPUP"
 * promotions with this dialog as the callback. onSuccess picks the first active, pop-up-flagged
 * app that is not installed and shows it on the main executor, while the other outcomes, onFailure
 * included, close the dialog. Each of these outcomes also writes today's date through
 * updatePramotionStatus, so the stored date changes whether or not a promotion appeared.
 */
package com.bravalia.qualetec.pramotions;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.h.database.ExecutorProvider;
import com.h.database.PromotionRepository;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.lanritec.constant.PromotionCallback;
import com.lanritec.model.AppPromotionData;
import com.lanritec.model.PromotionResponseData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PromotionDialog extends Dialog implements PromotionCallback {

    private final Activity activity;
    private final static String TAG = "popup_promotion";

    /**
     * show() here triggers onCreate, and with it the promotion request.
     */
    public PromotionDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        show();

    }

    private void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void showPramotionDialog(AppPromotionData data) {

        if (data == null) {
            updatePramotionStatus();
            close();
        }
        LinearLayout mLyProgress = (LinearLayout) findViewById(R.id.ly_progress);
        if (mLyProgress != null) mLyProgress.setVisibility(View.GONE);
        LinearLayout mLyContent = (LinearLayout) findViewById(R.id.ly_content);
        if (mLyContent != null) mLyContent.setVisibility(View.VISIBLE);

        ImageView mIvImage = (ImageView) findViewById(R.id.iv_image);
        // Tapping the image logs the click and dismisses the dialog, then opens the store link
        // built from the stored app URL and bundle id.
        mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().logClick(R.id.iv_image, "pramotion_image");
                dismiss();
                String gotoUrl = data.getAppURL() + data.getBundleId();
                if (gotoUrl.length() > 0)
                    Utils.gotoLink(Utils.getProperUrl(gotoUrl), activity);
            }
        });
        TextView mTvTitle = (TextView) findViewById(R.id.tv_title);
        TextView mTvDesc = (TextView) findViewById(R.id.tv_desc);
        Button mBtCancel = (Button) findViewById(R.id.bt_cancel);
        // Cancel only dismisses, because the date was already stored when the content was shown.
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().logClick(R.id.bt_cancel, "fa_popup_promotion_cancel_ click");
                dismiss();
            }
        });
        Button mBtAction = (Button) findViewById(R.id.bt_action);
        // Unlike the image, the install button opens the link before dismissing. Both use the same
        // URL-plus-bundle-id concatenation.
        mBtAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().logClick(R.id.bt_action, "fa_popup_promotion_install_click");
                String gotoUrl = data.getAppURL() + data.getBundleId();
                if (gotoUrl.length() > 0)
                    Utils.gotoLink(Utils.getProperUrl(gotoUrl), activity);
                dismiss();
            }
        });
        if (data.getTitle() != null) {
            mTvTitle.setText(data.getTitle());
        }
        if (data.getDescription() != null) {
            mTvDesc.setText(data.getDescription());
        }
        // A non-empty icon URL gates the load, and the icon URL is what gets loaded into the
        // image.
        if (data.getIconURL() != null && data.getIconURL().length() > 0) {
            if (activity != null && !activity.isFinishing()) {
                Glide.with(activity)
                        .load(data.getIconURL())
                        .into(mIvImage);
            }
        }
        // The date is stored after the content is set up, so a shown promotion counts for today
        // even if the user then cancels.
        updatePramotionStatus();
    }

    /**
     * Writes the current day to preferences as a year-month-day string in the default time zone.
     * The SimpleDateFormat is local to each call, so it is never shared between threads.
     */
    private void updatePramotionStatus() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = dateFormat.format(new Date());
        PreferenceUtills.getInstance(activity).setValidPramotionDate(todayDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature((int) Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pramotion_dialog);
        // Back presses and outside taps cannot close the dialog. Only the buttons, the image,
        // detaching or the load result do.
        setCancelable(false);
        PromotionRepository.getInstance().loadPromotions(activity, "POPUP", "", "com.bravalia.qualetec", this);

    }

    @Override
    public void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFailure(int i, String message) {
        updatePramotionStatus();
        close();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSuccess(List<PromotionResponseData> list) {
        // The same scan as the exit dialog, using the pop-up flag: the first active,
        // pop-up-flagged entry that is not installed wins, and each entry visited has its bundle
        // id normalised in place. With no match, data holds the last entry, and its URL only
        // decides which of the two closing paths runs.
        AppPromotionData data = null;
        int count = list.size();
        boolean flagIsShow = false;
        Log.d(TAG, "data :" + list.toString());
        for (int i = 0; i < count; i++) {
            data = list.get(i).getAppToPromoteObject();
            data.setBundleId(Utils.formattingPromotionAppBundleId(data.getBundleId()));
            if (data.isStatus()==true && list.get(i).isPopup()==true && Utils.appInstalledOrNo(data.getBundleId(), activity)==false) {
                flagIsShow = true;
                break;
            }
        }
        // An empty list leaves no promotion to show
        String gotoUrl = data != null ? Utils.formattingPromotionAppUrl(data.getAppURL()) : "";
        if (gotoUrl.length() > 0) {
            data.setAppURL(gotoUrl);
            AppPromotionData finalData = data;
            boolean finalFlagIsShow = flagIsShow;
            // View work is posted to the main executor, and the branch that shows nothing still
            // stores the date before closing.
            ExecutorProvider.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (finalFlagIsShow) {
                        showPramotionDialog(finalData);
                    } else {
                        updatePramotionStatus();
                        close();
                    }
                }
            });
        } else {
            // Reached on an empty list or a blank formatted URL.
            updatePramotionStatus();
            close();
        }
    }
}
