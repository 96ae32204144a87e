/*
 * Shows the details of a completed subscription purchase and lets the user save a snapshot of the
 * screen to external storage or send the details by email. onCreateView binds the views, registers
 * the fragment with HomeActivity, reads the purchase fields from the arguments and calls
 * setTransactionValue, which fills the views and builds emailMsg. onClick then uses that state.
 * The snapshot button copies the root view's drawing cache into imageBitmap and saves it either
 * right away or after the write-permission result, and the mail button sends emailMsg.
 * onHomeBackClick swaps in a SubscriptionFragment.
 */
package com.melvodor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

public class TransctionFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    private View fragmentView;
    /**
     * Simple class name, handed to BaseFragment as fragmentTag in onCreate.
     */
    private final String TAG = TransctionFragment.class.getSimpleName();
    private HomeActivity activity;
    private Context context;
    private FragmentManager fragmentManager;
    private Bundle bundle;
    /**
     * Copy of the screen taken on a snapshot click; it is kept in a field because saving may
     * happen later, in onRequestPermissionsResult.
     */
    private Bitmap imageBitmap;
    /**
     * Request code shared by the permission check in onClick and the match in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    /**
     * Filled from the arguments in onCreateView; each stays null when no arguments were passed or
     * its key is absent.
     */
    private String transcationId, orderId, expireDate, purchaseDate, isPromoCode,subscriptionPeriod;
    /**
     * Email body built by setTransactionValue; it stays null if that method stopped before
     * building it.
     */
    private String emailMsg;
    @BindView(R.id.tvPurchaseDate)
    protected TextView tvPurchaseDate;
    @BindView(R.id.tvExpireDate)
    protected TextView tvExpireDate;
    @BindView(R.id.tvTranscationId)
    protected TextView tvTranscationId;
    @BindView(R.id.tvOrderId)
    protected TextView tvOrderId;
    @BindView(R.id.tvPromoCode)
    protected TextView tvPromoCode;
    @BindView(R.id.tvCompleteTerm)
    protected TextView tvCompleteTerm;
    @BindView(R.id.tvPromoCodeExpireDate)
    protected TextView tvPromoCodeExpireDate;
    @BindView(R.id.tvPromoCodePeriod)
    protected TextView tvPromoCodePeriod;
    @BindView(R.id.promoCodeLayout)
    protected LinearLayout promoCodeLayout;
    @BindView(R.id.promoExpireLayout)
    protected RelativeLayout promoExpireLayout;
    @BindView(R.id.promoPeriodLayout)
    protected LinearLayout promoPeriodLayout;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(this.context);
        this.context = context;
        // The host must be a HomeActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment.onCreate receives a new Bundle holding only fragmentTag, not
        // savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public void onResponseSuccess(int whichApi, Object response) {

    }

    @Override
    public void onConnectionTimeout(int whichApi, String TimeoutMessage) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_transction, container, false);
        try {
            closeKeyboard(context);
            // Binding must happen before the lines below, which use tvTitle and, through
            // setTransactionValue, the other bound views.
            ButterKnife.bind(this, fragmentView);

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registered as the activity's homeBackListener; the callback implemented here is
            // onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Transcation_Complete");
            fragmentManager = activity.getSupportFragmentManager();

            tvTitle.setText("Transcation Detail");
            activity.resultfragment = this;
            // The bundle is kept in a field because setTransactionValue later reads the promo keys
            // PromoCode, PROMO_EXPIRE_DATE and PROMO_CODE_PERIOD from it.
            bundle = getArguments();
            if (bundle != null) {
                purchaseDate = bundle.getString("PURCHASE_DATE");
                expireDate = bundle.getString("EXPIRE_DATE");
                transcationId = bundle.getString("TRANSCATION_ID");
                orderId = bundle.getString("ORDER_ID");
                isPromoCode = bundle.getString("IS_PROMO_CODE");
                subscriptionPeriod = bundle.getString("subscription_period");

            }
            setTransactionValue();

        } catch (Exception e) {
            // Any failure above is only logged; the inflated view is still returned, possibly with
            // some views unbound or empty.
            CommonCustomLog.error(e);
        }
        return fragmentView;
    }

    @OnClick({R.id.ivDrawer,R.id.rlSnapshot,R.id.rlMail})
    public void onClick(View view) {
        try {
            // ButterKnife's binding routes ivDrawer, rlSnapshot and rlMail here; the action is
            // picked by view id.
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.rlSnapshot:
                    // The root view spans the whole window hierarchy this fragment sits in, not
                    // only this fragment's layout.
                    View v1 = fragmentView.getRootView();
                    v1.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = v1.getDrawingCache();
                    // The copy is needed because turning the drawing cache off below discards the
                    // cached bitmap, while imageBitmap may be used later; it is null if no cache
                    // could be drawn.
                    imageBitmap = drawingCache != null ? drawingCache.copy(Bitmap.Config.ARGB_8888, false) : null;
                    // If the check returns true, the file is saved at once; otherwise saving waits
                    // for onRequestPermissionsResult with this request code.
                    if (checkAndRequestPermissions(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        saveImage();
                    }
                    v1.setDrawingCacheEnabled(false);
                    break;
                case R.id.rlMail:
                    // Sends to a single empty address, and emailMsg is passed as is, even when
                    // null. If no app handles the intent, the catch below logs the exception.
                    shareToGMail(new String[]{""}, context.getString(R.string.transcation_detail), emailMsg);
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Must run after binding and after the argument fields are read. The three promo rows start
     * hidden and are shown only when isPromoCode equals "true", ignoring case.
     */
    private void setTransactionValue() {
        try {
            tvPurchaseDate.setText(purchaseDate);
            tvExpireDate.setText(expireDate);
            tvTranscationId.setText(transcationId);
            tvOrderId.setText(orderId);
            promoCodeLayout.setVisibility(View.GONE);
            promoExpireLayout.setVisibility(View.GONE);
            promoPeriodLayout.setVisibility(View.GONE);
            // A null isPromoCode, or a null subscriptionPeriod below, throws; the catch logs it,
            // and the term text and emailMsg are never set.
            if (isPromoCode.equalsIgnoreCase("true")) {
                String promoCode = bundle.getString("PromoCode");
                String promoExpireDate = bundle.getString("PROMO_EXPIRE_DATE");
                String promoCodePeriod = bundle.getString("PROMO_CODE_PERIOD");
                // Also shows a dialog saying the promo code was sent by email.
                dialgueWithButton(context,context.getString(R.string.promo_code_sent_to_email));
                promoCodeLayout.setVisibility(View.VISIBLE);
                promoExpireLayout.setVisibility(View.VISIBLE);
                promoPeriodLayout.setVisibility(View.VISIBLE);
                tvPromoCode.setText(promoCode);
                tvPromoCodeExpireDate.setText(promoExpireDate);
                tvPromoCodePeriod.setText(promoCodePeriod);
                CommonCustomLog.error("isPromoCode"," "+promoCode+" "+promoExpireDate+" "+promoCodePeriod);
            }
            String period;
            // Only "1" gives the singular: "1" yields "MelvoDor - 1 MONTH Subscription", and "12"
            // yields "MelvoDor - 12 MONTHS Subscription".
            if(subscriptionPeriod.equalsIgnoreCase("1")) {
                period= subscriptionPeriod + " MONTH ";
            }else{
                period= subscriptionPeriod + " MONTHS ";
            }
            tvCompleteTerm.setText("MelvoDor - "+period + "Subscription");
            // The user name comes from the first stored UserDataVo; if that lookup returns null,
            // getName throws and emailMsg stays unset.
            UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
            emailMsg = "Purchase Date - " + purchaseDate+"\n"+
                    "UserName - "+userDataVo.getName()+"\n"+
                    "Transaction ID - " + transcationId+"\n"+
                    "Order ID - " + orderId +"\n"+"MelvoDor - "+period + "Subscription";
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onHomeBackClick() {
       // Replaces whatever is in homeFragmentContainer with a new SubscriptionFragment, without
       // adding to the back stack.
       fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
    }

    /**
     * Writes <external storage>/MelvoDor/snapshot-N.jpg, where N is in 0..9999. An existing file
     * with the same name is deleted and replaced. The image is a JPEG at quality 90.
     */
    private void saveImage() {
        String path = Environment.getExternalStorageDirectory().toString();
        OutputStream fOutputStream = null;
        File file = new File(path + "/MelvoDor");
        file.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // With only 10000 possible names, a new snapshot can overwrite an earlier one that drew
        // the same number.
        n = generator.nextInt(n);
        String fname = "snapshot-" + n + ".jpg";
        File file2 = new File(file, fname);
        if (file2.exists())
            file2.delete();
        try {
            fOutputStream = new FileOutputStream(file2);
            // imageBitmap must have been set by an earlier snapshot click; if it is null, this
            // throws, the catch logs it, and no toast is shown.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();
            // Asks the media scanner to index the new file as image/jpeg so it shows up where
            // media files are listed.
            MediaScannerConnection.scanFile(context, new String[]{file2
                    .getPath()}, new String[]{"image/jpeg"}, null);
            Util.showToast(context, context.getString(R.string.snapshot_saved));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        } finally {
            // On success the stream was already closed in the try; this close covers the paths
            // where an exception skipped that.
            if (fOutputStream != null) {
                try {
                    fOutputStream.close();
                } catch (IOException e) {
                    CommonCustomLog.error(e);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the passed arrays and asks the system again whether WRITE_EXTERNAL_STORAGE is
        // granted; it saves only if so, and otherwise shows a toast.
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            int value = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!(value == PackageManager.PERMISSION_GRANTED)) {
                Util.showToast(context, context.getString(R.string.permission_req_screenshot));
            } else {
                saveImage();
            }
        }
    }

    /**
     * Builds a plain-text ACTION_SEND and, when a matching handler is found, targets that activity
     * directly.
     */
    private void shareToGMail(String[] email, String subject, String message) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);

        // prefer a Gmail app among the matching handlers
        List<ResolveInfo> matches = activity.getPackageManager().queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        // Keeps the last match whose package ends in ".gm" or whose activity name contains
        // "gmail"; with no match, the intent stays implicit and the system chooses.
        for (final ResolveInfo info : matches) {
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        }
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        // Throws ActivityNotFoundException if nothing handles the intent; onClick's catch logs it.
        activity.startActivity(emailIntent);
    }
}
