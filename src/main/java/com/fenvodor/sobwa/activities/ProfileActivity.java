/*
 * Shows the signed-in user's profile screen and a popup version of the public profile. onCreate
 * reads cached values from SessionManager, binds views and click listeners, and then starts two
 * asynchronous loads: a Retrofit fetch of the profile details and a Graph API request for the
 * Facebook friend count. Each of these fills views from its own callback. The fetched
 * GetProfileDetailsPojo is kept in get_profile_details and later read by showDialog, so the popup
 * depends on that fetch having returned. Banner visibility for phone, email, Facebook and
 * government ID is set first from session data and then again from server data, and onRestart
 * repeats the fetch.
 */
package com.fenvodor.sobwa.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenvodor.sobwa.retrofit.jsonresponse.GetProfileDetailsPojo;
import com.fenvodor.sobwa.retrofit.jsonresponse.SaveProfileResponse;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("deprecation")
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request codes passed to requestPermissions in onCreate: the first for storage read access,
     * the second for the camera.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 7;
    /**
     * Text form of the monthsBetweenDates result, computed in the profile fetch callback and shown
     * again by showDialog; it stays null until that callback has run.
     */
    String count;
    //verfied icon
    ImageView img_email_verify;
    TextView txt_user_name_d,txt_user_experience_d,txt_member_since, txt_total_travels, txt_email_verify,
            txt_telephone_verify,txt_govt_id_verify;
    RoundedImageView img_profile_pic_d;
    Date date ;
    ProfileActivity mContext;
    private static final String TAG = ProfileActivity.class.getSimpleName();
    private Button btn_modify_profile;
    private ImageView img_close;
    private TextView edt_user_name,
            edt_user_experience,
            txt_user_mobile_no,
            edt_user_postal_address,
            txt_email_id_u,
            txt_view_public_profile,
            txt_user_fb_friends_count;
    private LinearLayout lnrImages, add_phone_number, govt_id_sync_banner;
    //Header
    private ViewGroup fill_your_no_sync_banner,
            fill_your_no_static_banner,
            fb_sync_banner,
            govt_id_static_banner,
            LL_email_verify,
            LL_email_sync_banner;
    private RoundedImageView img_profile_pic;
    SessionManager session;
    /**
     * Request codes given to startActivityForResult and matched by the switch in onActivityResult;
     * they only need to be distinct from each other.
     */
    private static final int PICK_FROM_CAMERA = 11;
    private static final int CROP_FROM_CAMERA = 12;
    private static final int PICK_FROM_FILE = 13;
    private static final int PICK_IMAGE_MULTIPLE = 14;
    private Bitmap yourbitmap;
    private Bitmap resized;
    SaveProfileResponse save_profile;
    /**
     * _User_id, _user_name, _email_id, _fb_user_id and _fb_profile_pic are first loaded from the
     * session in getSharePrefValues. _User_id keys the server fetch, and _fb_user_id controls the
     * Facebook banner and the fallback profile picture.
     */
    private String _Message, _Status, _User_id, _email_id = "", _user_name = "", _fb_user_id, _fb_profile_pic;
    /**
     * Filled from the server response in onResponse. showDialog compares the joined date with the
     * literal text "null" before it tries to parse it.
     */
    String _server_fb_user_id = "", _server_profile_pic_ur = "", _server_user_joined_date = "";
    public Activity c;
    Dialog dialog;
    APIInterface apiInterface;
    AlertDialogManager alert = new AlertDialogManager();
    private File profile;
    int click_flag = 0;
    /**
     * Shared between the picker and onActivityResult: it holds the output file URI built for a
     * camera capture, or the content URI returned by a gallery pick.
     */
    private Uri mImageCaptureUri;
    private ArrayList<String> imagesPathList;
    /**
     * img_profile_pic_Path holds the latest local path of the chosen photo, and getPath also reads
     * it as its fallback value. imageFile holds the Base64 text of the cropped bitmap.
     */
    String img_profile_pic_Path="",imageFile;
    byte[] byt;
    /**
     * The last non-null server response; it stays null until the first successful onResponse.
     */
    GetProfileDetailsPojo get_profile_details;
    private TextView txt_setting;
    boolean doubleBackToExitPressedOnce = false;
    static private long back_pressed;
    private MultipartBody.Part profile_pic,govt_id_img1,govt_id_img2;
    private RequestBody  profile_request_file,govt_id_request_file1,govt_id_request_file2;
    private File govt_id_img_1,govt_id_img_2;
    //Request body
    private RequestBody r_user_id, r_user_name, r_user_experience, r_user_phone_number, r_user_email, r_user_address, r_user_fb_friend_count;
    /**
     * File paths from a multi-image pick: the first is the front image and the second is the back
     * image of the government ID.
     */
    private String govt_id_img="";
    private String govt_id_img22="";
    private AlertDialog alertDialog;
    private ProgressDialog mProgressDialog;
    private ProgressDialog mUpdateProfilePD;
    private ProgressDialog mUpdateProfileDialog;
    String formattedDate = "";
    TextView txt_last_time_online = null;
    /**
     * Copies of on-screen text and server values, kept as strings for later use.
     */
    private String _edt_user_name = "", _edt_user_experience = "", _txt_user_mobile_no = "", _txt_user_email_id = "",
            _edt_user_postal_address = "", _txt_user_fb_friends_count = "", _mobile_number = "";
    private String _email_id_u = "",fb_user_id="",fb_pic_url="",_contact_number="" ;
    /**
     * Parsed from the session's "IsVerified" entry in setText; it is false unless that entry reads
     * "true".
     */
    private Boolean _isContactVerified=false;
    ProgressDialog progress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, because it only changes window flags and the status bar
        // color.
        setStatusBarColor();
        setContentView(R.layout.activity_profile);
        session = new SessionManager(getApplicationContext());
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        // Must run before setView, which reads _fb_user_id loaded here.
        getSharePrefValues();
        // Views must be bound before setText, setView and any callback touches them.
        initUI();
        initListener();
        // Only enqueues the request. The response arrives later and overwrites the name, phone and
        // banners that setText and setView fill from session data just below.
        new getProfileDetailsAsyncTask().execute();
        RequestData();
        // Sets _contact_number from the session, which the check right after reads.
        setText();
        mUpdateProfilePD = new ProgressDialog(this);
        mUpdateProfilePD.setMessage(getResources().getString(R.string.updating_profile));
        mUpdateProfilePD.setIndeterminate(true);
        //Set Contact no on static text when there is no sync banner
        if (_contact_number.isEmpty()){
        }else{
            txt_user_mobile_no.setText(_contact_number);
            fill_your_no_sync_banner.setVisibility(View.VISIBLE);
            fill_your_no_static_banner.setVisibility(View.GONE);
        }
        try {
            setView();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        //Runtime permissions on M and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Storage is requested first. Because of the early returns, the camera request is only
            // made once storage is already granted, and the StrictMode step below is skipped on
            // any launch where a permission request is made.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return;
            } else { //else part..
                if (checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                    return;
                }
            }
        }
        //Check SDK version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Copies the current text of the profile fields into the matching underscore string fields.
     */
    private void getTextValues() {
        _edt_user_name = edt_user_name.getText().toString();
        _edt_user_experience = edt_user_experience.getText().toString();
        _txt_user_mobile_no = txt_user_mobile_no.getText().toString();
        _txt_user_email_id = txt_email_id_u.getText().toString();
        _edt_user_postal_address = edt_user_postal_address.getText().toString();
        _txt_user_fb_friends_count = txt_user_fb_friends_count.getText().toString();
    }

    private void setView() throws MalformedURLException {
        // An id shorter than two characters, including an empty one, hides the Facebook banner.
        // The empty check below gives the same result for that case.
        if (_fb_user_id.length()<2){
            fb_sync_banner.setVisibility(View.GONE);
        }
        // A verified contact shows the phone sync banner; otherwise the email verify row is made
        // visible instead.
        if (_isContactVerified==true) {
            fill_your_no_sync_banner.setVisibility(View.VISIBLE);
            fill_your_no_static_banner.setVisibility(View.GONE);
        }else{
            LL_email_verify.setVisibility(View.VISIBLE);
        }
        if (_fb_user_id.isEmpty()){
            fb_sync_banner.setVisibility(View.GONE);
        }
    }

    //set username / contact number
    private void setText() {
        edt_user_name.setText(_user_name);
        HashMap<String, String> getContactInfo = session.getContactInfo();
        // getContactInfo supplies both the number and its verified flag. Boolean.valueOf yields
        // true only for the text "true", ignoring case, and gives false for null.
        _contact_number = getContactInfo.get("contact_number");
        _isContactVerified = Boolean.valueOf(getContactInfo.get("IsVerified"));
        txt_user_mobile_no.setText(_contact_number);
        // The static banner is always shown here; onCreate then swaps it for the sync banner when
        // the number is non-empty.
        fill_your_no_static_banner.setVisibility(View.VISIBLE);
    }

    // get session share-prefernce values
    private void getSharePrefValues() {
        HashMap<String, String> getProfileDetails = session.getProfileDetails();
        _User_id = getProfileDetails.get("uid");
        _user_name = getProfileDetails.get("uname");
        _email_id = getProfileDetails.get("uemail");
        _fb_user_id = getProfileDetails.get("fb_user_id");
        _fb_profile_pic = getProfileDetails.get("fb_pic_url");
    }

    //Initialise
    private void initUI() {
        //Header
        img_close = (ImageView) findViewById(R.id.img_close);
        // All casts assume the layout types match; a mismatch throws ClassCastException during
        // onCreate.
        txt_setting = (TextView) findViewById(R.id.txt_settings);
        btn_modify_profile = (Button) findViewById(R.id.btn_modify_profile);
        add_phone_number = (LinearLayout) findViewById(R.id.add_phone_number);
        LL_email_verify = (LinearLayout) findViewById(R.id.LL_email_verify);

        //body
        edt_user_name = (TextView) findViewById(R.id.edt_user_name);
        txt_user_mobile_no = (TextView) findViewById(R.id.txt_user_mobile_no);
        txt_email_id_u = (TextView) findViewById(R.id.txt_email_id_u);
        img_profile_pic = (RoundedImageView) findViewById(R.id.img_profile_pic);
        fill_your_no_sync_banner = (ViewGroup) findViewById(R.id.fill_your_no_sync_banner);
        fill_your_no_static_banner = (ViewGroup) findViewById(R.id.fill_your_no_static_banner);
        govt_id_sync_banner = (LinearLayout) findViewById(R.id.govt_id_sync_banner);
        LL_email_verify = (ViewGroup) findViewById(R.id.LL_email_verify);
        govt_id_static_banner = (ViewGroup) findViewById(R.id.govt_id_static_banner);
        edt_user_postal_address = (TextView) findViewById(R.id.edt_user_postal_address);
        txt_user_fb_friends_count = (TextView) findViewById(R.id.txt_user_fb_friends_count);
        edt_user_experience = (TextView) findViewById(R.id.edt_user_experience);
        txt_view_public_profile = (TextView)findViewById(R.id.txt_view_public_profile);
        fb_sync_banner = (ViewGroup) findViewById(R.id.fb_sync_banner);
        img_email_verify = (ImageView) findViewById(R.id.img_email_verify);
    }


    //Initialise Listener
    private void initListener() {
        // These four views all route to onClick, which switches on the view id.
        img_close.setOnClickListener(this);
        txt_setting.setOnClickListener(this);
        btn_modify_profile.setOnClickListener(this);
        txt_view_public_profile.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent btn_modify_profile;
        switch (view.getId()) {
            case R.id.img_close:
                // Calls the base back handling directly, which finishes this activity just as the
                // system back key does.
                super.onBackPressed();
                break;

            case R.id.txt_settings:
                overridePendingTransition(R.anim.enter, R.anim.exit);
                Intent btn_settings = new Intent(this, SettingActivity.class);
                // CLEAR_TOP together with NEW_TASK reuses an existing SettingActivity instance in
                // the task and drops any activities above it.
                btn_settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                btn_settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(btn_settings);
                break;

            case R.id.txt_view_public_profile:
                // The passed field c is never set in this code, and showDialog does not use its
                // parameter. Any exception is caught here, for example a NullPointerException when
                // get_profile_details is still null because the fetch has not returned; in that
                // case the dialog is not shown.
                try {
                    showDialog(c);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;

            case R.id.btn_modify_profile:
                 // Opens the edit screen with the same flags as settings. When the user returns,
                 // onRestart fetches the profile again so the edits show up.
                 btn_modify_profile = new Intent(this, ModifyProfileActivity.class);
                btn_modify_profile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                btn_modify_profile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(btn_modify_profile);
                break;

        }
    }

    //***Dialog showing the public profile *******************************************//
    @SuppressLint({"SetTextI18n","SimpleDateFormat"})
    public void showDialog(Activity activity) {

        dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_box_view_as_public_profile);

        txt_user_experience_d=(TextView)dialog.findViewById(R.id.txt_user_experience_d);
        txt_user_name_d=(TextView)dialog.findViewById(R.id.txt_user_name_d);
        txt_member_since=(TextView)dialog.findViewById(R.id.txt_member_since);
        txt_total_travels=(TextView)dialog.findViewById(R.id.txt_total_travels);
        txt_telephone_verify=(TextView)dialog.findViewById(R.id.txt_telephone_verify);
        txt_email_verify=(TextView)dialog.findViewById(R.id.txt_email_verify);
        txt_govt_id_verify=(TextView)dialog.findViewById(R.id.txt_govt_id_verify);
        AppCompatImageView img_isGovtIdVerfied=(AppCompatImageView)dialog.findViewById(R.id.img_isGovtIdVerfied);
        AppCompatImageView img_isContactVerfied=(AppCompatImageView)dialog.findViewById(R.id.img_isContactVerfied);
        AppCompatImageView img_isEmailVerfied=(AppCompatImageView)dialog.findViewById(R.id.img_isEmailVerfied);
        //Avatar:for dialog
        img_profile_pic_d = (RoundedImageView)dialog.findViewById(R.id.img_profile_pic_d);
        //time
        txt_last_time_online=(TextView)dialog.findViewById(R.id.txt_last_time_online);

        //set text :
        txt_user_experience_d.setText(getResources().getString(R.string.experience)+" : "+count+" "+getResources().getString(R.string.month));
        if (_server_user_joined_date != "null") {

            try {
                // Parses the server's "yyyy-MM-dd HH:mm:ss" text and re-formats it as a short
                // month name plus a four-digit year, for example the 5th of March becomes "Mar"
                // followed by the year. A parse failure leaves the member-since line unchanged.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(_server_user_joined_date);
                String FinalDate = new SimpleDateFormat("MMM yyyy").format(date);
                txt_member_since.setText(getResources().getString(R.string.member_since)+" : "+FinalDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        txt_user_name_d.setText(get_profile_details.getUserprofiledata().getUserName());
        txt_total_travels.setText(getResources().getString(R.string.number_of_trips_made)+" - "+get_profile_details.getTotalTravellerActivity().getCount());
        txt_last_time_online.setText(getResources().getString(R.string.online_now));

        //Avatar
        if(get_profile_details.getUserprofiledata().getUserProfilePic().isEmpty()){
            img_profile_pic_d.setImageDrawable(getResources().getDrawable(R.drawable.man));

        }else{
            Picasso.with(getApplicationContext()).load(get_profile_details.getUserprofiledata().getUserProfilePic()).placeholder(R.drawable.man).into(img_profile_pic_d);
        }

        //set verification text
        if (get_profile_details.getUserprofiledata().getUserPhoneNumber().length() > 0) {
            img_isContactVerfied.setImageResource(R.drawable.tick_inside_circle_green);
            txt_telephone_verify.setText(get_profile_details.getUserprofiledata().getUserPhoneNumber());
        }

        //Email
        if (get_profile_details.getUserprofiledata().getUserEmailVerifyStatus().equals("verified")) {
            img_isEmailVerfied.setImageResource(R.drawable.tick_inside_circle_green);
            txt_email_verify.setText(get_profile_details.getUserprofiledata().getUserEmail());
        }
        //Govt Id
        if(get_profile_details.getUserprofiledata().getUserGovtIdVerifyStatus().equals("verified")){
            img_isGovtIdVerfied.setImageResource(R.drawable.tick_inside_circle_green);
            txt_govt_id_verify.setText(getResources().getString(R.string.govt_id_verified));
        }
        dialog.show();
    }

    //***********************Status bar color*****************************************************//
    public  void setStatusBarColor(){
        // Translucent status must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect. That call only exists from Lollipop onward, hence the
        // version check.
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.toolbar));
        }
    }


