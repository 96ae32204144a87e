/*
 * Shows a contact screen with a list of contact entries and a form that sends a phone number and a
 * query to the server. onAttach stores the context, and onCreateView binds views, registers the
 * fragment as the activity's home-back listener, and builds the list adapter. It then starts the
 * contact load, which shows the rows already stored in the local database and, when online, asks
 * the server for fresh ones. Server replies come back through onResponseSuccess, keyed by request
 * code: a contact reply replaces every stored ContactVo and redraws the list, and a query reply
 * clears the form. Return code -6 calls loginAgain, and other failures show a retry dialog.
 */
package com.melvodor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.ContactAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.ContactVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactUsFragment extends BaseFragment implements ContactAdapter.OnContactItemClickListener, OnHomeBackListener, ParserCallbackInterface {
    /**
     * Passed to the base class as "fragmentTag" in onCreate.
     */
    private final String TAG = ContactUsFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private NetworkEngine engine;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, and
     * startContactThread relies on that being the UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * The two request codes tell onResponseSuccess which call a reply belongs to, because both
     * calls share this fragment as their callback.
     */
    private static final int REQ_CODE_GET_CONTACT = 103;
    private static final int REQ_CODE_QUERY = 104;
    private FragmentManager fragmentManager;
    /**
     * The adapter is given this exact list instance, so setContactList refills it in place and the
     * list must not be reassigned after setContactRecyclerView runs.
     */
    private List<ContactVo> contactListVoList;
    private ContactAdapter contactAdapter;
    @BindView(R.id.etQuery)
    public EditText etQuery;
    @BindView(R.id.etPhoneNumber)
    public EditText etPhoneNumber;
    @BindView(R.id.contactRecyclerView)
    public RecyclerView contactRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    public ContactUsFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class receives a new bundle that holds only the fragment tag, and the incoming
        // savedInstanceState is not passed on.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        try {
            // context was set in onAttach, which runs before onCreateView.
            closeKeyboard(context);
            activity = (HomeActivity) context;
            // Binding must come before tvTitle and the recycler are used. Any exception in this
            // block is only logged, so the inflated view is still returned.
            ButterKnife.bind(this, rootView);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            fragmentManager = activity.getSupportFragmentManager();
            // Lets the activity call onHomeBackClick on this fragment.
            activity.homeBackListener = this;
            activity.selectMenuItem(12);
            activity.sendEvent("Contact_Us");
            tvTitle.setText("Contact Us");
            engine = new NetworkEngine(context);
            // The order matters here: the list must exist before the adapter wraps it, and the
            // adapter must exist before startContactThread calls setContactList, which notifies
            // it.
            contactListVoList = new ArrayList<>();
            setContactRecyclerView();
            startContactThread();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) context;
    }

    @Override
    public void onResponseSuccess(int requestCode, Object responseObject) {
        // A null reply is ignored without any message to the user.
        if (responseObject != null) {
            try {
                Gson gson = new Gson();
                JSONObject jResponseObj;
                jResponseObj = new JSONObject(responseObject.toString());
                // The same JSON is read twice: once into CommonResponseVo for the return code and
                // message, and once as a JSONObject so the "response" array can be read directly.
                CommonResponseVo responseVo = gson.fromJson(jResponseObj.toString(), CommonResponseVo.class);

                switch (requestCode) {
                    case REQ_CODE_GET_CONTACT: {
                        if (responseVo.getReturnCode() == 0) {
                            // All stored rows are deleted before the array is saved, so the table
                            // ends up mirroring the server list. For example, a reply with three
                            // array objects leaves exactly three rows.
                            ContactVo.deleteAll(ContactVo.class);
                            JSONArray jResponseArray = jResponseObj.getJSONArray("response");
                            for (int index = 0; index < jResponseArray.length(); index++) {
                                ContactVo contactVoOBJ = gson.fromJson(jResponseArray.getJSONObject(index).toString(), ContactVo.class);
                                contactVoOBJ.save();
                            }
                            // Reloads the list from the database rather than from the parsed
                            // objects, so the screen shows what was actually saved.
                            setContactList();
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    }
                    case REQ_CODE_QUERY: {
                        // On success the server message is shown and both inputs are cleared,
                        // ready for another query.
                        if (responseVo.getReturnCode() == 0) {
                            Util.showToast(context, responseVo.getMsg());
                            etPhoneNumber.setText("");
                            etQuery.setText("");
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // requestCode is not checked, so both calls show the same connection message on a timeout.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * The binding class attaches these four ids and forwards their clicks here, and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.ivDrawer, R.id.ivEmail, R.id.tvAmberSystem, R.id.btnSendQuery})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer: {
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                }
                case R.id.ivEmail: {
                    // Only the recipient is filled in, so the subject and body start empty.
                    shareToGMail(new String[]{"support@mail.example"},
                            "", "");
                    break;
                }
                case R.id.tvAmberSystem: {
                    // If no app can handle the URL, startActivity throws, and the catch below only
                    // logs the error.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/")));
                    break;
                }
                case R.id.btnSendQuery: {
                    // Both fields are checked before returning. If both are empty, both toasts
                    // show and focus lands on etQuery because it is checked last.
                    boolean cancel = false;
                    View focusView = null;

                    String query = etQuery.getText().toString().trim();
                    String phoneNumber = etPhoneNumber.getText().toString().trim();
                    // Check for a valid phoneNumber field.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        Util.showToast(context, "Enter your phone number.");
                        focusView = etPhoneNumber;
                        cancel = true;
                    }

                    if (TextUtils.isEmpty(query)) {
                        Util.showToast(context, "Enter your query.");
                        focusView = etQuery;
                        cancel = true;
                    }

                    if (cancel) {
                        // cancel is set only together with focusView, so focusView is non-null
                        // here.
                        focusView.requestFocus();
                    } else {
                        // Only the query request needs the network check here; being offline gives
                        // a toast rather than a request.
                        if (isNetworkAvailable(context)) {
                            engine.sendQuery(this, REQ_CODE_QUERY, true, phoneNumber, query);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        // Back from this screen always returns to the dashboard.
        activity.gotoDashboard();
    }

    private void setContactList() {
        try {
            // Clears and refills the list the adapter already holds instead of replacing it, so
            // the adapter keeps seeing the current data.
            contactListVoList.clear();
            contactListVoList.addAll(ContactVo.listAll(ContactVo.class));

            // An empty table hides the recycler instead of notifying the adapter, so no empty list
            // is shown.
            if (contactListVoList.size() > 0) {
                contactRecyclerView.setVisibility(View.VISIBLE);
                contactAdapter.notifyDataSetChanged();
            } else {
                contactRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * setup contact recycler view.
     */
    private void setContactRecyclerView() {
        try {
            // setHasFixedSize tells the RecyclerView that changes to the adapter's content do not
            // change its own size.
            contactRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            contactRecyclerView.setLayoutManager(layoutManager);
            contactAdapter = new ContactAdapter(context, contactListVoList, this);
            contactRecyclerView.setAdapter(contactAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * share to google email
     *
     * @param addresses recipient addresses
     * @param subject   mail subject
     * @param body      mail text
     */
    private void shareToGMail(String[] addresses, String subject, String body) {
        // Builds a plain-text SEND intent and then narrows it to a mail app where possible. If no
        // match is found, the intent stays implicit and the system resolves it. If nothing can
        // handle it, the exception propagates to onClick's catch.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, body);


        // check if gmail is installed and select it
        final PackageManager pm = activity.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
        ResolveInfo best = null;
        // The loop does not stop at the first hit, so the last matching activity in the query
        // order is chosen. A match needs a package ending in ".gm" or an activity name containing
        // "gmail".
        for (final ResolveInfo info : matches) {
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        }
        if (best != null)
            intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        activity.startActivity(intent);
    }

    /*Call contact api thread*/
    private void startContactThread() {
        // The background thread only posts a Runnable, so setContactList and the request start on
        // the handler's thread. The stored list is shown first. The server refresh follows only
        // when the network is available, so offline users still see the stored contacts.
        new Thread() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        setContactList();
                        if (isNetworkAvailable(context)) {
                            engine.getContactList(ContactUsFragment.this, REQ_CODE_GET_CONTACT, false);
                        }
                    }
                });

            }
        }.start();
    }

    @Override
    public void onContactItemClick(int requestCode, ContactVo contactVoOBJ) {
        // The number is prefixed with the "tel:" scheme, so a stored 12345 becomes "tel:12345".
        // ACTION_DIAL opens the dialer with that number filled in but does not place the call.
        String contactNumber = "tel:" + contactVoOBJ.getContactNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(contactNumber));
        context.startActivity(intent);
    }
}
