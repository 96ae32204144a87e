/*
 * Keeps one list of plans and one list of the user's subscriptions. Adapters are created on the
 * very same list objects, and server responses refill those lists in place. Two server requests
 * are told apart by request code, and both arrive in onResponseSuccess. A plan tap runs three
 * asynchronous Play Billing steps in turn: connect, query the product details, then launch the
 * purchase flow. The purchase result comes back to onPurchasesUpdated, because this fragment is
 * the billing client's listener. That method asks for the status again and replaces the screen
 * with a transaction fragment built from the purchase and the matching plan.
 */
package com.melvodor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.SubscriptionAdapter;
import com.melvodor.adapter.SubscriptionOptionAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.SubscriptionDetailsVo;
import com.melvodor.database.SubscriptionProductVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the plans and the user's subscriptions from the server. Tapping a plan starts a Play
 * Billing purchase; when it does not complete, a message is shown and nothing is unlocked. A
 * completed purchase opens its transaction screen; the status is reloaded from the server.
 */
public class SubscriptionFragment extends BaseFragment implements SubscriptionOptionAdapter.OnSubscriptionItemClickListener, PurchasesUpdatedListener, OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = SubscriptionFragment.class.getSimpleName();
    /**
     * The two codes are passed with each server call and come back in onResponseSuccess; a switch
     * on them chooses which list to refill.
     */
    private static final int REQ_CODE_PLANS = 103;
    private static final int REQ_CODE_STATUS = 104;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.rvPlans)
    protected RecyclerView rvPlans;
    @BindView(R.id.rvSubscription)
    protected RecyclerView rvSubscription;
    @BindView(R.id.tvNoSubscription)
    protected TextView tvNoSubscription;
    private Context context;
    private HomeActivity activity;
    private NetworkEngine engine;
    private BillingClient billingClient;
    private long userSysId;
    private List<SubscriptionProductVo> productList;
    private List<SubscriptionDetailsVo> subscriptionList;
    private SubscriptionOptionAdapter optionAdapter;
    private SubscriptionAdapter subscriptionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming savedInstanceState is not passed on; super always gets a new bundle holding
        // only the fragmentTag entry.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast fails unless the host is a HomeActivity, which later code relies on for
        // navigation, the drawer and launching billing.
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_subscription, container, false);
        // Any exception during setup is logged, and the inflated view is still returned, so fields
        // set after the failing step stay null.
        try {
            closeKeyboard(context);
            // Binding must come before tvTitle and the recycler views are used a few lines below.
            ButterKnife.bind(this, rootView);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment so the activity's home-back action reaches onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Subscription");
            activity.selectMenuItem(11);
            tvTitle.setText("Subscription");
            engine = new NetworkEngine(context);
            // Passing this as the listener routes every purchase result to onPurchasesUpdated; the
            // builder requires pending purchases to be enabled before build.
            billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
            // Reads the first stored UserDataVo; the id is sent with every server call made here.
            userSysId = UserDataVo.first(UserDataVo.class).getUserSysId();
            // Both lists must exist before setRecyclerView, because the adapters are given these
            // exact instances and later code only clears and refills them.
            productList = new ArrayList<>();
            subscriptionList = new ArrayList<>();
            setRecyclerView();
            // Both requests go out at once; their responses may arrive in either order, which
            // works because each one updates only its own list.
            if (isNetworkAvailable(context)) {
                engine.getSubscriptionPlans(this, REQ_CODE_PLANS, true, userSysId);
                engine.getUserSubscription(this, REQ_CODE_STATUS, true, userSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    private void setRecyclerView() {
        // Plans are shown three per row; subscriptions use a single vertical list.
        rvPlans.setLayoutManager(new GridLayoutManager(context, 3));
        optionAdapter = new SubscriptionOptionAdapter(context, productList, this);
        rvPlans.setAdapter(optionAdapter);
        rvSubscription.setLayoutManager(new LinearLayoutManager(context));
        subscriptionAdapter = new SubscriptionAdapter(context, subscriptionList);
        rvSubscription.setAdapter(subscriptionAdapter);
    }

    /**
     * Only the drawer icon is bound; the switch has no other case.
     */
    @OnClick({R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onSubscriptionItemClick(int pos, final SubscriptionProductVo product) {
        if (!isNetworkAvailable(context)) {
            Util.showToast(context, "No Internet Connection");
            return;
        }
        // A billing connection is started on every tap, and the purchase proceeds only from its
        // setup callback.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any setup response other than OK shows the not-completed dialog, and no product
                // query is made.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    launchPurchase(product);
                } else {
                    purchaseNotCompleted();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void launchPurchase(SubscriptionProductVo product) {
        // Asks for details of this one product id, with the product type set to subscription.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Arrays.asList(product.getProductId())).setType(BillingClient.SkuType.SUBS).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Needs OK and at least one result; because only one id was requested, the first
                // entry is the one to buy.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    BillingResult flowResult = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
                    // An OK result only means the purchase sheet opened; the real outcome arrives
                    // later in onPurchasesUpdated.
                    if (flowResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        purchaseNotCompleted();
                    }
                } else {
                    purchaseNotCompleted();
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancellation, errors and a null list all end in the not-completed dialog.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // The status list is reloaded first, so it refreshes even if no plan matches the
            // purchase.
            engine.getUserSubscription(this, REQ_CODE_STATUS, true, userSysId);
            // Only the first purchase in the list is examined.
            Purchase purchase = purchases.get(0);
            // Each plan whose product id equals the purchase's sku triggers a fragment
            // replacement.
            for (SubscriptionProductVo plan : productList) {
                if (plan.getProductId().equals(purchase.getSku())) {
                    // Locale.ENGLISH keeps month abbreviations such as "Jan" independent of the
                    // device language.
                    SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(purchase.getPurchaseTime());
                    Bundle bundle = new Bundle();
                    bundle.putString("PURCHASE_DATE", format.format(calendar.getTime()));
                    // The purchase date is formatted before this add mutates the calendar.
                    // Calendar clamps the day, so a purchase on the 31st with period 1 gives an
                    // expiry on the last day of a shorter next month.
                    calendar.add(Calendar.MONTH, plan.getPeriod());
                    bundle.putString("EXPIRE_DATE", format.format(calendar.getTime()));
                    // These argument keys, spelled as written, are what TransctionFragment
                    // receives; the purchase token is stored under TRANSCATION_ID.
                    bundle.putString("TRANSCATION_ID", purchase.getPurchaseToken());
                    bundle.putString("ORDER_ID", purchase.getOrderId());
                    // The promo flag and the period are passed as strings, not as boolean or int
                    // extras.
                    bundle.putString("IS_PROMO_CODE", "false");
                    bundle.putString("subscription_period", String.valueOf(plan.getPeriod()));
                    TransctionFragment transctionFragment = new TransctionFragment();
                    transctionFragment.setArguments(bundle);
                    // The transaction screen replaces this fragment without adding to the back
                    // stack.
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, transctionFragment).commit();
                }
            }
        } else {
            purchaseNotCompleted();
        }
    }

    private void purchaseNotCompleted() {
        // The shared path for every billing step that does not reach a successful purchase.
        dialgueWithButton(context, context.getString(R.string.purchase_not_completed));
    }

    @Override
    public void onResponseSuccess(int requestCode, Object responseObject) {
        // A null response is ignored, and no dialog is shown.
        if (responseObject != null) {
            try {
                Gson gson = new Gson();
                JSONObject jResponseObj = new JSONObject(responseObject.toString());
                CommonResponseVo responseVo = gson.fromJson(jResponseObj.toString(), CommonResponseVo.class);
                // Only return code 0 goes on to parsing: -6 sends the user to log in again, and
                // any other value shows the server dialog.
                if (responseVo.getReturnCode() == -6) {
                    activity.loginAgain();
                    return;
                } else if (responseVo.getReturnCode() != 0) {
                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    return;
                }
                // A missing or non-array "response" throws and is caught below, which also shows
                // the server dialog.
                JSONArray jResponseArray = jResponseObj.getJSONArray("response");
                switch (requestCode) {
                    case REQ_CODE_PLANS:
                        // Clearing before refilling makes a repeated load, such as the one after a
                        // purchase, replace the entries instead of appending them.
                        productList.clear();
                        for (int index = 0; index < jResponseArray.length(); index++) {
                            productList.add(gson.fromJson(jResponseArray.getJSONObject(index).toString(), SubscriptionProductVo.class));
                        }
                        optionAdapter.notifyDataSetChanged();
                        break;
                    case REQ_CODE_STATUS:
                        subscriptionList.clear();
                        for (int index = 0; index < jResponseArray.length(); index++) {
                            subscriptionList.add(gson.fromJson(jResponseArray.getJSONObject(index).toString(), SubscriptionDetailsVo.class));
                        }
                        subscriptionAdapter.notifyDataSetChanged();
                        // The empty-state text shows only when the status response holds zero
                        // entries.
                        tvNoSubscription.setVisibility(subscriptionList.isEmpty() ? View.VISIBLE : View.GONE);
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // Both request codes get the same message, and neither request is retried.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onHomeBackClick() {
        // Back from this screen always goes to the dashboard, whatever screen came before.
        activity.gotoDashboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null when setup threw before building it; otherwise the billing connection
        // is released with the fragment.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
