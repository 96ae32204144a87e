/*
 * Shows and edits the signed-in user's profile inside HomeActivity or, when the "Value" argument
 * is "VerifyEmailId", runs a two-step email change: send an OTP, then verify it. onCreateView
 * picks the mode. Each NetworkEngine call returns through onResponseSuccess, keyed by request
 * code, which either fills the form through setUserDetails or writes results into the first local
 * UserDataVo row. The level and age-group pickers share one popup dialog and onItemClick, which
 * keeps 1-based positions that updateUserData sends. A photo change runs a permission check, then
 * ImageInputHelper, then CropImageActivity, then SendImageToServer. onAttach must run before
 * onCreateView, because context and activity come from it.
 */
package com.melvodor.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CustomPopUpAdapter;
import com.melvodor.async.AsyncSendImage;
import com.melvodor.async.NetworkEngine;
import com.melvodor.crop.CropImageActivity;
import com.melvodor.customView.ImageInputHelper;
import com.melvodor.customView.RoundedImageView;
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.PopUpVo;
import com.melvodor.vo.UpdatePhotoVo;
import com.melvodor.vo.UserDetailsVo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class SettingFragment extends BaseFragment implements CustomPopUpAdapter.OnItemClickListener, ImageInputHelper.ImageActionListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Request codes tag each NetworkEngine call so onResponseSuccess can route its reply.
     * dialgueWithYesNoButton can re-issue only the GET_USER_DETAILS and UPDATE_USER requests.
     */
    private static final int REQ_CODE_GET_USER_DETAILS = 103;
    private static final int REQ_CODE_UPDATE_USER = 104;
    private static final int REQ_CODE_UPLOAD_PIC = 105;
    private static final int REQ_CODE_UPDATE_PW = 106;
    private final int REQ_CODE_RESEND_OTP = 107;
    private final int REQ_CODE_VERIFY_EMAIL_ID = 108;

    /**
     * Set in onAttach. The same object is also cast to HomeActivity there, so hosting this
     * fragment in any other activity throws ClassCastException at attach time.
     */
    private Context context;
    private View view;

    private CommonSharedPreference mSharedPreference;
    private final String TAG = SettingFragment.class.getSimpleName();

    /**
     * Server copy of the profile, filled only when a REQ_CODE_GET_USER_DETAILS reply succeeds. It
     * stays null until then, including for the whole verify-email mode.
     */
    private UserDetailsVo userDetailsVo;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    @BindView(R.id.tvEmail)
    protected TextView tvEmail;

    @BindView(R.id.etName)
    protected EditText etName;

    @BindView(R.id.tvLevel)
    public TextView tvLevel;

    @BindView(R.id.tvAgeGroup)
    protected TextView tvAgeGroup;

    @BindView(R.id.notificationSwitch)
    public SwitchCompat notificationSwitch;

    @BindView(R.id.ivAnimator)
    protected ViewAnimator ivAnimator;

    @BindView(R.id.ivPhoto)
    public RoundedImageView ivPhoto;

    @BindView(R.id.ivPhoneWarning)
    public ImageView ivPhoneWarning;

    /**
     * verifyEmailLayout and settingLayout are the two alternative screens. emailLayout and
     * otpLayout are the two steps shown inside verifyEmailLayout.
     */
    @BindView(R.id.verifyEmailLayout)
    public RelativeLayout verifyEmailLayout;

    @BindView(R.id.settingLayout)
    public RelativeLayout settingLayout;

    @BindView(R.id.emailLayout)
    public RelativeLayout emailLayout;

    @BindView(R.id.otpLayout)
    public RelativeLayout otpLayout;

    @BindView(R.id.btnChangePwd)
    public TextView btnChangePwd;

    @BindView(R.id.etPhone)
    public EditText etPhone;

    @BindView(R.id.etEmail)
    public EditText etEmail;

    @BindView(R.id.etOtp)
    public EditText etOtp;

    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    private ImageInputHelper imageInputHelper;

    /**
     * Passed to checkAndRequestPermissions and matched again in onRequestPermissionsResult, so
     * both sides must use this same value.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    /**
     * Holds the picker dialog that is currently open so onItemClick can dismiss it. Each
     * dialgueChangeOption call overwrites the reference.
     */
    private ProgressDialog popupProgressDailogue;
    private CustomPopUpAdapter adapter;
    /**
     * level and ageGroup are 1-based positions into listLevels and listAgeGroup, with 0 meaning
     * unset. setUserDetails loads them, onItemClick changes them, updateUserData sends them, and
     * updateDataInDb stores level.
     */
    private int level, ageGroup;
    private boolean isTipsEnabled;
    private List<PopUpVo> listLevels;
    private List<PopUpVo> listAgeGroup;
    private List<String> allLevel;
    /**
     * Used only in verify mode. userSysId comes from the local record. emailId is captured when
     * Send OTP is pressed, then reused for verification and for the local save.
     */
    private long userSysId;
    private String emailId;

    /**
     * Request code for CropImageActivity. onActivityResult matches it to pick up the cropped
     * image.
     */
    private static final int REQUEST_CODE = 99;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A new Bundle holding only "fragmentTag" (the class's simple name) is passed up instead
        // of savedInstanceState, so any saved state never reaches the superclass.
        Bundle arg = new Bundle();
        arg.putString("fragmentTag", TAG);
        super.onCreate(arg);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // When the fragment returns from the back stack (for example after ChangePasswordFragment
        // or ReferFriendFragment replaced it), the same instance is asked for a view again. The
        // cached view is reused and only the back listener is re-registered. Binding, mode
        // selection and the details request do not run again.
        if (view != null) {
            activity.homeBackListener = SettingFragment.this;
            return view;
        }

        view = inflater.inflate(R.layout.fragment_setting, container, false);

        try {

            closeKeyboard(context);

            // Binding must happen before any @BindView field is touched below. It also wires the
            // @OnClick handler.
            ButterKnife.bind(SettingFragment.this, view);

            // Registers this fragment as the activity's back handler and result fragment, then
            // clears the menu highlight by passing -1.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.homeBackListener = SettingFragment.this;
            activity.sendEvent("Setting");
            activity.resultfragment=SettingFragment.this;
            activity.selectMenuItem(-1);
            fragmentManager = activity.getSupportFragmentManager();

            mSharedPreference = new CommonSharedPreference(context);
            engine = new NetworkEngine(context);
            imageInputHelper = new ImageInputHelper(SettingFragment.this);
            imageInputHelper.setImageActionListener(this);

            // Without a "Value" string, s.equalsIgnoreCase throws. The catch below then logs it
            // and skips setting up the layouts and the phone listeners.
            Bundle b = getArguments();
            String s = b.getString("Value");

            tvTitle.setText("Setting");

            // Verify mode: the email field is prefilled from the first local UserDataVo row, and
            // userSysId is kept for the OTP calls.
            if (s.equalsIgnoreCase("VerifyEmailId")) {

                verifyEmailLayout.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.GONE);
                emailLayout.setVisibility(View.VISIBLE);
                otpLayout.setVisibility(View.GONE);

                UserDataVo vo = UserDataVo.first(UserDataVo.class);
                userSysId = vo.getUserSysId();
                etEmail.setText(vo.getEmailId().trim());

            } else {

                verifyEmailLayout.setVisibility(View.GONE);
                settingLayout.setVisibility(View.VISIBLE);
                emailLayout.setVisibility(View.GONE);
                otpLayout.setVisibility(View.GONE);

                // Settings mode: the form is filled later, when the details reply reaches
                // onResponseSuccess. setUserDetails indexes listLevels and listAgeGroup, so
                // setPopList must have built them before that reply is handled.
                if (isNetworkAvailable(context)) {
                    engine.callGetUserDetailByIdApi(SettingFragment.this, REQ_CODE_GET_USER_DETAILS, true);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }

                setPopList();

                // Social-login accounts never see the change-password button.
                if (mSharedPreference.getIsSocialLogin()) {
                    btnChangePwd.setVisibility(View.GONE);
                }
            }

            setTextChangeListener();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds the picker items from the level_type and age_group string arrays. A stored level
     * larger than the number of levels makes allLevel.get throw IndexOutOfBoundsException.
     */
    private void setPopList() {
        listLevels = new ArrayList<>();
        listAgeGroup = new ArrayList<>();
        PopUpVo vo;

        allLevel = Arrays.asList(getResources().getStringArray(R.array.level_type));
        List<String> allAgeGroup = Arrays.asList(getResources().getStringArray(R.array.age_group));

        UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);

        for (int i = 0; i < allLevel.size(); i++) {
            vo = new PopUpVo();
            vo.setItem(allLevel.get(i));

            // The stored level is 1-based: a level of "3" selects allLevel.get(2), and "0" selects
            // nothing. A non-numeric value throws here, and onCreateView's catch then skips the
            // rest of its setup, including setTextChangeListener.
            int storedLevel = Integer.parseInt(userDataVo.getLevel());
            String s = storedLevel > 0 ? allLevel.get(storedLevel - 1) : null;
            vo.setSelected(false);
            if (s != null && s.equalsIgnoreCase(allLevel.get(i))) {
                vo.setSelected(true);
            }
            listLevels.add(vo);
        }

        // Age-group items are never pre-selected. The current age group appears only as the
        // tvAgeGroup text set in setUserDetails.
        for (int i = 0; i < allAgeGroup.size(); i++) {
            vo = new PopUpVo();
            vo.setItem(allAgeGroup.get(i));
            vo.setSelected(false);

            listAgeGroup.add(vo);
        }
    }

    /**
     * Creates a new adapter on every call and replaces the field. The adapter reports taps back
     * through onItemClick together with the reqCode given here.
     */
    private void setRecyclerView(RecyclerView rvItems, List<PopUpVo> list, int reqCode) {
        try {

            rvItems.setHasFixedSize(true);
            rvItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new CustomPopUpAdapter(context, list, reqCode, this);
            rvItems.setAdapter(adapter);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The phone warning icon hides only when the trimmed text is longer than 5 characters: "12345"
     * shows it and "123456" hides it. beforeTextChanged tests the old text, but afterTextChanged
     * runs last, so the final state follows the new text. Losing focus takes the else branch and
     * shows the icon whatever the length.
     */
    private void setTextChangeListener(){
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && etPhone.getText().toString().trim().length() > 5){
                    ivPhoneWarning.setVisibility(View.GONE);

                }else {
                    ivPhoneWarning.setVisibility(View.VISIBLE);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (s.toString().trim().length() > 5){
                    ivPhoneWarning.setVisibility(View.GONE);

                }else {
                    ivPhoneWarning.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 5){
                    ivPhoneWarning.setVisibility(View.GONE);

                }else {
                    ivPhoneWarning.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 5){
                    ivPhoneWarning.setVisibility(View.GONE);

                }else {
                    ivPhoneWarning.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills the form from userDetailsVo. Any exception here is logged, and every step after the
     * failing one is skipped.
     */
    private void setUserDetails() {
        try {
            etName.setText(userDetailsVo.getName());

            // A null, empty, "N/A" or "0" phone number shows the placeholder "N/A" with the
            // warning icon. That placeholder is what updateUserData later reads back as the phone.
            if (userDetailsVo.getPhoneNum() == null || userDetailsVo.getPhoneNum().trim().equalsIgnoreCase("") ||
                    userDetailsVo.getPhoneNum().trim().equalsIgnoreCase("N/A") || userDetailsVo.getPhoneNum().trim().equalsIgnoreCase("0")) {
                etPhone.setText("N/A");
                ivPhoneWarning.setVisibility(View.VISIBLE);
            } else {
                etPhone.setText(userDetailsVo.getPhoneNum());
                ivPhoneWarning.setVisibility(View.GONE);
            }

            String email = userDetailsVo.getEmailId().trim();
            // Every "..." sequence is removed from the email before display, so "a...b" shows as
            // "ab".
            if (email.contains("..."))
                email = userDetailsVo.getEmailId().trim().replace("...", "").trim();

            tvEmail.setText(email);

            // Setting the first age group here first means the label still has text if a parseInt
            // below throws and the catch skips the later assignment.
            tvAgeGroup.setText(listAgeGroup.get(0).getItem());
            level = Integer.parseInt(userDetailsVo.getLevelIndex());
            ageGroup = Integer.parseInt(userDetailsVo.getAgeGroup());

            // The server index is 1-based: 0 shows the first item and 2 shows listLevels.get(1).
            // An index larger than the list throws, which skips the tips switch and the photo
            // load.
            if (level == 0)
                tvLevel.setText(listLevels.get(0).getItem());
            else
                tvLevel.setText(listLevels.get(level - 1).getItem());

            if (ageGroup == 0)
                tvAgeGroup.setText(listAgeGroup.get(0).getItem());
            else
                tvAgeGroup.setText(listAgeGroup.get(ageGroup - 1).getItem());

            // The field is kept in step with the switch so both hold the server value until the
            // user saves.
            isTipsEnabled = userDetailsVo.isTipsEnabled();
            notificationSwitch.setChecked(userDetailsVo.isTipsEnabled());

            String photoUrl = Util.getProperImageUrl(userDetailsVo.getPhoto());

            Util.imageWithPicasso(ivPhoto, photoUrl, context, ivAnimator,
                    true, true, context.getResources().getDrawable(R.drawable.no_image), 0);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void showImageCaptureDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Image")
                .setMessage(context.getResources().getString(R.string.select_image_or_click))
                .setNegativeButton("Gallery", (dialog, which) -> {
                    dialog.dismiss();
                    imageInputHelper.selectImageFromGallery();
                })
                .setPositiveButton("Camera", (dialog, which) -> {
                    dialog.dismiss();
                    imageInputHelper.takePhotoWithCamera();
                }).create().show();
    }

    private String name;

    /**
     * Only the name is validated. The phone is sent as typed, including the "N/A" placeholder.
     * level goes as a string and ageGroup as an int.
     */
    private void updateUserData() {

        try {

            name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();

            View focusView = null;
            boolean cancel = false;

            // The tips flag is read from the switch at save time. updateDataInDb later stores this
            // same value.
            isTipsEnabled = false;
            if (notificationSwitch.isChecked())
                isTipsEnabled = true;

            if (TextUtils.isEmpty(name)) {
                etName.setError(getString(R.string.error_field_required));
                focusView = etName;
                cancel = true;
            }

            // focusView is never null when cancel is true, because the name check is the only
            // check and it sets both.
            if (cancel) {
                focusView.requestFocus();
            } else {
                if (isNetworkAvailable(context)) {
                    closeKeyboard(context);
                    engine.callUpdateUserApi(SettingFragment.this, REQ_CODE_UPDATE_USER, true, name,
                            "", String.valueOf(level), ageGroup, isTipsEnabled, phone);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The adapter's position is 0-based and is stored as 1-based: tapping the third level gives
     * level 3, and updateUserData later sends "3". popupProgressDailogue must already be set by
     * dialgueChangeOption, since it is dismissed first.
     */
    @Override
    public void onItemClick(int position, PopUpVo vo, int reqCode) {

        popupProgressDailogue.dismiss();
        // 10 = level list, 12 = age group list (see onClick)
        switch (reqCode) {
            case 10:
                level = position + 1;
                tvLevel.setText(vo.getItem());
                break;
            case 12:
                ageGroup = position + 1;

                tvAgeGroup.setText(vo.getItem());
                break;
        }
    }

    /**
     * A ProgressDialog is used only as a shell: it is shown, then its content is swapped for the
     * multi-option layout on a transparent background. Because it is cancelable, pressing back
     * closes it with no selection and leaves level and ageGroup unchanged.
     */
    public void dialgueChangeOption(String title, int reqCode, List<PopUpVo> list) {

        try {

            popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialogue_for_multi_option);
            popupProgressDailogue.setCancelable(true);

            TextView tvTite = popupProgressDailogue.findViewById(R.id.tv_loading);
            tvTite.setText(title);

            RecyclerView rvItems = popupProgressDailogue.findViewById(R.id.recyclerView);
            setRecyclerView(rvItems, list, reqCode);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Retry prompt used after a reply fails to parse. The four-argument ProgressDialog.show
     * creates a non-cancelable dialog, so the user must choose. No opens the dashboard. Yes
     * re-issues only the details request or updateUserData; any other reqCode just closes the
     * dialog.
     */
    public void dialgueWithYesNoButton(String message, int reqCode) {

        try {

            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);

            TextView tvNo = mProgressDialog.findViewById(R.id.tvNo);

            TextView tvTitle = mProgressDialog.findViewById(R.id.tv_loading);
            tvTitle.setText(message);

            TextView tvYes = mProgressDialog.findViewById(R.id.tvYes);

            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    activity.gotoDashboard();
                }
            });

            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mProgressDialog.dismiss();

                    if (isNetworkAvailable(context)) {
                        switch (reqCode) {
                            case REQ_CODE_GET_USER_DETAILS:
                                engine.callGetUserDetailByIdApi(SettingFragment.this, REQ_CODE_GET_USER_DETAILS, true);
                                break;
                            case REQ_CODE_UPDATE_USER:
                                updateUserData();
                                break;
                        }

                    } else {
                        Util.showToast(SettingFragment.this.context, "No Internet Connection");
                    }

                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The actual grant state is rechecked instead of reading grantResults. Camera is checked
     * first, then storage, and the chooser opens only when both are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {

            if (androidx.core.content.ContextCompat.checkSelfPermission(SettingFragment.this.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Util.showToast(context, "Permission required for camera.");
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(SettingFragment.this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Util.showToast(context, "Permission required for access gallery.");
            } else {
                showImageCaptureDialog();
            }
        }
    }

    @OnClick({R.id.tvPromoCode, R.id.btnSave, R.id.tvLevel, R.id.tvAgeGroup, R.id.ivPhoto, R.id.changeImage, R.id.ivDrawer, R.id.btnChangePwd,
            R.id.btnVerifyEmail, R.id.btnSendOtp})

    public void onClick(View view) {
        try {
            String title;
            int type;
            List<PopUpVo> list;

            switch (view.getId()) {

                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.tvPromoCode:
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new ReferFriendFragment()).addToBackStack(null).commit();
                    break;
                // userDetailsVo is passed as it stands, which is null if the details reply has not
                // arrived yet.
                case R.id.btnChangePwd:
                    ChangePasswordFragment fragment = new ChangePasswordFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userDetail", userDetailsVo);
                    fragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commit();

                    break;
                case R.id.tvLevel:

                    title = "Select your level";
                    type = 10;
                    list = listLevels;

                    dialgueChangeOption(title, type, list);
                    break;
                case R.id.tvAgeGroup:
                    title = "Select your age group";
                    type = 12;
                    list = listAgeGroup;

                    dialgueChangeOption(title, type, list);
                    break;
                case R.id.btnSave:
                    updateUserData();
                    break;
                // Both views share one path. If permissions are already granted the chooser opens
                // at once; otherwise it opens from onRequestPermissionsResult once both are
                // granted.
                case R.id.changeImage:
                case R.id.ivPhoto:
                    if (checkAndRequestPermissions(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        showImageCaptureDialog();
                    }
                    break;
                // otpLayout becomes visible only after a successful REQ_CODE_RESEND_OTP reply, so
                // emailId has already been captured by Send OTP when this runs.
                case R.id.btnVerifyEmail:

                    // Clearing the previous error first means a corrected entry no longer shows
                    // the old message.
                    etOtp.setError(null);
                    View focusView = null;
                    boolean cancel = false;

                    String otp = etOtp.getText().toString().trim();
                    if (TextUtils.isEmpty(otp)) {
                        etOtp.setError(getString(R.string.error_field_required));
                        focusView = etOtp;
                        cancel = true;
                    }

                    if (cancel) {
                        if (focusView != null)
                            focusView.requestFocus();
                    } else {

                        closeKeyboard(context);
                        if (isNetworkAvailable(context)) {
                            engine.changeAndVerifyEmailId(this, REQ_CODE_VERIFY_EMAIL_ID, true, userSysId, emailId, otp);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }

                    }

                    break;
                // focusView and cancel are the variables declared in the btnVerifyEmail case.
                // Switch cases share one scope, so this case must assign them again instead of
                // declaring them.
                case R.id.btnSendOtp:

                    etEmail.setError(null);
                    focusView = null;
                    cancel = false;

                    // Stored in the field so the later verify call and the local save use exactly
                    // the address that received the OTP.
                    emailId = etEmail.getText().toString().trim();
                    if (TextUtils.isEmpty(emailId)) {
                        etEmail.setError(getString(R.string.error_field_required));
                        focusView = etEmail;
                        cancel = true;
                    }

                    if (cancel) {
                        if (focusView != null)
                            focusView.requestFocus();
                    } else {

                        closeKeyboard(context);
                        if (isNetworkAvailable(context)) {
                            engine.resendOtp(this, REQ_CODE_RESEND_OTP, true, "authToken", userSysId, emailId);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }

                    }

                    break;
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }


    /**
     * Both image callbacks send the picked image to CropImageActivity with 300 by 300 size extras.
     * The cropped result comes back to onActivityResult under REQUEST_CODE.
     */
    @Override
    public void onImageSelectedFromGallery(Uri uri, File imageFile) {
        try {

            Intent i = new Intent(activity, CropImageActivity.class);
            i.putExtra("selectUri", uri);
            i.putExtra("selectFile", imageFile);
            i.putExtra("image_height", 300);
            i.putExtra("image_width", 300);
            startActivityForResult(i, REQUEST_CODE);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onImageTakenFromCamera(Uri uri, File imageFile) {
        try {

            Intent i = new Intent(activity, CropImageActivity.class);
            i.putExtra("selectUri", uri);
            i.putExtra("selectFile", imageFile);
            i.putExtra("image_height", 300);
            i.putExtra("image_width", 300);
            startActivityForResult(i, REQUEST_CODE);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * A timeout only shows a message. Unlike a parse failure, it offers no retry.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String errorMessage) {
        String s = "Please check your internet connection\nand try again!";
        dialgueWithButton(context, s);
    }

    /**
     * The reply is parsed twice: once into a JSONObject, once through Gson into CommonResponseVo
     * to read the return code. A null reply is ignored. Any exception, such as malformed JSON or a
     * missing "response" object, leads to the retry dialog.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object json) {

        if (json != null) {

            try {

                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(json.toString());
                CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                switch (requestCode) {

                    // Return code 0 takes the profile from the nested "response" object. -6 sends
                    // the user to log in again.
                    case REQ_CODE_GET_USER_DETAILS:
                        if (vo.getReturnCode() == 0) {
                            jsonObject = jsonObject.getJSONObject("response");
                            userDetailsVo = gson.fromJson(jsonObject.toString(), UserDetailsVo.class);

                            setUserDetails();

                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();

                        } else {
                            String s = "Not able to commmunicate with server,\ntry later!";
                            dialgueWithButton(context, s);
                        }
                        break;
                    case REQ_CODE_UPDATE_USER:

                        // The local record changes only after the server confirms, so a failed
                        // save leaves local data unchanged.
                        if (vo.getReturnCode() == 0) {

                            updateDataInDb();

                            String msg = "Your profile has been updated.";
                            dialgueWithButton(context, msg);

                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    // The server's message is shown whatever the return code is.
                    case REQ_CODE_UPLOAD_PIC:

                        String msg = vo.getMsg();
                        dialgueWithButton(context, msg);

                        break;

                    case REQ_CODE_UPDATE_PW:
                        if (vo.getReturnCode() == 0) {
                            String s = "Password changed succesfully.";
                            dialgueWithButton(context, s);

                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();

                        } else {
                            String s = "Not able to commmunicate with server,\ntry later!";
                            dialgueWithButton(context, s);
                        }
                        break;

                    case REQ_CODE_RESEND_OTP:

                        if (vo.getReturnCode() == 0) {
                            // msg is the variable declared in the REQ_CODE_UPLOAD_PIC case. The
                            // shared switch scope lets this case assign it.
                            msg = "OTP sent at your registered Email-Id.";
                            Util.showToast(SettingFragment.this.context, msg);

                            // Success moves the screen from the email step to the OTP step.
                            otpLayout.setVisibility(View.VISIBLE);
                            emailLayout.setVisibility(View.GONE);
                        } else {
                            String s = "Otp not sent, Try again.";
                            dialgueWithButton(context, s);
                        }
                        break;

                    case REQ_CODE_VERIFY_EMAIL_ID:

                        if (vo.getReturnCode() == 0) {
                            // Marks the email as verified and saves the new address locally.
                            // activity.userDataVo is then reloaded from the database so the
                            // activity sees the change before returning to the dashboard.
                            UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
                            userDataVo.setEmailVerified(true);
                            userDataVo.setEmailId(emailId);
                            userDataVo.save();

                            activity.userDataVo = UserDataVo.first(UserDataVo.class);
                            activity.gotoDashboard();

                        } else {
                            msg = vo.getMsg();
                            dialgueWithButton(context, msg);
                        }
                        break;
                }

            } catch (Exception e) {
                CommonCustomLog.error(e);
                String s = "Not able to commmunicate with server,\ntry later!";
                dialgueWithYesNoButton(s, requestCode);
            }
        }
    }

    /**
     * Writes the name, an empty nickname, the level and the tips flag to the first local row.
     * ageGroup and phone are not stored locally.
     */
    private void updateDataInDb() {
        try {

            UserDataVo vo = UserDataVo.first(UserDataVo.class);

            vo.setName(name);
            vo.setNickName("");
            vo.setLevel(String.valueOf(level));
            vo.setTipsEnable(isTipsEnabled);

            vo.save();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 23 and 24 are the gallery/camera results handled by ImageInputHelper
        if(requestCode == 24||requestCode == 23) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    imageInputHelper.onActivityResult(requestCode, resultCode, data);
                }

            } catch (Exception e) {
                CommonCustomLog.error(e);

            }
        }else if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                try {

                    // CropImageActivity returns the image under "scannedResult" (a Uri) and
                    // "FILE_PATH" (a File). The preview is replaced before the upload starts.
                    Uri resultUrl = data.getExtras().getParcelable("scannedResult");
                    File imageFile = (File) data.getExtras().getSerializable("FILE_PATH");

                    ivPhoto.setImageURI(resultUrl);

                    if (isNetworkAvailable(context)) {
                        if (imageFile != null)
                            new SendImageToServer(imageFile).run();
                    } else {
                        String s = "No Internet Connection";
                        dialgueWithButton(context, s);
                    }

                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
            }
        }

    }

    /**
     * Uploads one cropped image file. Its own callback applies the result to the local record, the
     * shared preferences, the drawer and the preview.
     */
    public class SendImageToServer implements Runnable {

        File tempFile;

        public SendImageToServer(File imageFile) {
            this.tempFile = imageFile;
        }

        @Override
        public void run() {
            try {

                ParserCallbackInterface callback = new ParserCallbackInterface() {

                    @Override
                    public void onConnectionTimeout(int requestCode, String errorMessage) {
                        String s = "Please check your internet connection\nand try again!";
                        dialgueWithButton(context, s);
                    }

                    @Override
                    public void onResponseSuccess(int requestCode, Object json) {

                        if (json != null) {

                            try {

                                String msg;
                                Gson gson = new Gson();
                                JSONObject jsonObject = new JSONObject(json.toString());
                                CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                                // On success the returned photo is written into the local record,
                                // userDetailsVo and the shared preferences. The social image
                                // preference is cleared to "".
                                if (vo.getReturnCode() == 0) {
                                    msg = "Profile image changed successfully.";
                                    dialgueWithButton(context, msg);

                                    jsonObject = jsonObject.getJSONObject("response");
                                    UpdatePhotoVo updateVo = gson.fromJson(jsonObject.toString(), UpdatePhotoVo.class);

                                    UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
                                    userDataVo.setPhoto(updateVo.getPhoto());
                                    userDataVo.setPhotoF("NO");

                                    activity.userName.setText(userDataVo.getName());
                                    mSharedPreference.setSocialImage("");
                                    userDetailsVo.setPhoto(updateVo.getPhoto());

                                    // The auth type decides which provider image flag is copied
                                    // from the reply. Other auth types copy neither flag.
                                    String authType = mSharedPreference.getAuthType();
                                    if (authType.equalsIgnoreCase("google")) {
                                        userDataVo.setGoogleImageUsed(updateVo.getIsGoogleImageUsed());
                                    } else if (authType.equalsIgnoreCase("facebook")) {
                                        userDataVo.setFbImageUsed(updateVo.getIsFbImageUsed());
                                    }
                                    // Saved only after every setter, including the
                                    // provider-specific flag, has run.
                                    userDataVo.save();

                                    String photoUrl = Util.getProperImageUrl(userDataVo.getPhoto());
                                    Util.imageWithPicasso(ivPhoto, photoUrl, context, ivAnimator,
                                            true, true, context.getResources().getDrawable(R.drawable.no_image), 0);

                                    // The drawer avatar gets the same URL that was just loaded
                                    // into ivPhoto.
                                    activity.setDrawerAvatar(photoUrl);

                                } else if (vo.getReturnCode() == -6) {
                                    activity.loginAgain();

                                } else {

                                    msg = vo.getMsg();
                                    dialgueWithButton(context, msg);

                                    UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);

                                    // A rejected upload puts the preview back to the server's
                                    // photo from userDetailsVo, replacing the cropped image shown
                                    // in onActivityResult.
                                    String url = userDetailsVo.getPhoto();
                                    String photoUrl = Util.getProperImageUrl(url);

                                    Util.imageWithPicasso(ivPhoto, photoUrl, context, ivAnimator,
                                            true, true, context.getResources().getDrawable(R.drawable.no_image), context.getResources().getDrawable(R.drawable.no_image), 0);
                                }

                            } catch (Exception e) {
                                CommonCustomLog.error(e);

                                // requestCode here is 102, which matches neither case in
                                // dialgueWithYesNoButton, so its Yes button only closes the
                                // dialog.
                                String s = "Not able to commmunicate with server,\ntry later!";
                                dialgueWithYesNoButton(s, requestCode);
                            }
                        }
                    }
                };

                // The upload is sent as a POST with request code 102, a please-wait message, and
                // the cropped file's absolute path.
                AsyncSendImage asyncSendImage = new AsyncSendImage(context, callback, "POST",
                        "https://uploads.example/api/upload/UserAvatar", 102, true, context.getString(R.string
                        .please_wait_), tempFile.getAbsolutePath());
                asyncSendImage.execute();

            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }
}