//***********************Image picker Start camera or Gallary******************************************************************************//

    private void captureImageInitialization() {
        // Item 0 opens the camera and any other item opens the gallery. This method only creates
        // the dialog and stores it in alertDialog; it does not show it.
        final String[] items = new String[]{"Take from camera", "Select from gallery"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_image));
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Names the output file in the external storage root with the current time in
                    // milliseconds, so each capture gets a new name. The same URI is read back in
                    // onActivityResult because the camera writes to EXTRA_OUTPUT rather than
                    // returning the image in the result.
                    mImageCaptureUri = Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), "tmp_avatar_"
                            + String.valueOf(System.currentTimeMillis())
                            + ".jpg"));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                    Log.e("Upload Image : ", "Path  = : " + String.valueOf(mImageCaptureUri));
                    try {
                        intent.putExtra("return-data", true);
                        startActivityForResult(intent, PICK_FROM_CAMERA);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else
                {
                    Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // The chooser lets the user pick which gallery app handles ACTION_PICK; the
                    // result comes back under PICK_FROM_FILE.
                    startActivityForResult(Intent.createChooser(intent,"Complete action using"), PICK_FROM_FILE);
                }
            }
        });
        alertDialog = builder.create();
    }
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so earlier picks and paths are kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PICK_FROM_CAMERA:
                    Log.e("Upload Image : ", "PAth  = : " + mImageCaptureUri.getPath());
                    // Uses the URI stored when the capture was launched, since the result intent
                    // may carry no data when EXTRA_OUTPUT is set.
                    img_profile_pic_Path = mImageCaptureUri.getPath();
                    Log.e("Upload Image : ", "img_profile_pic_Path  = : " + img_profile_pic_Path);
                    img_profile_pic.setImageURI(mImageCaptureUri);

                    break;

                case CROP_FROM_CAMERA:
                    // Expects the bitmap under the "data" extra. It is compressed to PNG, where
                    // the quality value 100 has no effect because PNG is lossless, and then
                    // Base64-encoded into imageFile.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap photo = extras.getParcelable("data");
                        img_profile_pic.setImageBitmap(photo);
                        img_profile_pic_Path = mImageCaptureUri.getPath();
                        //Compress image
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        if (photo != null) {
                            photo.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        }
                        byt = bos.toByteArray();
                        imageFile = Base64.encodeToString(byt, Base64.DEFAULT);

                    }
                    break;

                case PICK_FROM_FILE:
                    mImageCaptureUri = data.getData();

                    Bitmap mBitmap = null;
                    try {
                        mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mImageCaptureUri);
                        img_profile_pic.setImageBitmap(mBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    img_profile_pic_Path = mImageCaptureUri.toString();
                    Log.e("Upload Image : ", "img_profile_pic_Path ********** = : " + img_profile_pic_Path);
                    img_profile_pic_Path=getPath(mImageCaptureUri);

                    // Turns URL-encoded spaces back into real spaces, so a fallback path such as
                    // "/x/my%20pic.jpg" becomes "/x/my pic.jpg".
                    img_profile_pic_Path =img_profile_pic_Path.replaceAll("%20", " ");


                    Log.e("Upload Image : ", "img_profile_pic_Path 1111111111 = : " + img_profile_pic_Path);
                    break;


                case PICK_IMAGE_MULTIPLE:
                    imagesPathList = new ArrayList<>();
                    // The "data" extra holds paths joined by '|'. The bar is escaped because split
                    // takes a regular expression, where a bare '|' would match the empty string
                    // and split between every character.
                    String imagesPath[] = data.getStringExtra("data").split("\\|");
                    for (int i = 0; i < imagesPath.length; i++) {
                        imagesPathList.add(imagesPath[i]);
                        yourbitmap = BitmapFactory.decodeFile(imagesPath[i]);
                        ImageView imageView = new ImageView(this);
                        imageView.setImageBitmap(yourbitmap);
                        imageView.setAdjustViewBounds(true);
                    }
                    // At least two paths are expected; fewer than two makes the index 1 read below
                    // throw ArrayIndexOutOfBoundsException.
                    govt_id_img = imagesPath[0];
                    //back Image
                    govt_id_img22 = imagesPath[1];
                    break;
                default:
                    break;
            }
        }
    }

    //Get Image Path
    private String getPath(Uri selectedImageUri) {
        String selectedImagePath="";
        String selectedPath;
        String[] PROJECTION = new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA};
        Cursor c = getContentResolver().query(selectedImageUri, PROJECTION, null, null, null);
        try {
            if (c != null && c.moveToFirst()) {
                int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
                int fileNameIndex = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                int id = c.getInt(columnIndex);
                selectedPath = c.getString(fileNameIndex);
                Log.e("ImagePath", selectedPath);
                Log.e("ID", String.valueOf(id));
                selectedImagePath=selectedPath;
            } else {
                Log.e("ImagePath", "Null VAlue");
                img_profile_pic_Path = img_profile_pic_Path.replace("file://", "");
                Log.e("Upload Image : ", "selectedPath1 &&&&&&&&&&&&&&&&&& = : " + img_profile_pic_Path);
                selectedImagePath=img_profile_pic_Path;
            }
        } finally {
            // The cursor is closed in finally, so it is released even when getColumnIndexOrThrow
            // throws for a missing column.
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return selectedImagePath;
    }




    //****************Code to load image in to the background ***********************************************//
    public void loadImageInBackground() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.loading));
        mProgressDialog.setIndeterminate(false);
        Target target = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                // Shows the progress dialog while a load is pending; the loaded and failed
                // callbacks both dismiss it.
                mProgressDialog.show();
            }

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                img_profile_pic.setImageBitmap(bitmap);
                mProgressDialog.dismiss();

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                mProgressDialog.dismiss();
            }
        };
        Picasso.with(this).load("https://graph.facebook.com/" + _fb_user_id + "/picture?type=large").placeholder(R.drawable.man_with_image).into(img_profile_pic);

    }
