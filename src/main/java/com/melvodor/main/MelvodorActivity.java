/*
 * Base activity that initializes Firebase and the Sugar ORM on creation and registers its window
 * with ViewServer across the lifecycle. It gives subclasses two helpers: a single shared message
 * dialog and a check for a connected network. The dialog is held in a static field, so every
 * activity built on this class shares it.
 */
package com.melvodor.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.orm.SugarContext;
import com.google.firebase.FirebaseApp;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;

public class MelvodorActivity  extends AppCompatActivity {


    /**
     * Shared across all instances; a new message replaces any dialog still showing.
     */
    static ProgressDialog mProgressDialog;
    /**
     * Dismisses the previous dialog first, so at most one message dialog from this helper is
     * visible at a time; errors are logged, not thrown.
     */
    public static void dialgueWithButton(Context mContext, String message){
        try {

            if(mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            mProgressDialog =  ProgressDialog.show(mContext, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView loadingTv = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            loadingTv.setText(message);
            TextView okTv = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Returns true if any network reported by the connectivity service is CONNECTED; returns false
     * when the service or its list is null or when anything throws.
     */
    public boolean isNetworkAvailable(Context context) {
        boolean available = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return available;
            }
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            if (netInfo == null) {
                return available;
            }
            // The loop keeps going after the first match, which does not change the result.
            for (int i = 0; i < netInfo.length; i++)
                if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                    available = true;
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return available;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        SugarContext.init(this);
        // This registration pairs with removal in onDestroy and focus updates in onResume.
        ViewServer.get(MelvodorActivity.this).addWindow(MelvodorActivity.this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewServer.get(MelvodorActivity.this).removeWindow(MelvodorActivity.this);

    }

    @Override
    public void onResume() {
        super.onResume();
        ViewServer.get(MelvodorActivity.this).setFocusedWindow(MelvodorActivity.this);
    }


}
