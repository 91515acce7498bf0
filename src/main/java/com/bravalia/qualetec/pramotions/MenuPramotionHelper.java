/*
 * Fetches "MENU" promotions through PromotionRepository and publishes at most one to the home view
 * model. getMenuPramotionData starts the load with the application context. onSuccess or onFailure
 * then ends it by passing either the chosen response or null to sentDataBack.
 */
package com.bravalia.qualetec.pramotions;

import android.content.Context;
import android.util.Log;

import com.CalendarApplication;
import com.h.database.PromotionRepository;
import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.home.HomeViewModel;
import com.lanritec.constant.PromotionCallback;
import com.lanritec.model.AppPromotionData;
import com.lanritec.model.PromotionResponseData;

import java.util.List;

public class MenuPramotionHelper implements PromotionCallback {
    private final String TAG = "MenuPromotion";

    private CalendarDataManager.PramotionListener callBack;
    /**
     * Taken from the application instance, so the helper holds no activity.
     */
    private final Context context;

    public MenuPramotionHelper(CalendarDataManager.PramotionListener callBack) {
        this.callBack = callBack;
        context = CalendarApplication.getInstance().getApplicationContext();
    }

    /**
     * The listener must be a HomeViewModel, because it is cast before publishPromotion is called.
     * A null listener drops the result.
     */
    private void sentDataBack(PromotionResponseData data) {
        if (callBack != null)
            ((HomeViewModel) callBack).publishPromotion(data);
    }

    public void getMenuPramotionData() {
        PromotionRepository.getInstance().loadPromotions(context, "MENU", "", "com.bravalia.qualetec", this);

    }

    @Override
    public void onFailure(int i, String message) {
        LogUtil.debug(TAG, message);
        sentDataBack(null);
    }

    @Override
    public void onSuccess(List<PromotionResponseData> data) {

        int count = data.size();
        PromotionResponseData responseData = null;
        boolean flagIsShow=false;
        Log.e(TAG, "data :" + data.toString());
        Log.e(TAG, "size :" + data.size());
        // The same first-match scan as the dialogs, using the menu flag. responseData keeps the
        // whole response rather than only the app object, and it stays at the last entry when
        // nothing matches.
        for (int i = 0; i < count; i++) {
            responseData = data.get(i);
            AppPromotionData parentData = data.get(i).getAppToPromoteObject();
            parentData.setBundleId(Utils.formattingPromotionAppBundleId(parentData.getBundleId()));
            Log.e(TAG, "i :" + i);
            if (parentData.isStatus()==true && data.get(i).isMenu()==true && Utils.appInstalledOrNo(parentData.getBundleId(), context)==false) {
                flagIsShow=true;
                Log.e(TAG, "flag: : in");
                break;
            }

        }
        Log.e(TAG, "flag:" + flagIsShow);
        // A non-empty URL is required before anything is published. The URL is rewritten in place
        // with formattingPromotionAppUrl, and an unmatched scan still publishes null.
        if (responseData != null && responseData.getAppToPromoteObject() != null && responseData.getAppToPromoteObject().getAppURL().length() > 0) {
            String gotoUrl = Utils.formattingPromotionAppUrl(responseData.getAppToPromoteObject().getAppURL());
            responseData.getAppToPromoteObject().setAppURL(gotoUrl);
            if (flagIsShow)
            sentDataBack(responseData);
            else
                sentDataBack(null);
        } else {
            sentDataBack(null);
        }
    }

    public void setCallBack(CalendarDataManager.PramotionListener callBack) {
        this.callBack = callBack;
    }

}
