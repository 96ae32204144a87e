/*
 * Tests for the subscription screen, opened from menu entry 11. They cover the plan list, past
 * transactions, and what the screen does when billing reports an unpaid or a paid purchase. The
 * purchase tests call the billing listener directly on the shown fragment. They then check the
 * local preference, the local subscription table and the backend's getSubscriptionStatus. In both
 * purchase tests the subscribed state stays false.
 */
package com.melvodor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.database.SubscriptionDetailsVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.TransctionFragment;

import java.util.Collections;

import org.junit.Test;

public class SubscriptionTest extends SettingsAppTest {

    /**
     * Plans and past subscriptions load separately, so this waits for both: three plans and one
     * past transaction.
     */
    private static HomeActivity openSubscription() throws Exception {
        HomeActivity home = home();
        openMenu(home, 11);
        RecyclerView plans = home.findViewById(R.id.rvPlans);
        RecyclerView subscriptions = home.findViewById(R.id.rvSubscription);
        waitUntil(() -> plans.getAdapter().getItemCount() == 3 && subscriptions.getAdapter().getItemCount() == 1);
        return home;
    }

    @Test
    public void subscriptionShowsPlansAndPastTransactions() throws Exception {
        HomeActivity home = openSubscription();
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof SubscriptionFragment);

        RecyclerView plans = home.findViewById(R.id.rvPlans);
        // Silver has one amount line, while Gold and Platinum each have two.
        assertEquals("Silver\n1 Month\n199\n", texts(row(plans, 0)));
        assertEquals("Gold\n3 Months\n549\n449\n", texts(row(plans, 1)));
        assertEquals("Platinum\n12 Months\n1999\n1499\n", texts(row(plans, 2)));

        // The empty text is hidden because one past transaction exists.
        assertEquals(View.GONE, home.findViewById(R.id.tvNoSubscription).getVisibility());
        // The row reads term, start date, end date and status.
        assertEquals("1 Month\n05 Jan 2024\n05 Feb 2024\nExpire\n", texts(row(home.findViewById(R.id.rvSubscription), 0)));
    }

    @Test
    public void unpaidPurchaseLeavesTheContentLocked() throws Exception {
        HomeActivity home = openSubscription();
        // Tapping the Gold row starts a purchase, and under test it ends without payment.
        tap(row(home.findViewById(R.id.rvPlans), 1));
        waitUntil(() -> home.getString(R.string.purchase_not_completed).equals(shownMessage()));

        // The unpaid purchase is recorded nowhere: not in the preference, the local table or the
        // backend.
        assertFalse(new CommonSharedPreference(home).isSubscribed());
        assertEquals(0, SubscriptionDetailsVo.count(SubscriptionDetailsVo.class));
        assertFalse(post("getSubscriptionStatus", appSession()).get("IsSubscribed").getAsBoolean());

        // The back key returns to the dashboard.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof DashboardFragment);
        RecyclerView dashboard = home.findViewById(R.id.rvDashboard);
        // The dashboard is laid out very tall so that the row holding the subscription views is
        // created before they are looked up.
        dashboard.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        dashboard.layout(0, 0, 800, 30000);
        // An unsubscribed user sees the subscribe image and no active-plan details.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.ivSubscribe).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.activeSubDetailLayout).getVisibility());
    }

    @Test
    public void aPaidPurchaseShowsItsTransactionAndTheStatusStaysTheServers() throws Exception {
        HomeActivity home = openSubscription();
        // Play reports a paid purchase of the Gold plan (3 months) to the listener the screen gave the billing client
        Purchase gold = new Purchase("{\"orderId\": \"GPA.3371-2290-1173-40521\", \"productId\": \"melvodor.gold.3m\","
                + " \"purchaseTime\": 1704456000000, \"purchaseToken\": \"gold-token-1\"}", "signature");
        ((PurchasesUpdatedListener) shownFragment(home, R.id.homeFragmentContainer)).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(gold));
        // The listener answers a paid purchase by moving to the transaction fragment.
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof TransctionFragment);

        assertEquals("05 Jan 2024", ((TextView) home.findViewById(R.id.tvPurchaseDate)).getText().toString());
        // The expiry is three months after the purchase date, matching the Gold plan's term.
        assertEquals("05 Apr 2024", ((TextView) home.findViewById(R.id.tvExpireDate)).getText().toString());
        // The transaction id field shows the purchase token, while the order id goes to its own
        // field.
        assertEquals("gold-token-1", ((TextView) home.findViewById(R.id.tvTranscationId)).getText().toString());
        assertEquals("GPA.3371-2290-1173-40521", ((TextView) home.findViewById(R.id.tvOrderId)).getText().toString());
        assertEquals("MelvoDor - 3 MONTHS Subscription", ((TextView) home.findViewById(R.id.tvCompleteTerm)).getText().toString());
        // The promo code section is hidden on this screen.
        assertEquals(View.GONE, home.findViewById(R.id.promoCodeLayout).getVisibility());
        // The purchase alone does not mark the user subscribed, either on the backend or in the
        // local preference.
        assertFalse(post("getSubscriptionStatus", appSession()).get("IsSubscribed").getAsBoolean());
        assertFalse(new CommonSharedPreference(home).isSubscribed());
    }
}
