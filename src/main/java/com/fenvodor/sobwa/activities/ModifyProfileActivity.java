/*
 * Lets the signed-in user view and edit their profile: name, email, phone number, postal address,
 * a profile picture and two government-ID pictures. onCreate first fills the form from
 * SessionManager. It then starts two asynchronous loads, the Retrofit profile call and a Graph API
 * friend-count request, and their results overwrite the session values when they arrive. Picked or
 * captured pictures come back through onActivityResult. That method records file paths in fields
 * where the literal text "null" means nothing was chosen. Saving copies the form into the
 * underscore fields, validates the email, and posts everything as one multipart request on an
 * AsyncTask, after which ProfileActivity is opened and this screen finishes.
 */
package com.fenvodor.sobwa.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.AlertDialogManager;
import com.fenvodor.sobwa.classess.RoundedImageView;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.util.Constant;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetProfileDetailsPojo;
import com.fenvodor.sobwa.retrofit.jsonresponse.SaveProfileResponse;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyProfileActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The pattern needs a local part of 1 to 256 letters, digits or the characters + . _ % -, then
     * "@", then a label starting with a letter or digit of up to 65 characters, then one or more
     * dot-prefixed labels of up to 26 characters; matches() requires the whole text to fit, so a
     * trailing space fails.
     */
    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern
            .compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\."
                    + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");
    /**
     * Request codes handed to requestPermissions in onCreate for the storage prompt and the camera
     * prompt.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 7;


    private static final String TAG = ModifyProfileActivity.class.getSimpleName();
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell a camera
     * photo, a cropped bitmap, a gallery pick and the government-ID multi-selection apart.
     */
    private static final int PICK_FROM_CAMERA = 11;
    private static final int CROP_FROM_CAMERA = 12;
    private static final int PICK_FROM_FILE = 13;
    private static final int PICK_IMAGE_MULTIPLE = 14;
    /**
     * Path of the profile picture to upload; the four-letter text "null", not a Java null, means
     * no new picture, and profileUpdate leaves out the picture part only when it sees that text
     * (ignoring case).
     */
    public String img_profile_pic_Path = "null";
    /**
     * Base64 text of the cropped bitmap, set only by the CROP_FROM_CAMERA result.
     */
    public String imageFile;
    byte[] byt;
    Dialog dialog;
    SessionManager session;
    APIInterface apiInterface;
    /**
     * Stays null until the Retrofit profile call returns a body, which is why the government-ID
     * banner click tests it before reading it.
     */
    GetProfileDetailsPojo get_profile_details;
    ModifyProfileActivity mContext;
    /*################## UI Components of this Activity ###################*/
    private ImageView img_close;
    private TextView txt_setting;
    private Button btn_save_profile;
    private LinearLayout add_phone_number, lnrImages;
    private ViewGroup fill_your_no_sync_banner, fill_your_no_static_banner, LL_email_verify, govt_id_static_banner, fb_sync_banner;
    private EditText txt_email_id_u, edt_user_name;
    private TextView txt_view_public_profile;
    LinearLayout govt_id_sync_banner;
    ImageView img_email_verify;
    SaveProfileResponse save_profile;
    /**
     * Filled from the server profile response; an empty picture URL here makes the response
     * handler fall back to the Facebook picture.
     */
    String _server_fb_user_id = "";
    String _server_profile_pic_ur = "";
    String _server_user_joined_date = "";

    AlertDialogManager alert = new AlertDialogManager();
    public Activity c;
    ProgressDialog progress;
    String count;
    int click_flag = 0;
    private RoundedImageView img_profile_pic;
    private TextView txt_user_mobile_no, txt_user_email_id, edt_user_experience, txt_user_fb_friends_count;
    private TextView edt_user_postal_address;

    private RequestBody r_user_id, r_user_name,
            r_user_phone_number, r_user_fb_friend_count, r_user_experience, r_user_address, r_user_email;
    private MultipartBody.Part profile_pic = null, govt_id_img1 = null, govt_id_img2 = null;
    /**
     * File paths of the first two government-ID pictures from PICK_IMAGE_MULTIPLE; the text "null"
     * marks a slot as empty and keeps it out of the upload.
     */
    private String govt_id_img = "null", govt_id_img22 = "null";
    private File profile, govt_id_img_1, govt_id_img_2, compressedProfileImage, compressedGovtImage1, compressedGovtImage2;
    private RequestBody profile_request_file, govt_id_request_file1, govt_id_request_file2;
    //Variable defined
    private String _User_id, _Message, _Status;
    /**
     * Working copies of profile values: some come from the session in getSharePrefValues, some
     * from the server response, and the _edt_ and _txt_ ones are refreshed from the form by
     * getTextValues just before saving.
     */
    private String _user_name = "", _edt_user_name = "", _edt_user_experience = "", _email_id = "", _txt_user_mobile_no = "",
            _fb_profile_pic, _txt_user_email_id = "", _edt_user_postal_address = "", _txt_user_fb_friends_count = "", _mobile_number = "",
            _fb_user_id, _email_id_u = "", fb_user_id = "", fb_pic_url = "";

    private Bitmap resized, yourbitmap;
    private String _contact_number = "";
    /**
     * Read from the session in setText; setView uses it to choose between the verified-number
     * banner and the email verify row.
     */
    private Boolean _isContactVerified = false;
    private Uri mImageCaptureUri;
    private AlertDialog alertDialog;
    private ArrayList<String> imagesPathList;
    private ProgressDialog mProgressDialog;
    private ProgressDialog mUpdateProfileDialog;
    private ProgressDialog mUpdateProfilePD;
    private File actualImage;

    private static long back_pressed;
    boolean doubleBackToExitPressedOnce = false;

    SweetAlertDialog pDialog;

    List<MultipartBody.Part> files;

    MultipartBody requestBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_modify_profile);

        // The session and API client are built first because getSharePrefValues, setText and the
        // profile task all read them.
        session = new SessionManager(getApplicationContext());
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);

        // Order matters: session values must be loaded before setText and setView read _user_name
        // and _fb_user_id, and initUI must find the views before listeners or text are attached to
        // them.
        getSharePrefValues();
        initUI();
        // After the listeners, the Graph request and the profile AsyncTask are started; both
        // return at once, so setText fills the form from the session first and their results
        // overwrite it later.
        initListener();

        /*################# Facebook GRAPH Request ##################*/
        RequestData();
        /*################# ASync for GET PROFILE API  ##################*/
        new getProfileDetailsAsyncTask().execute();
        /*################# Setting the values stored in the session ##################*/
        setText();

        // ASnc Dialog to show that Profile is being updated
        mUpdateProfilePD = new ProgressDialog(this);
        // This dialog is assigned after the profile task was started, but the task's onPostExecute
        // is posted to the main thread, which is still inside onCreate, so the field is set before
        // it is dismissed there.
        mUpdateProfilePD.setMessage(getResources().getString(R.string.updating_profile));
        mUpdateProfilePD.setIndeterminate(true);

            /*################# Setting the stored mobile number  ##################*/
        if (!_contact_number.isEmpty()) {
            // By now setText has replaced _contact_number with the session value, so a stored
            // number switches to the sync banner; the server response repeats this check later
            // with its own number.
            txt_user_mobile_no.setText(_contact_number);
            fill_your_no_sync_banner.setVisibility(View.VISIBLE);
            fill_your_no_static_banner.setVisibility(View.GONE);
        }
              /*################# MAKING Sync/NotSync Banner VISIBLE according to the getters ##################*/
        try {
            // setView reads _isContactVerified, which setText sets, so it has to run after
            // setText.
            setView();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Request for ReadExternal Storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permissions are asked one at a time: if storage is missing only that is requested,
            // and the early return skips the camera check and the StrictMode step for this launch;
            // the camera is asked on a later launch once storage is granted.
            if (checkSelfPermission
                    (Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return;
            } else {
                if (checkSelfPermission(
                        Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                    return;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /* required when photo is taken from camera */
            try {
                // disableDeathOnFileUriExposure is not part of the public SDK, so it is looked up
                // by name and invoked as a static method with a null target; any failure is only
                // printed.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*######## Requesting Facebook GRAPH API #########*/
    private void RequestData() {
        // Asks the Graph API for the current token's own node with just the friends field and
        // writes friends.summary.total_count into the friends-count view; a null JSON body leaves
        // the view unchanged, and a missing key is caught and logged.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        JSONObject json = response.getJSONObject();
                        if (json != null) {
                            try {
                                Log.i(TAG, "json" + json.toString());
                                String friendsCount = json.getJSONObject("friends").getJSONObject("summary").getString("total_count");
                                txt_user_fb_friends_count.setText(friendsCount);
                                Log.e(TAG, friendsCount);
                            } catch (Exception ex) {
                                Log.e(TAG, ex.toString());
                            }
                        }
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "friends");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /*################# GET THE ALL THE TEXT VALUES FROM THE UI ##################*/
    private void getTextValues() {
        // Snapshots the form into the underscore fields; the save button calls this before
        // validate_email and profileUpdate, both of which read these copies rather than the views.
        _edt_user_name = edt_user_name.getText().toString();
        _edt_user_experience = edt_user_experience.getText().toString();
        _txt_user_mobile_no = txt_user_mobile_no.getText().toString();
        _txt_user_email_id = txt_email_id_u.getText().toString();
        _edt_user_postal_address = edt_user_postal_address.getText().toString();
        _txt_user_fb_friends_count = txt_user_fb_friends_count.getText().toString();
    }

    /*################# MAKING Sync/NotSync Banner VISIBLE according to the getters ##################*/
    private void setView() throws MalformedURLException {
        // A verified number shows the sync banner and hides the static one; otherwise the email
        // verify row is made visible.
        if (_isContactVerified) {
            fill_your_no_sync_banner.setVisibility(View.VISIBLE);
            fill_your_no_static_banner.setVisibility(View.GONE);
        } else {
            LL_email_verify.setVisibility(View.VISIBLE);
        }

        // An empty Facebook id from the session hides the Facebook banner.
        if (_fb_user_id.isEmpty()) {
            fb_sync_banner.setVisibility(View.GONE);
        }
    }

    //Set values stored in the session
    private void setText() {

        // _user_name comes from getSharePrefValues and is overwritten by the server response if
        // one arrives.
        edt_user_name.setText(_user_name);

        HashMap<String, String> getContactInfo = session.getContactInfo();
        _contact_number = getContactInfo.get("contact_number");
        // Boolean.valueOf gives true only for the text "true" in any letter case; a missing or
        // different value makes the number count as unverified.
        _isContactVerified = Boolean.valueOf(getContactInfo.get("IsVerified"));
        txt_user_mobile_no.setText(_contact_number);
        // The static banner is shown unconditionally here; onCreate and the server response hide
        // it again when a number is present.
        fill_your_no_static_banner.setVisibility(View.VISIBLE);

        // An id shorter than two characters, empty included, hides the Facebook banner.
        if (_fb_user_id.length() < 2)
            fb_sync_banner.setVisibility(View.GONE);
    }

    /*########### Getting Values From SharePreferences ################*/
    private void getSharePrefValues() {
        // Reads the ids and names stored under the keys uid, uname, uemail, fb_user_id and
        // fb_pic_url.
        HashMap<String, String> getProfileDetails = session.getProfileDetails();
        _User_id = getProfileDetails.get("uid");
        _user_name = getProfileDetails.get("uname");
        _email_id = getProfileDetails.get("uemail");
        _fb_user_id = getProfileDetails.get("fb_user_id");
        _fb_profile_pic = getProfileDetails.get("fb_pic_url");
    }

    /*################# INITIALIZING UI    ##################*/
    private void initUI() {
        // Each cast here must match the view's type in activity_modify_profile, or a
        // ClassCastException is thrown during onCreate.
        img_close = (ImageView) findViewById(R.id.img_close);
        txt_setting = (TextView) findViewById(R.id.txt_settings);
        btn_save_profile = (Button) findViewById(R.id.btn_save_profile);
        add_phone_number = (LinearLayout) findViewById(R.id.add_phone_number);
        LL_email_verify = (LinearLayout) findViewById(R.id.LL_email_verify);
        edt_user_name = (EditText) findViewById(R.id.edt_user_name);

        txt_user_mobile_no = (TextView) findViewById(R.id.txt_user_mobile_no);
        txt_email_id_u = (EditText) findViewById(R.id.txt_email_id_u);
        img_profile_pic = (RoundedImageView) findViewById(R.id.img_profile_pic);
        fill_your_no_sync_banner = (ViewGroup) findViewById(R.id.fill_your_no_sync_banner);
        fill_your_no_static_banner = (ViewGroup) findViewById(R.id.fill_your_no_static_banner);
        LL_email_verify = (ViewGroup) findViewById(R.id.LL_email_verify);
        govt_id_static_banner = (ViewGroup) findViewById(R.id.govt_id_static_banner);
        edt_user_postal_address = (EditText) findViewById(R.id.edt_user_postal_address);
        txt_user_fb_friends_count = (TextView) findViewById(R.id.txt_user_fb_friends_count);
        edt_user_experience = (TextView) findViewById(R.id.edt_user_experience);
        txt_view_public_profile = (TextView) findViewById(R.id.txt_view_public_profile);
        fb_sync_banner = (ViewGroup) findViewById(R.id.fb_sync_banner);
        govt_id_sync_banner = (LinearLayout) findViewById(R.id.govt_id_sync_banner);
        img_email_verify = (ImageView) findViewById(R.id.img_email_verify);
    }

    /*################# INITIALIZING UI Listeners  ##################*/
    private void initListener() {
        // onClick dispatches on the clicked view's id, so a click on a view registered here only
        // does something when its id has a case there.
        img_close.setOnClickListener(this);
        txt_setting.setOnClickListener(this);
        btn_save_profile.setOnClickListener(this);
        add_phone_number.setOnClickListener(this);
        LL_email_verify.setOnClickListener(this);
        img_profile_pic.setOnClickListener(this);
        fill_your_no_sync_banner.setOnClickListener(this);
        fill_your_no_static_banner.setOnClickListener(this);
        LL_email_verify.setOnClickListener(this);
        govt_id_static_banner.setOnClickListener(this);
    }

    /*################# onCLICK LISTENERS OF UI COMPONENTS  ##################*/
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // Finishes the screen and then lets the default back handling run as well.
                finish();
                super.onBackPressed();
                break;

            case R.id.img_profile_pic:
                // Tapping the picture goes straight to the gallery; the chosen image comes back as
                // PICK_FROM_FILE.
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "Complete action using"), PICK_FROM_FILE);
                break;

            case R.id.txt_settings:
                Intent iSettings = new Intent(
                        ModifyProfileActivity.this,
                        SettingActivity.class);
                // With CLEAR_TOP, an existing SettingActivity in the task is brought forward and
                // the activities above it are removed.
                iSettings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                iSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(iSettings);
                break;

            case R.id.govt_id_static_banner:
                // The profile details may not have arrived from the server yet
                if (get_profile_details != null && get_profile_details.getUserprofiledata().getUserGovtIdVerifyStatus().equals("false"))
                    Toast.makeText(ModifyProfileActivity.this, getResources().getString(R.string.select_two_images), Toast.LENGTH_SHORT).show();

                // The gallery is opened whatever the verify status; the toast is only a hint that
                // two pictures are expected, and the chosen paths come back as
                // PICK_IMAGE_MULTIPLE.
                Intent intent = new Intent(ModifyProfileActivity.this, CustomPhotoGalleryActivity.class);
                startActivityForResult(intent, PICK_IMAGE_MULTIPLE);
                break;

            case R.id.fill_your_no_static_banner:
                // Both phone banners and the add-number row open AddPhoneNumberActivity with the
                // same flags.
                Intent fill_your_no_static_banner = new Intent(
                        ModifyProfileActivity.this,
                        AddPhoneNumberActivity.class);
                fill_your_no_static_banner.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fill_your_no_static_banner.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(fill_your_no_static_banner);
                break;

            case R.id.add_phone_number:
                Intent AddPhoneNumberActivity = new Intent(
                        ModifyProfileActivity.this,
                        AddPhoneNumberActivity.class);
                AddPhoneNumberActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AddPhoneNumberActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(AddPhoneNumberActivity);
                break;

            case R.id.fill_your_no_sync_banner:
                Intent fill_your_no_sync_banner = new Intent(
                        ModifyProfileActivity.this,
                        AddPhoneNumberActivity.class);
                fill_your_no_sync_banner.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fill_your_no_sync_banner.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(fill_your_no_sync_banner);
                break;

            case R.id.btn_save_profile:
                // getTextValues must run first because validate_email checks _txt_user_email_id,
                // and pDialog must exist before profileUpdate's onPreExecute shows it.
                getTextValues();
                if (validate_email()) {
                    pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText(getResources().getString(R.string.please_wait));
                    pDialog.setContentText(getResources().getString(R.string.updating_profile));
                    // Cancelling the progress dialog only hides it; the upload task keeps running.
                    pDialog.setCancelable(true);
                    new profileUpdate().execute();
                }
                break;
        }
    }

    /*################# Validating Email   ##################*/
    public boolean validate_email() {
        // Both checks run, so the second error wins: an empty entry first gets
        // enter_valid_credentials, then also fails the pattern, which needs at least one character
        // before "@", and invalid_email_id replaces it on the field.
        boolean valid = true;

        if (_txt_user_email_id.length() == 0) {
            txt_email_id_u.setError(getResources().getString(R.string.enter_valid_credentials));
            valid = false;
        }

        if (!EMAIL_ADDRESS_PATTERN.matcher(_txt_user_email_id).matches()) {
            txt_email_id_u.setError(getResources().getString(R.string.invalid_email_id));
            valid = false;
        }
        return valid;
    }

    /*--- SETTING COLOR BEHIND STATUS BAR ---*/
    public void setStatusBarColor() {
        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect; the color call itself needs API 21.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    /**
     * Builds a two-item chooser: item 0 launches the camera writing into a fresh file, any other
     * item opens the gallery with PICK_FROM_FILE.
     */
    private void captureImageInitialization() {
        final String[] items = new String[]{"Take from camera", "Select from gallery"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Select Image");
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    // resolveActivity returns null when no app can take a picture, in which case
                    // nothing is launched.
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            // createImageFile also stores the new file's path in
                            // img_profile_pic_Path, which the PICK_FROM_CAMERA result then loads;
                            // an IOException leaves photoFile null and the camera is not started.
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // getUriForFile accepts only an authority that matches a FileProvider
                            // declared for the app and a file under one of its configured paths;
                            // otherwise it throws IllegalArgumentException.
                            Uri photoURI = FileProvider.getUriForFile(ModifyProfileActivity.this,
                                    "com.example.android.provider",
                                    photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            startActivityForResult(takePictureIntent, PICK_FROM_CAMERA);
                        }
                    }
                } else {
                    Intent i = new Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    i.setType("image/*");
                    startActivityForResult(Intent.createChooser(i, "Complete action using"), PICK_FROM_FILE);
                }
            }
        });
        alertDialog = builder.create();
    }

    File photoFile;

    public File createImageFile() throws IOException {
        // createTempFile puts random digits between prefix and suffix, giving names like
        // IMG_<timestamp>_<digits>MyPhoto.jpg, so two shots in the same second do not collide; if
        // getExternalFilesDir returns null, createTempFile falls back to the system temp
        // directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                "MyPhoto.jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Remember the path of the new file
        img_profile_pic_Path = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns here, so previously chosen paths stay as they were.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
                /*################# Profile Pic   ##################*/
            case PICK_FROM_CAMERA:

                if (requestCode == PICK_FROM_CAMERA) {

                    // The camera wrote into the file made by createImageFile, whose path was
                    // stored before launch, so that path is what gets shown and later uploaded.
                    Glide.with(this).load(img_profile_pic_Path).into(img_profile_pic);

                } else {
                    Log.e(TAG, "camera pic path  = : " + data.getData().getPath() + "\n LAB ID" + data.getStringExtra("micro_InfantId"));
                    img_profile_pic_Path = data.getData().getPath();

                    Log.e(TAG, "camera pic_path  = : " + img_profile_pic_Path);
                }
                break;

            case CROP_FROM_CAMERA:
                // After cropping the image, it comes here
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The "data" extra carries the cropped bitmap; it is shown, compressed as PNG
                    // (the quality of 100 has no effect for PNG) and kept as Base64 in imageFile,
                    // while the upload path is taken from mImageCaptureUri.
                    Bitmap photo = extras.getParcelable("data");
                    img_profile_pic.setImageBitmap(photo);

                    /*################# Converting the image into Path ##################*/
                    img_profile_pic_Path = mImageCaptureUri.getPath();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    if (photo != null)
                        photo.compress(Bitmap.CompressFormat.PNG, 100, bos);

                    byt = bos.toByteArray();
                    imageFile = Base64.encodeToString(byt, Base64.DEFAULT);
                }
                break;

            case PICK_FROM_FILE:
                /*################# Converting the image got from gallery into Path ##################*/
                mImageCaptureUri = data.getData();

                // The bitmap is only for the preview; a failed decode is printed and the path is
                // still worked out below.
                Bitmap mBitmap = null;
                try {
                    mBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(),
                            mImageCaptureUri);
                    img_profile_pic.setImageBitmap(mBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                img_profile_pic_Path = mImageCaptureUri.toString();

                Log.e("Upload Image : ", "img_profile_pic_Path ********** = : " + img_profile_pic_Path);

                img_profile_pic_Path = getPath(mImageCaptureUri);

                // Turns encoded spaces back into spaces, so "/sdcard/My%20Pics/a.jpg" becomes
                // "/sdcard/My Pics/a.jpg" and the File built in profileUpdate points at the real
                // file.
                img_profile_pic_Path = img_profile_pic_Path.replaceAll("%20"," ");
                Log.e("Upload Image : ", "img_profile_pic_Path 1111111111 = : " + img_profile_pic_Path);

                break;
            /*################# Govt. ID Pics   ##################*/
            case PICK_IMAGE_MULTIPLE: {
                imagesPathList = new ArrayList<>();
                // The gallery returns paths joined by "|", escaped because split takes a regex;
                // "a.jpg|b.jpg|c.jpg" yields three entries, each listed and decoded, but only the
                // first two are kept for upload.
                String bulkimages = data.getStringExtra("data");
                String[] imagesPath = bulkimages.split("\\|");
                for (int i = 0; i < imagesPath.length; i++) {

                    imagesPathList.add(imagesPath[i]);

                    yourbitmap = BitmapFactory.decodeFile(imagesPath[i]);
                    ImageView imageView = new ImageView(this);

                    imageView.setImageBitmap(yourbitmap);

                    imageView.setAdjustViewBounds(true);
                }


                try {
                    // With a single path, index 1 throws ArrayIndexOutOfBoundsException, which is
                    // logged; govt_id_img is already set by then and govt_id_img22 keeps its
                    // earlier value.
                    govt_id_img = imagesPath[0];
                    govt_id_img22 = imagesPath[1];

                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
                break;
            }
            default:
                break;
        }
    }

    private String getPath(Uri mImageCaptureUri) {
        // Looks up the image's row by URI and reads its DATA column, the file-system path; the
        // cursor is closed in finally on both the found and the not-found return.
        String[] PROJECTION = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(mImageCaptureUri, PROJECTION,
                null, null, null);
        String path = null;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int ImageID = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                // A row with no file path gives the text "null", so no picture is uploaded.
                path = String.valueOf(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                Log.e("ImagePath", path);
                Log.e("ID", String.valueOf(ImageID));
            } else {
                Log.e("ImagePath", "Null VAlue");
                img_profile_pic_Path = img_profile_pic_Path.replace("file://", "");
                Log.e("Upload Image : ", "selectedPath1 &&&&&&&&&&&&&&&&&& = : " + img_profile_pic_Path);
                return img_profile_pic_Path;
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return path;
    }

    public void loadImageInBackground() {
        // mProgressDialog is shown and dismissed only from the Target callbacks.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.loading));
        mProgressDialog.setIndeterminate(false);

        Target target = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                mProgressDialog.show();
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                img_profile_pic.setImageBitmap(bitmap);
                mProgressDialog.dismiss();
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                mProgressDialog.dismiss();
            }
        };
        // Loads the large Facebook picture for _fb_user_id straight into the round view, with
        // man_with_image as the placeholder; the profile response calls this only when the server
        // gives no picture URL.
        Picasso.with(this).load("https://graph.facebook.com/" + _fb_user_id + "/picture?type=large").placeholder(R.drawable.man_with_image).into(img_profile_pic);
    }

    private void getProfileDetailsFromServer() {
        try {
            // enqueue returns at once, and Retrofit on Android delivers onResponse on the main
            // thread, so the view updates in the callback run on the UI thread even though this is
            // called from doInBackground.
            Call<GetProfileDetailsPojo> result = apiInterface.getProfileDetails(_User_id);

            result.enqueue(new Callback<GetProfileDetailsPojo>() {
                @Override
                public void onResponse(@NonNull Call<GetProfileDetailsPojo> call, @NonNull Response<GetProfileDetailsPojo> response) {

                    try {
                        // A non-null body overwrites the session-based name, email, number and
                        // address fields and fills the form with them.
                        get_profile_details = response.body();

                        if (get_profile_details != null) {
                            _user_name = get_profile_details.getUserprofiledata().getUserName();
                            _edt_user_experience = get_profile_details.getUserprofiledata().getUserExperience();
                            _contact_number = get_profile_details.getUserprofiledata().getUserPhoneNumber();
                            _email_id = get_profile_details.getUserprofiledata().getUserEmail();
                            _edt_user_postal_address = get_profile_details.getUserprofiledata().getUserAddress();
                            _server_profile_pic_ur = get_profile_details.getUserprofiledata().getUserProfilePic();
                            _server_fb_user_id = get_profile_details.getUserprofiledata().getFacebookId();
                            _server_user_joined_date = get_profile_details.getUserprofiledata().getUserUpdatedate();
                            txt_email_id_u.setText(_email_id);
                            // The email is marked verified when the status is "verified" in any
                            // letter case; otherwise the icon is left as it was.
                            if (get_profile_details.getUserprofiledata().getUserEmailVerifyStatus().equalsIgnoreCase("verified")) {
                                img_email_verify.setImageDrawable(getResources().getDrawable(R.drawable.tick_inside_circle_green));
                            }
                            edt_user_postal_address.setText(_edt_user_postal_address);
                            edt_user_name.setText(get_profile_details.getUserprofiledata().getUserName());

                            try {
                                // Keeps the first ten characters, the yyyy-MM-dd part of the
                                // update timestamp, and counts months from it to today; a shorter
                                // value throws StringIndexOutOfBoundsException, which the outer
                                // handler catches, skipping the picture, number and ID updates
                                // below.
                                String dateString = get_profile_details.getUserprofiledata().getUserUpdatedate().substring(0, 10);
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date from_date = sdf.parse(dateString);

                                Calendar c = Calendar.getInstance();
                                System.out.println("Current time => " + c.getTime());

                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                String formattedDate = df.format(c.getTime());

                                // Today is formatted and parsed again so both dates sit at
                                // midnight, with no time of day to affect the count.
                                Date to_date = sdf.parse(formattedDate);

                                count = String.valueOf(monthsBetweenDates(from_date, to_date));
                                Log.e(TAG, "months:-" + count);
                                edt_user_experience.setText(getResources().getString(R.string.experience) + " : " + count + " " + getResources().getString(R.string.month));

                                Log.d(TAG, "Got the date: " + formattedDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // An empty server picture URL falls back to the Facebook picture;
                            // otherwise the server URL is loaded with the man placeholder.
                            if (_server_profile_pic_ur.isEmpty())
                                loadImageInBackground();
                            else
                                Picasso.with(getApplicationContext()).load(_server_profile_pic_ur).placeholder(R.drawable.man).into(img_profile_pic);

                            if (!_contact_number.isEmpty()) {
                                txt_user_mobile_no.setText(_contact_number);
                                fill_your_no_sync_banner.setVisibility(View.VISIBLE);
                                fill_your_no_static_banner.setVisibility(View.GONE);
                            }
                        } else {
                            _Status = save_profile.getStatus();
                            _Message = save_profile.getMessage();
                        }

                        // A verified government ID swaps the static banner for the sync banner and
                        // makes it unclickable, so the two-picture selection can no longer be
                        // started from there.
                        if (get_profile_details.getUserprofiledata().getUserGovtIdVerifyStatus().equals("verified")) {
                            govt_id_sync_banner.setVisibility(View.VISIBLE);
                            govt_id_static_banner.setVisibility(View.GONE);

                            govt_id_sync_banner.setClickable(false);

                        }

                    } catch (Exception ex) {
                        // Any exception in the handler is logged and reported to Crashlytics;
                        // onFailure is empty, so after a network failure the form keeps the
                        // session values.
                        Log.e(TAG, ex.toString());
                        Crashlytics.logException(ex);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetProfileDetailsPojo> call, @NonNull Throwable t) {
                }
            });

        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Only wraps the Retrofit call: because that call is asynchronous, doInBackground returns
     * right after enqueueing and onPostExecute normally runs before the response arrives.
     */
    private class getProfileDetailsAsyncTask extends AsyncTask<Void, Void, Void> {

        ProgressDialog pdLoading = new ProgressDialog(ModifyProfileActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            getProfileDetailsFromServer();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismisses the dialog created in onCreate, as soon as the call has been enqueued.
            mUpdateProfilePD.dismiss();
        }
    }

    /**
     * Sends the form as one multipart POST to the base URL plus SEND_PROFILE_INFO using the
     * blocking Apache client on the background thread, and hands the raw body, or null on any
     * exception, to onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    private class profileUpdate extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(SobwaAppApiClient.getBaseUrl() + Constant.SEND_PROFILE_INFO);
                MultipartEntity reqEntity;

                reqEntity = new MultipartEntity();

                // The email part is added only when the form text differs, ignoring case, from the
                // email last loaded from the session or server, so an unchanged email is not sent
                // again.
                String temp_email = String.valueOf(txt_email_id_u.getText());
                if (!_email_id.equalsIgnoreCase(temp_email)) {
                    reqEntity.addPart("user_email", new StringBody(_txt_user_email_id));
                }

                /*#1. Image*/
                if (!img_profile_pic_Path.equalsIgnoreCase("null")) {

                    Log.e(TAG, img_profile_pic_Path);

                    // The profile picture is sent at its original size, while the two ID pictures
                    // below go through Compressor first.
                    compressedProfileImage = new File(img_profile_pic_Path);
                    FileBody bin1 = new FileBody(compressedProfileImage);
                    reqEntity.addPart("user_profile_pic", bin1);
                }

                /*#2. Govt Id Image*/
                if (!govt_id_img.equalsIgnoreCase("null")) {
                    File f = new File(govt_id_img);

                    try {
                        // If compression throws, the exception is printed and whatever
                        // compressedGovtImage1 last held is used for the part.
                        compressedGovtImage1 = new Compressor(getApplicationContext()).compressToFile(f);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    FileBody bin1 = new FileBody(compressedGovtImage1);
                    reqEntity.addPart("user_profile_pic1", bin1);
                }

                /*#3. Govt Id Image*/
                if (!govt_id_img22.equalsIgnoreCase("null")) {
                    File f = new File(govt_id_img22);
                    try {
                        compressedGovtImage2 = new Compressor(getApplicationContext()).compressToFile(f);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    FileBody bin1 = new FileBody(compressedGovtImage2);
                    reqEntity.addPart("user_profile_pic2", bin1);
                }

                // user_id and the form snapshot from getTextValues are always sent; friend count
                // and experience go as empty strings.
                reqEntity.addPart("user_id", new StringBody(_User_id));
                reqEntity.addPart("user_name", new StringBody(_edt_user_name));
                reqEntity.addPart("user_phone_number", new StringBody(_txt_user_mobile_no));
                reqEntity.addPart("user_fb_friend_count", new StringBody(""));
                reqEntity.addPart("user_experience", new StringBody(""));
                reqEntity.addPart("user_address", new StringBody(_edt_user_postal_address));

                httpPost.setEntity(reqEntity);
                HttpResponse response = httpClient.execute(httpPost);
                String responseBody = null;
                // The reply body is decoded as UTF-8, logged and returned to onPostExecute.
                responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");
                Log.e(TAG, "response =:= " + responseBody);
                return responseBody;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            pDialog.dismiss();
            // ProfileActivity is started and this screen finished before the reply is examined, so
            // the toast and status checks below run while the screen closes.
            Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
            startActivity(intent);
            finish();
            if (s != null) {
                try {
                    // Parsing starts at the third character of the body; anything that is not then
                    // a JSON object with status and message lands in the catch and is only logged.
                    s = s.substring(2, s.length());
                    JSONObject obj = new JSONObject(s);
                    Log.e(TAG, "response = " + obj);

                    String status = obj.getString("status");
                    String msg = obj.getString("message");
                    // Either a success status or the message "already exist", both compared
                    // ignoring case, leads back through onBackPressed.
                    if (status.equalsIgnoreCase("success")) {
                        onBackPressed();

                        finish();
                    }
                    if (msg.equalsIgnoreCase("already exist")) {
                        onBackPressed();
                        finish();
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            } else {
                // A null body, meaning the request threw, shows the profile_update_failed toast.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.profile_update_failed), Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(s);
        }
    }

    /**
     * Counts calendar months from startDate to endDate, adding one when the end day of month is on
     * or after the start day: day 15 of month 0 to day 15 of month 2 in the same year gives 1 + 2
     * = 3, and the same start and end day gives 1.
     */
    public int monthsBetweenDates(Date startDate, Date endDate) {


        Calendar start = Calendar.getInstance();
        start.setTime(startDate);

        Calendar end = Calendar.getInstance();
        end.setTime(endDate);

        int monthsBetween = 0;
        // When the end day is earlier, a month's days are borrowed and one month is taken off: day
        // 15 of month 0 to day 10 of month 2 gives dateDiff 10 + 31 - 15 = 26, so monthsBetween
        // goes to -1 and back to 0, and adding 2 months yields 2.
        int dateDiff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);

        if (dateDiff < 0) {
            int borrrow = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateDiff = (end.get(Calendar.DAY_OF_MONTH) + borrrow) - start.get(Calendar.DAY_OF_MONTH);
            monthsBetween--;

            // After borrowing, dateDiff can still be zero or below, as when the end is day 1 of a
            // 28-day month and the start day is 31, so the month taken off stays off.
            if (dateDiff > 0) {
                monthsBetween++;
            }
        } else {
            monthsBetween++;
        }
        // Month and year differences are added last; Calendar.MONTH is zero-based, which cancels
        // out in the subtraction.
        monthsBetween += end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        monthsBetween += (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12;
        return monthsBetween;
    }


    @Override
    public void onBackPressed() {
        // Runs the default back handling and then finishes explicitly.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*############## LIFE - CYCLE METHODS ################# */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves the three editable texts so a recreated screen can put back what the user typed.
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putString("user_name", edt_user_name.getText().toString());
        savedInstanceState.putString("email_id", txt_email_id_u.getText().toString());
        savedInstanceState.putString("address", edt_user_postal_address.getText().toString());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restoring runs after onStart, so these texts replace the session values set in onCreate;
        // a server response arriving later can still overwrite them.
        edt_user_name.setText(savedInstanceState.getString("user_name"));
        txt_email_id_u.setText(savedInstanceState.getString("email_id"));
        edt_user_postal_address.setText(savedInstanceState.getString("address"));
    }

    /**
     * These lifecycle overrides only defer to the superclass and add no work of their own.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