//*******************************************************************************************************************//
    private void getProfileDetailsFromServer() {
        try {
            final Call<GetProfileDetailsPojo> resultCall =
                    apiInterface.getProfileDetails(_User_id);
            resultCall.enqueue(new retrofit2.Callback<GetProfileDetailsPojo>() {
                @Override
                public void onResponse(@NonNull final Call<GetProfileDetailsPojo> call, @NonNull Response<GetProfileDetailsPojo> response) {
                    try {
                        // A null body means no usable response, for example a non-2xx status; only
                        // a non-null body updates the fields and views.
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
                            Log.e(TAG, _edt_user_experience + _user_name + _contact_number);
                            txt_email_id_u.setText(_email_id);

                            if(get_profile_details.getUserprofiledata().getUserEmailVerifyStatus().equalsIgnoreCase("verified")){
                                img_email_verify.setImageDrawable(getResources().getDrawable(R.drawable.tick_inside_circle_green));
                            }

                            edt_user_postal_address.setText(_edt_user_postal_address);


                            // An empty server name shows the generic user_name string instead of a
                            // blank field.
                            if (get_profile_details.getUserprofiledata().getUserName().equals("")) {
                                edt_user_name.setText(getResources().getString(R.string.user_name));
                            } else {
                                edt_user_name.setText(get_profile_details.getUserprofiledata().getUserName());
                            }

                            //Months from the "updated date" until today, shown as experience
                            try {
                                // Keeps the first ten characters, the "yyyy-MM-dd" part. A shorter
                                // value throws StringIndexOutOfBoundsException, which this
                                // ParseException catch does not handle, so the outer catch runs
                                // and the picture and banner updates below are skipped.
                                String dateString = get_profile_details.getUserprofiledata().getUserUpdatedate().substring(0, 10);
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date from_date = sdf.parse(dateString);
                                Calendar c = Calendar.getInstance ();
                                System.out.println ("Current time => " + c.getTime ());
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                // Formats today and parses it back, so the time of day is dropped
                                // and both dates fall at midnight before the months are counted.
                                // This local variable hides the field of the same name.
                                String formattedDate = df.format(c.getTime());
                                Date to_date = sdf.parse(formattedDate);
                                count = String.valueOf(monthsBetweenDates(from_date,to_date));
                                Log.e(TAG,"months:-"+count);
                                edt_user_experience.setText(getResources().getString(R.string.experience)+" : "+count+" "+getResources().getString(R.string.month));
                                Log.d(TAG, "Got the date: " + formattedDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // An empty server picture falls back to the Facebook picture;
                            // otherwise Picasso loads the server URL.
                            if(_server_profile_pic_ur.isEmpty()){
                                loadImageInBackground();
                            }else{
                                Picasso.with(getApplicationContext()).load(_server_profile_pic_ur).placeholder(R.drawable.man).into(img_profile_pic);
                            }
                            //Verified phone number banner
                            if (!_contact_number.isEmpty() && get_profile_details.getUserprofiledata().getUserPhoneVerifyStatus().equals("verified")){
                                fill_your_no_static_banner.setVisibility(View.GONE);
                                fill_your_no_sync_banner.setVisibility(View.VISIBLE);
                                txt_user_mobile_no.setText(_contact_number);

                            }

                            //Set Verified image Govt id
                            if(get_profile_details.getUserprofiledata().getUserGovtIdVerifyStatus().equals("verified"))
                            {
                                govt_id_static_banner.setVisibility(View.GONE);
                                govt_id_sync_banner.setVisibility(View.VISIBLE);
                            }


                        } else {
                            _Status = save_profile.getStatus();
                            _Message = save_profile.getMessage();
                        }
                    } catch (Exception ex) {
                        // Any exception in handling the response is logged and reported to
                        // Crashlytics, so an unexpected null field never crashes the screen.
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
     * Counts calendar months, where a started month also counts. A day difference of zero or more
     * adds one month. A negative day difference borrows the end month's length, subtracts one, and
     * adds it back when the borrowed difference is positive. For example, from the 20th of March
     * to the 5th of May: 5 − 20 = −15, then 5 + 31 − 20 = 16 > 0, so the count is −1 + 1 = 0, plus
     * 4 − 2 months = 2. From the 10th to the 10th two months later the result is 3.
     */
    public int monthsBetweenDates(Date startDate, Date endDate) {
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);

        Calendar end = Calendar.getInstance();
        end.setTime(endDate);

        int monthsBetween = 0;
        int dateDiff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);

        if (dateDiff < 0) {
            int borrrow = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateDiff = (end.get(Calendar.DAY_OF_MONTH) + borrrow) - start.get(Calendar.DAY_OF_MONTH);
            monthsBetween--;

            if (dateDiff > 0) {
                monthsBetween++;
            }
        } else {
            monthsBetween++;
        }
        monthsBetween += end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        monthsBetween += (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12;
        return monthsBetween;
    }

    //*************************Update Profile ***************************************************************************//



    @SuppressLint("StaticFieldLeak")
    private class profileUpdate extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Keeps the default back behavior, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }




    //*************************Get friends count from facebook*************************************************************//

    private void RequestData(){

        // Needs a current Facebook access token. The "friends" field returns a summary whose
        // total_count is shown as the friend count.
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        JSONObject json = response.getJSONObject();
                        try {
                            // The JSON is null when the request failed. A missing friends or
                            // summary key throws JSONException, which is caught and logged,
                            // leaving the count text unchanged.
                            if(json != null){
                                Log.i(TAG,"json"+json.toString());

                                String friendsCount = json.getJSONObject("friends").getJSONObject("summary").getString("total_count");
                                txt_user_fb_friends_count.setText(friendsCount);
                                Log.e(TAG,friendsCount);
                            }
                        }catch(Exception ex){
                            Log.e(TAG,ex.toString());
                        }
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "friends");
        request.setParameters(parameters);
        request.executeAsync();
    }
    /**
     * onResume, onPause, onStop, onDestroy and onStart only call the base class.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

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
        // Fetches again whenever the activity comes back from being stopped, for example after
        // ModifyProfileActivity, so server-side edits replace the values shown earlier.
        new getProfileDetailsAsyncTask().execute();
        super.onRestart();
    }

    /**
     * doInBackground only enqueues the Retrofit call, which already runs on its own thread, so the
     * task finishes almost at once. The profile data arrives later through the onResponse
     * callback, not through onPostExecute.
     */
    private class getProfileDetailsAsyncTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog pdLoading = new ProgressDialog(ProfileActivity.this);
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
        }
    }

}
