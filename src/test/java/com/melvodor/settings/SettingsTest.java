/*
 * Tests for the settings screen, reached by tapping the user name on the home screen. They cover
 * profile editing, changing the photo through a gallery pick and the crop screen, changing the
 * password, and the forced new login after the account signs in elsewhere. Each test drives the
 * real activity under Robolectric and waits on what the screen shows. It then checks the local
 * UserDataVo record and the backend's stored demo user through the shared helpers.
 */
package com.melvodor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.crop.CropImageActivity;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.ChangePasswordFragment;
import com.melvodor.ui.SettingFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

public class SettingsTest extends SettingsAppTest {

    /**
     * Waits for both the fragment and a filled name field, because the profile loads after the
     * fragment appears and later steps read its values.
     */
    private static void openSettings(HomeActivity home) {
        tap(home.findViewById(R.id.userName));
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof SettingFragment
                && ((EditText) home.findViewById(R.id.etName)).getText().length() > 0);
    }

    /** From settings, asks for a password change. */
    private static void changePassword(HomeActivity home, String oldPassword, String newPassword) {
        // The new and confirm fields get the same value, so only the old password decides the
        // outcome. The helper does not wait after the final tap.
        openSettings(home);
        tap(home.findViewById(R.id.btnChangePwd));
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof ChangePasswordFragment);
        ((EditText) home.findViewById(R.id.etOldPassword)).setText(oldPassword);
        ((EditText) home.findViewById(R.id.etNewPassword)).setText(newPassword);
        ((EditText) home.findViewById(R.id.etConfirmPassword)).setText(newPassword);
        tap(home.findViewById(R.id.btnChangePassword));
    }

    /**
     * Taps a field that opens a list dialog, lays out that dialog's list through row(), and taps
     * the item text at the given 0-based position.
     */
    private static void pick(HomeActivity home, int viewId, int position) {
        tap(home.findViewById(viewId));
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        tap(row(options, position).findViewById(R.id.tvItem));
    }

    @Test
    public void profileHeaderOpensSettingsThatSaveTheEditedProfile() throws Exception {
        HomeActivity home = home();
        openSettings(home);
        // These values are the demo user's starting profile.
        assertEquals("Demo Learner", ((EditText) home.findViewById(R.id.etName)).getText().toString());
        assertEquals("demo@melvodor.example", ((TextView) home.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals("Standard", ((TextView) home.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("18 to 25", ((TextView) home.findViewById(R.id.tvAgeGroup)).getText().toString());

        ((EditText) home.findViewById(R.id.etName)).setText("Demo Renamed");
        // Position 2 of the level list shows as Advanced and is stored as level 3, which is
        // position plus one.
        pick(home, R.id.tvLevel, 2);
        // Position 3 of the age list is stored as AgeGroup 4 by the same plus-one rule.
        pick(home, R.id.tvAgeGroup, 3);
        ((EditText) home.findViewById(R.id.etPhone)).setText("5550001234");
        tap(home.findViewById(R.id.btnSave));
        // The save is finished once the success dialog appears, so the checks below see the saved
        // values.
        waitUntil(() -> "Your profile has been updated.".equals(shownMessage()));

        assertEquals("Advanced", ((TextView) home.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("Above 35", ((TextView) home.findViewById(R.id.tvAgeGroup)).getText().toString());
        // The local record changes along with the backend copy.
        UserDataVo stored = UserDataVo.first(UserDataVo.class);
        assertEquals("Demo Renamed", stored.getName());
        assertEquals("3", stored.getLevel());
        JsonObject user = backendDemoUser();
        assertEquals("Demo Renamed", user.get("Name").getAsString());
        assertEquals("3", user.get("Level").getAsString());
        assertEquals("4", user.get("AgeGroup").getAsString());
        assertEquals("5550001234", user.get("Phone").getAsString());
    }

    /** Robolectric's ImageDecoder cannot read a file descriptor; the preview of a picked file is decoded from its path. */
    @Implements(ImageView.class)
    public static class FileImageViewShadow extends ShadowView {
        /**
         * The ImageView this shadow acts for; the shadow draws through it.
         */
        @RealObject
        private ImageView view;

        @Implementation
        protected void setImageURI(Uri uri) {
            // The URI's path is read as a file path, so a bitmap comes out only when the URI names
            // an existing file; decodeFile yields null otherwise.
            view.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        }
    }

    /**
     * The shadow is installed for this test only.
     */
    @Test
    @Config(shadows = FileImageViewShadow.class)
    public void photoIsPickedCroppedAndUploaded() throws Exception {
        // With these permissions already granted, the tap goes straight to the source dialog
        // rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home();
        openSettings(home);
        tap(home.findViewById(R.id.changeImage));
        // The negative button takes the gallery route, which the chooser check below confirms.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));

        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 640x480 JPEG is served for the content URI, so the app has real image bytes to read
        // for the picked item.
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        // The activity receives the pick result as though the gallery had returned this URI.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The app answers the pick by starting the crop screen for a result.
        Intent cropRequest = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), cropRequest.getComponent().getClassName());
        // The crop screen is built from the very intent the app sent, so it gets the same extras.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) crop.findViewById(R.id.crop_image)).getDrawable()).getBitmap();
        // The crop screen shows a 300x300 bitmap, although the source was 640x480.
        assertEquals(300, shown.getWidth());
        assertEquals(300, shown.getHeight());
        tap(crop.findViewById(R.id.crop_done));
        Intent cropped = shadowOf(crop).getResultIntent();
        // The cropped image comes back as a File in the FILE_PATH extra.
        File croppedFile = (File) cropped.getSerializableExtra("FILE_PATH");
        // Passing the crop result back to the home activity starts the upload.
        shadowOf(home).receiveResult(cropRequest, shadowOf(crop).getResultCode(), cropped);
        waitUntil(() -> "Profile image changed successfully.".equals(shownMessage()));

        // The test expects the stored name to be built from the hex form of Arrays.hashCode over
        // the cropped file's bytes, between a user1_ prefix and .jpg.
        String photo = "user1_" + Integer.toHexString(Arrays.hashCode(Files.readAllBytes(croppedFile.toPath()))) + ".jpg";
        assertEquals(photo, backendDemoUser().get("Photo").getAsString());
        assertEquals(photo, UserDataVo.first(UserDataVo.class).getPhoto());
    }

    @Test
    public void changePasswordFromSettings() throws Exception {
        HomeActivity home = home();
        // The correct old password for the demo user.
        changePassword(home, "Demo@1234", "Fresh#5678");
        // A successful change goes back to the settings fragment.
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof SettingFragment);

        // The expected toast keeps the app's own spelling.
        assertEquals("Password changed succesfully.", ShadowToast.getTextOfLatestToast());
        // The backend stores the same salted MD5 that md5() builds.
        assertEquals(md5("Fresh#5678"), backendDemoUser().get("Psw").getAsString());
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        HomeActivity home = home();
        // A wrong old password.
        changePassword(home, "Wrong@1234", "Fresh#5678");
        waitUntil(() -> "Old password is not correct.".equals(shownMessage()));

        // A refusal keeps the change-password fragment on screen and leaves the stored hash
        // unchanged.
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChangePasswordFragment);
        assertEquals(md5("Demo@1234"), backendDemoUser().get("Psw").getAsString());
    }

    @Test
    public void aSignInElsewhereForcesANewLogin() throws Exception {
        HomeActivity home = home();
        // Signing the demo user in again through the backend hands out a new token, so the token
        // the app holds stops counting.
        JsonObject login = new JsonObject();
        login.addProperty("emailId", "demo@melvodor.example");
        login.addProperty("password", md5("Demo@1234"));
        post("loginUser", login);

        // Opening settings sends the old token, and the backend's refusal brings up the
        // other-device message.
        tap(home.findViewById(R.id.userName));
        waitUntil(() -> home.getString(R.string.login_other_device).equals(shownMessage()));
        // Confirming the dialog signs the user out: the login screen starts and the local user
        // record is deleted.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserDataVo.count(UserDataVo.class));
    }
}
