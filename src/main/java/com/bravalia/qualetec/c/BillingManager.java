/*
 * Wraps a Play BillingClient whose purchase listener is this manager. queryPurchases connects if
 * needed, then runs QueryPurchasesRunnable to ask for SKU details, and the answer returns through
 * PurchaseResponseHandler into handleQueryResult. launchBillingFlow starts a purchase, and
 * finished purchases arrive in onPurchasesUpdated for the most recently set
 * PurchaseUpdateListener. After endConnection the client is null, so the manager must not be
 * reused.
 */
package com.bravalia.qualetec.c;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bravalia.qualetec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillingManager implements PurchasesUpdatedListener {

    private final Context context;
    private BillingClient billingClient;
    /**
     * Package-private so that BillingStateListener can report connection errors for the product of
     * the latest queryPurchases call.
     */
    BillingErrorCallback errorCallback;
    String currentProductId;
    /**
     * Replaced by each queryPurchases or launchBillingFlow call, and cleared by endConnection.
     */
    private PurchaseUpdateListener listener;





    /**
     * Connect to client
     *
     * @param context app context
     **/
    public BillingManager(Context context) {
         this.context = context;
         BillingClient.Builder builder = BillingClient.newBuilder(context);
         builder.setListener(this);
         // build() throws unless pending purchases are enabled, so this call must stay before
         // build().
         builder.enablePendingPurchases();
        this.billingClient = builder.build();
    }



    public void handleQueryResult(PurchaseUpdateListener handler, BillingErrorCallback callback, String productId, BillingResult result, List skuDetailsList) {
        // Code 0 is BillingResponseCode.OK. An OK result with a null list throws from
        // requireNonNull, and an OK result with an empty list ends in onPurchaseError.
        if (result.getResponseCode() == 0 && Objects.requireNonNull(skuDetailsList).size() > 0) {
            handler.onPurchasesUpdatedResponse(result, skuDetailsList);
        } else {
            // Code 3 is BILLING_UNAVAILABLE, which is reported to the error callback with a
            // localized message instead of to the handler.
            if (result.getResponseCode() == 3) {
                callback.onBillingError(productId, context.getString(R.string.billingUnavailable));
            } else {
                handler.onPurchaseError(result);
            }
        }
    }

    public void queryProductDetails(ArrayList purchases, String productId, PurchaseUpdateListener handler, BillingErrorCallback callback) {
        ArrayList skuList = new ArrayList<>();
        // Only the first SKU is queried, and an empty list throws IndexOutOfBoundsException.
        skuList.add(purchases.get(0));
        // The value passed as productId becomes the SKU type of the query.
        String skuType = productId;
        SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
        skuDetailsParamsBuilder.setSkusList(skuList);
        skuDetailsParamsBuilder.setType(skuType);
        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), new PurchaseResponseHandler(this, handler, callback, productId));
    }

    public void queryPurchases(String productId, PurchaseUpdateListener listener, BillingErrorCallback errorCallback, ArrayList<String> skuIds) {
        this.listener = listener;
        this.errorCallback = errorCallback;
        currentProductId = productId;

        QueryPurchasesRunnable queryPurchasesRunnable = new QueryPurchasesRunnable(this, skuIds, productId, listener, errorCallback);

        if (billingClient != null && billingClient.isReady()) {
            queryPurchasesRunnable.run();
        } else {
            // When the client is not ready, the query waits until BillingStateListener sees a
            // successful setup.
            billingClient.startConnection(new BillingStateListener(this, queryPurchasesRunnable));
        }
    }

    //Purchase Acknowledge
    public void acknowledgePurchase(Purchase details, PurchaseListener listener) {
        AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
        params.setPurchaseToken(details.getPurchaseToken());
        AcknowledgePurchaseParams ackPurchase = params.build();
        // An OK result hands the purchase back together with the result, and any other code calls
        // onFailure.
        PurchaseAcknowledgeCallback callback = new PurchaseAcknowledgeCallback(listener, details);
        billingClient.acknowledgePurchase(ackPurchase, callback);
    }

    public void endConnection() {
        billingClient.endConnection();
        billingClient = null;
        listener = null;
    }

    /**
     * Connect to the Billing API and query purchases for the given id
     *
     * @param productId product id
     */
    public void queryPurchaseDetails(final String productId, final SkuDetailsCallback callback, final BillingErrorCallback errorCallback) {
        // Always opens a new connection, then reads the cached purchases with productId as the
        // type. Setup codes other than OK and BILLING_UNAVAILABLE produce no callback.
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(final BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    Purchase.PurchasesResult purchaseResult = billingClient.queryPurchases(productId);
                    callback.onPurchaseDetails(productId, purchaseResult);
                } else if (billingResult.getResponseCode() == BillingResponseCode.BILLING_UNAVAILABLE) {
                    errorCallback.onBillingError(productId, context.getString(R.string.billingUnavailable));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Failed or cancelled updates, and OK updates without a list, are dropped without
        // notifying anyone.
        if (billingResult.getResponseCode() == BillingResponseCode.OK && list != null) {
            if (listener != null) {
                listener.onDetailsResponse(billingResult, list);
            }
        }
    }

    /**
     * Launch Billing flow
     *
     * @param activity    Current calling Activity
     * @param skuDetails  SkuDetails
     * @param listener    Callback
     */

    public void launchBillingFlow(Activity activity, SkuDetails skuDetails, PurchaseUpdateListener listener) {
        this.listener = listener;
        // A null skuDetails does nothing, although the listener has already been replaced.
        if (skuDetails != null) {
            BillingFlowParams.Builder billingFlowParams = BillingFlowParams.newBuilder();
            billingFlowParams.setSkuDetails(skuDetails);
            BillingFlowParams purchaseParams = billingFlowParams.build();
            billingClient.launchBillingFlow(activity, purchaseParams);
        }
    }

}
