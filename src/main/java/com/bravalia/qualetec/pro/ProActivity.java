/*
 * Runs the store purchase of one in-app product in two ways. A purchase queries the product's
 * details, launches the store's purchase sheet, acknowledges the purchase it returns, then grants
 * the unlock. A restore asks for the user's existing in-app purchases and grants the unlock only
 * if this product is among them. Subclasses can override getProductId, getPurchaseText and grant
 * to sell a different product with the same screen.
 */
package com.bravalia.qualetec.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bravalia.qualetec.BaseActivity;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.ads.AdPrefs;
import com.bravalia.qualetec.c.BillingErrorCallback;
import com.bravalia.qualetec.c.BillingManager;
import com.bravalia.qualetec.c.PurchaseListener;
import com.bravalia.qualetec.c.PurchaseUpdateListener;
import com.bravalia.qualetec.c.SkuDetailsCallback;
import com.bravalia.qualetec.databinding.ActivityProBinding;
import com.bravalia.qualetec.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The upgrade screen: buys one in-app product through the store and, once the store reports it
 * bought (or restored), grants what it unlocks and restarts the home screen.
 */
public class ProActivity extends BaseActivity implements ViewClickListener, PurchaseUpdateListener,
        PurchaseListener, SkuDetailsCallback, BillingErrorCallback {
    /**
     * Created in onCreate. Each later query passes this activity as the listener, so the billing
     * results return to the callbacks below.
     */
    private BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pro);
        binding.setHandler(this);
        ((TextView) findViewById(R.id.tv_purchase)).setText(getPurchaseText());
        billingManager = new BillingManager(this);
    }

    /** The in-app product this screen sells. */
    protected String getProductId() {
        return getString(R.string.key_pro);
    }

    /** The purchase button's words: what this screen's product gives. */
    protected int getPurchaseText() {
        return R.string.pro_purchase;
    }

    /** What the product unlocks; called only for a purchase that the store reports. */
    protected void grant() {
        AdPrefs.getInstance(this).setAdFree(true);
        PreferenceUtills.getInstance(this).setIsProAccount(true);
    }

    /**
     * Grants first, then brings up HomeActivity. FLAG_ACTIVITY_CLEAR_TOP removes any activities
     * stacked above an existing HomeActivity, so the home screen restarts with the unlock in
     * effect. finish() drops this screen.
     */
    private void activate() {
        grant();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Back is checked before the online test, so it still works offline. Restore and purchase
        // both need a connection.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (!Utils.isOnline(this)) {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.tv_restore) {
            Analytics.getInstance().logClick(1, "fa_upsale_restore");
            // Restore path: the result comes back in onPurchaseDetails, which checks whether this
            // product is owned.
            billingManager.queryPurchaseDetails("inapp", this, this);
        } else if (v.getId() == R.id.tv_purchase) {
            Analytics.getInstance().logClick(1, "fa_upsale_purchase");
            ArrayList<String> products = new ArrayList<>();
            products.add(getProductId());
            // Purchase path: asks for the details of just this product. The details arrive in
            // onPurchasesUpdatedResponse.
            billingManager.queryPurchases("inapp", this, this, products);
        }
    }

    @Override
    public void onPurchasesUpdatedResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Takes the returned product details and opens the store's purchase sheet for the first
        // entry, which is the single product requested in onClick.
        billingManager.launchBillingFlow(this, list.get(0), this);
    }

    @Override
    public void onDetailsResponse(BillingResult billingResult, List<Purchase> list) {
        // Acknowledges the first purchase reported. After acknowledgement, onDetailsResult grants
        // the unlock.
        billingManager.acknowledgePurchase(list.get(0), this);
    }

    @Override
    public void onPurchaseError(BillingResult billingResult) {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDetailsResult(Purchase det, BillingResult result) {
        activate();
    }

    @Override
    public void onFailure() {
        Toast.makeText(this, "Purchase Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchaseDetails(String productId, Purchase.PurchasesResult purchaseResult) {
        // Checks the user's owned purchases for getProductId(). If the product is there, the
        // screen unlocks the same way a fresh purchase does. Otherwise it shows the no_pro
        // message.
        if (Utils.isInPurchaseList(purchaseResult, getProductId())) {
            activate();
        } else {
            Toast.makeText(this, getString(R.string.no_pro), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBillingError(String productId, String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDisconnected(String productId) {
        Toast.makeText(this, productId, Toast.LENGTH_SHORT).show();
    }
}
