/*
 * Shows one booking to its sender and lets the sender change its description and package pictures.
 * onCreate reads the booking id from the session and starts a load that fills the route, weights,
 * price, description and up to three server images. The picture picker returns file paths into the
 * Package_Path slots, and tapping a thumbnail opens an enlarged pager. The modify button validates
 * the description, then modifyOrder posts a multipart form with the compressed pictures, the
 * booking id and the description. On success it opens the order status screen. The _img_url fields
 * from the load decide which thumbnails the enlarged view shows, while the Package_Path fields
 * from the picker decide which files are uploaded.
 */
package com.fenvodor.sobwa.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.ImageAdapter;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.util.Constant;
import com.fenvodor.sobwa.retrofit.jsonresponse.BookingResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status.GetSenderBookingStatus;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
import retrofit2.Response;

/**
 * The activity is the click listener for every view wired in initListener, and onClick tells the
 * views apart by id.
 */
public class ModifyClientOrderActivity extends AppCompatActivity implements View.OnClickListener {
    public Button btn_yes, btn_no;
    public Dialog dialog_cancel;
    public Activity activity, status, traveller_public_profile;
    SessionManager session;
    Dialog dialog;
    private Button btn_cancel, btn_modify;
    private Bitmap bitmap1, bitmap2, bitmap3;
    APIInterface apiInterface;
    private static final String TAG = ModifyClientOrderActivity.class.getSimpleName();
    Date date;
    private TextView txt_date_time, txt_from_time, txt_to_time, txt_from_city, txt_to_city,
            txt_from_dt, txt_to_dt, txt_traveller_total_kg, txt_traveller_price_per_kg,
            txt_sender_total_kg, txt_sender_total_cost, txt_description, txt_from_to;
    private ImageView img_pkg_1, img_pkg_2, img_pkg_3, img_upload_baggage_pic, img_back, img_alert, img_info_status;
    private LinearLayout LL_user_profile, LL_initial, LL_rejected, LL_delivered, LL_in_progress, LL_cancelled_after_acceptance, LL_cancel_before_accepted;
    BookingResponse senderBookingResponse;
    GetSenderBookingStatus getSenderBookingStatus;
    AsyncTask myAsyncTask;
    String FinalDate;
    private EditText edt_description;
    SweetAlertDialog pDialog;
    String _Book_Id = "";
    /**
     * Page index (0, 1 or 2) that the enlarged pager opens on, set by the thumbnail that was
     * tapped.
     */
    int ImagePostion = 0;
    private String _status = "";
    /**
     * Server image URLs from the last status load. A non-empty value marks a slot whose thumbnail
     * is added to the enlarged view.
     */
    private String _img_url_1 = "", _img_url_2 = "", _img_url_3 = "";
    private String _act_sender_description = "";
    /**
     * The literal text "null" marks a slot with no newly picked picture. modifyOrder skips any
     * slot still holding it, compared without regard to case.
     */
    private String Package_Path1 = "null", Package_Path2 = "null", Package_Path3 = "null";
    private File sender_img1, sender_img2, sender_img3;
    /**
     * Files actually uploaded for each slot: the compressed copy, or the picked file itself when
     * compression throws.
     */
    private File compressedbook_sender_image1, compressedbook_sender_image2, compressedbook_sender_image3;
    private ArrayList<String> imagesPathList;
    String[] imagesPath;
    /**
     * Request code that ties the gallery result in onActivityResult to the picker opened from the
     * upload icon.
     */
    private static final int PICK_IMAGE_MULTIPLE = 14;
    private RequestBody sender_request_file1, sender_request_file2, sender_request_file3;
    private MultipartBody.Part sender_image1, sender_image2, sender_image3;
    private RequestBody r_act_book_id, r_act_sender_description;
    List<MultipartBody.Part> files;
    private static long back_pressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_modify_client_order);
        // Views must be looked up before initListener attaches click handlers to them.
        initUI();
        initListener();
        // The session must exist before the booking id is read, and apiInterface must be built
        // before the load task runs, because getBookingStatus uses both.
        session = new SessionManager(getApplicationContext());
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);

        _Book_Id = session.getBookId().get("book_id");
        Log.e(TAG, _Book_Id);
        // The task only enqueues the Retrofit call, so the screen fills in later, when the
        // response arrives.
        new getSenderBookStatus().execute();

    }

    /**
     * Lists six booking states whose names match the LL_ layout fields.
     */
    private enum enum_Status {
        initial,
        rejected,
        delivered,
        in_progress,
        cancelled_after_acceptance,
        cancel_before_accepted
    }

    public void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_alert = (ImageView) findViewById(R.id.img_alert);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_modify = (Button) findViewById(R.id.btn_modify);
        LL_initial = (LinearLayout) findViewById(R.id.LL_initial);
        LL_cancelled_after_acceptance = (LinearLayout) findViewById(R.id.LL_cancelled_after_acceptance);
        LL_cancel_before_accepted = (LinearLayout) findViewById(R.id.LL_cancel_before_accepted);
        LL_delivered = (LinearLayout) findViewById(R.id.LL_delivered);
        LL_in_progress = (LinearLayout) findViewById(R.id.LL_in_progress);
        LL_rejected = (LinearLayout) findViewById(R.id.LL_rejected);
        LL_user_profile = (LinearLayout) findViewById(R.id.LL_user_profile);
        txt_date_time = (TextView) findViewById(R.id.txt_date_time);
        txt_from_time = (TextView) findViewById(R.id.txt_from_time);
        txt_to_time = (TextView) findViewById(R.id.txt_to_time);
        txt_from_city = (TextView) findViewById(R.id.txt_from_city);
        txt_to_city = (TextView) findViewById(R.id.txt_to_city);
        txt_from_dt = (TextView) findViewById(R.id.txt_from_dt);
        txt_to_dt = (TextView) findViewById(R.id.txt_to_dt);
        txt_traveller_total_kg = (TextView) findViewById(R.id.txt_traveller_total_kg);
        txt_traveller_price_per_kg = (TextView) findViewById(R.id.txt_traveller_price_per_kg);
        txt_sender_total_kg = (TextView) findViewById(R.id.txt_sender_total_kg);
        txt_sender_total_cost = (TextView) findViewById(R.id.txt_sender_total_cost);
        img_pkg_1 = (ImageView) findViewById(R.id.img_pkg_1);
        img_pkg_2 = (ImageView) findViewById(R.id.img_pkg_2);
        img_pkg_3 = (ImageView) findViewById(R.id.img_pkg_3);
        img_upload_baggage_pic = (ImageView) findViewById(R.id.img_upload_baggage_pic);
        edt_description = (EditText) findViewById(R.id.edt_description);
        txt_from_to = (TextView) findViewById(R.id.txt_from_to);
    }

    /**
     * Registers this activity for the back icon, the modify button, the upload icon and the three
     * thumbnails. The cancel button is not registered here.
     */
    public void initListener() {
        img_back.setOnClickListener(this);
        btn_modify.setOnClickListener(this);
        img_upload_baggage_pic.setOnClickListener(this);
        img_pkg_1.setOnClickListener(this);
        img_pkg_2.setOnClickListener(this);
        img_pkg_3.setOnClickListener(this);
    }

    /**
     * set status bar to the toolbar colour
     */
    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                finish();
                // After finish, the default back handling also runs, so the screen closes either
                // way.
                super.onBackPressed();
                break;
            case R.id.img_upload_baggage_pic:
                Toast.makeText(ModifyClientOrderActivity.this, getResources().getString(R.string.select_max_3_images), Toast.LENGTH_SHORT).show();
                // The gallery activity returns its picks as a pipe-separated "data" extra, which
                // onActivityResult splits into the three slots.
                Intent intent = new Intent(ModifyClientOrderActivity.this, CustomPhotoGalleryActivity.class);
                startActivityForResult(intent, PICK_IMAGE_MULTIPLE);
                break;
            case R.id.btn_modify:
                // The request is sent only when the description is non-empty. Otherwise the field
                // shows its error and nothing is posted.
                if (validate_deatils()) {
                    pDialog = new SweetAlertDialog(ModifyClientOrderActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText(getResources().getString(R.string.please_wait));
                    pDialog.setContentText(getResources().getString(R.string.booking_travel));
                    pDialog.setCancelable(true);
                    // The description is captured before the task starts, and modifyOrder reads it
                    // again when it builds the form.
                    getTextValues();
                    new modifyOrder().execute();

                }
                break;
            case R.id.img_pkg_1:
                // Each thumbnail stores its slot index before opening the pager, so the dialog
                // starts on the tapped picture.
                ImagePostion = 0;
                showDialog_enlarge_view(activity);
                break;
            case R.id.img_pkg_2:
                ImagePostion = 1;
                showDialog_enlarge_view(activity);
                break;
            case R.id.img_pkg_3:
                ImagePostion = 2;
                showDialog_enlarge_view(activity);
                break;
            default:
                break;
        }

    }

    /**
     * Builds a full-screen pager from the drawables the thumbnails currently show, which may be a
     * server image, its placeholder or a newly picked bitmap. Only slots whose server URL is
     * non-empty are included, in slot order. Each call creates a new Dialog and assigns it to the
     * dialog field.
     */
    public void showDialog_enlarge_view(Activity activity) {
        ArrayList<Drawable> bitmapArray = new ArrayList<Drawable>();
        // Any exception while collecting drawables is printed, and the pager opens with whatever
        // was collected up to that point.
        try {
            if (!_img_url_1.isEmpty()) {
                bitmapArray.add(img_pkg_1.getDrawable());
            }
            if (!_img_url_2.isEmpty()) {
                bitmapArray.add(img_pkg_2.getDrawable());
            }
            if (!_img_url_3.isEmpty()) {
                bitmapArray.add(img_pkg_3.getDrawable());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.enlarge_view);
        ViewPager vp_enlarge = (ViewPager) dialog.findViewById(R.id.vp_enlarge);
        ImageAdapter adapter = new ImageAdapter(this, bitmapArray);
        vp_enlarge.setAdapter(adapter);
        // The requested page is selected after the adapter is set, because the pager has no pages
        // to select before that.
        vp_enlarge.setCurrentItem(ImagePostion);
        // Get the window of the dialog
        Window window = dialog.getWindow();

        // Set the Dialog background to transparent
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

    }

    private void getTextValues() {
        _act_sender_description = edt_description.getText().toString();
    }

    /**
     * Only one rule applies: the description must hold at least one character. Whitespace alone
     * passes.
     */
    private boolean validate_deatils() {
        boolean valid = true;

        if (edt_description.length() == 0) {
            edt_description.setError(getResources().getString(R.string.blank_field));
            valid = false;
        }

        return valid;
    }


    @Override
    protected void onActivityResult(int requestcode, int resultCode, Intent data) {
        // A cancelled or failed pick returns without a result code of RESULT_OK, and every slot
        // then stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestcode) {
                case PICK_IMAGE_MULTIPLE:

                    try {
                        imagesPathList = new ArrayList<String>();
                        // Splitting "a|b|c" gives three entries, one per slot. An entry of two
                        // characters or fewer leaves that slot unchanged. If the split yields
                        // fewer than three entries, indexing throws, and the empty catch stops the
                        // processing, keeping the slots already filled.
                        imagesPath = data.getStringExtra("data").split("\\|");
                        if (imagesPath[0].length() > 2) {
                            // The full-size file is decoded for the thumbnail here, while
                            // compression happens only when uploading.
                            bitmap1 = BitmapFactory.decodeFile(imagesPath[0]);
                            img_pkg_1.setImageBitmap(bitmap1);
                            img_pkg_1.setAdjustViewBounds(true);
                            img_pkg_1.setVisibility(View.VISIBLE);
                            Package_Path1 = imagesPath[0];
                        }
                        if (imagesPath[1].length() > 2) {
                            bitmap2 = BitmapFactory.decodeFile(imagesPath[1]);
                            img_pkg_2.setImageBitmap(bitmap2);
                            img_pkg_2.setAdjustViewBounds(true);
                            img_pkg_2.setVisibility(View.VISIBLE);
                            Package_Path2 = imagesPath[1];
                        }
                        if (imagesPath[2].length() > 2) {
                            bitmap3 = BitmapFactory.decodeFile(imagesPath[2]);
                            img_pkg_3.setImageBitmap(bitmap3);
                            img_pkg_3.setAdjustViewBounds(true);
                            img_pkg_3.setVisibility(View.VISIBLE);
                            Package_Path3 = imagesPath[2];
                        }

                        // Each used slot's path ends up as the returned entry with spaces changed
                        // to underscores; an unused slot keeps its earlier path.
                        Package_Path1 = imagesPath[0].length() > 2 ? imagesPath[0].replaceAll(" ", "_") : Package_Path1;
                        Package_Path2 = imagesPath[1].length() > 2 ? imagesPath[1].replaceAll(" ", "_") : Package_Path2;
                        Package_Path3 = imagesPath[2].length() > 2 ? imagesPath[2].replaceAll(" ", "_") : Package_Path3;

                    } catch (Exception ex) {

                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and the extra finish keeps the screen
        // closed.
        super.onBackPressed();
        finish();
    }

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
        super.onRestart();
    }


    /**
     * Async task to load the booking status
     */
    private class getSenderBookStatus extends AsyncTask<Void, Void, Void> {

        /**
         * A progress dialog is created with the task, but the callbacks shown here never show or
         * dismiss it.
         */
        ProgressDialog pdLoading = new ProgressDialog(ModifyClientOrderActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread, but the Retrofit call is enqueued, so this returns at once.
            // On Android, Retrofit delivers the callback on the main thread, which is why
            // onResponse can update views.
            getBookingStatus();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }


    /**
     * Uploads the edited booking with Apache HttpClient rather than the Retrofit client. The
     * result is the raw response body, or null if anything throws before the body is read.
     */
    public class modifyOrder extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... aVoid) {
            String responseBody = null;
            try {
                getTextValues();
                HttpClient httpClient = new DefaultHttpClient();
                // The endpoint is the shared Retrofit base URL with the modify-booking path
                // appended.
                HttpPost httpPost = new HttpPost(SobwaAppApiClient.getBaseUrl() + Constant.MODIFY_SENDER_BOOKING);
                MultipartEntity reqEntity = new MultipartEntity();
                // add the file here
                if (!Package_Path1.equalsIgnoreCase("null")) {
                    File f = new File(Package_Path1);
                    try {
                        //compress image
                        compressedbook_sender_image1 = new Compressor(getApplicationContext()).compressToFile(f);
                    } catch (Exception ex) {
                        Log.e(TAG, ex.toString());
                        // The picked file itself is sent, not one left from an earlier attempt.
                        compressedbook_sender_image1 = f;
                    }
                    FileBody bin1 = new FileBody(compressedbook_sender_image1);
                    reqEntity.addPart("book_sender_image1", bin1);
                }
                // Same steps as the first slot, but writing to the second slot's compressed-file
                // field.
                if (!Package_Path2.equalsIgnoreCase("null")) {
                    File f = new File(Package_Path2);
                    try {
                        //compress image
                        compressedbook_sender_image2 = new Compressor(getApplicationContext()).compressToFile(f);
                    } catch (Exception ex) {
                        Log.e(TAG, ex.toString());
                        compressedbook_sender_image2 = f;
                    }
                    FileBody bin1 = new FileBody(compressedbook_sender_image2);
                    reqEntity.addPart("book_sender_image2", bin1);
                }
                // Same steps as the first slot, for the third picture.
                if (!Package_Path3.equalsIgnoreCase("null")) {
                    File f = new File(Package_Path3);
                    try {
                        //compress image
                        compressedbook_sender_image3 = new Compressor(getApplicationContext()).compressToFile(f);
                    } catch (Exception ex) {
                        Log.e(TAG, ex.toString());
                        compressedbook_sender_image3 = f;
                    }
                    FileBody bin1 = new FileBody(compressedbook_sender_image3);
                    reqEntity.addPart("book_sender_image3", bin1);
                }
                // The booking id comes from the session value read in onCreate and again on load.
                // The description part is explicitly encoded as UTF-8.
                reqEntity.addPart("book_id", new StringBody(_Book_Id));
                reqEntity.addPart("book_description", new StringBody(_act_sender_description, Charset.forName("UTF-8")));
                httpPost.setEntity(reqEntity);

                HttpResponse response = httpClient.execute(httpPost);
                // The body is read as UTF-8 text. A failure while connecting or reading skips this
                // assignment, so the method returns null.
                responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");

                Log.e(TAG, "response body =:=" + responseBody);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return responseBody;
        }

        @Override
        protected void onPostExecute(String responseBody) {
            // Null means the request threw. Any non-success reply also comes back here as null, so
            // both cases end at the same warning dialog.
            if (responseBody != null) {
                try {
                    // The first two characters are dropped before parsing. A body shorter than two
                    // characters makes substring throw, and the catch then shows the warning.
                    String res = responseBody.substring(2, responseBody.length());
                    JSONObject obj = new JSONObject(res);
                    Log.e(TAG, "response = " + obj);

                    // Success opens the status screen and closes this one; any other status shows
                    // the failure and keeps this screen.
                    if (obj.getString("status").equalsIgnoreCase("success")) {
                        Intent intent = new Intent(getApplicationContext(), ClientOrderStatusActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Calling the method again with null reuses the warning branch for a reply
                        // that parsed but did not report success.
                        onPostExecute(null);
                    }

                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    // A missing "status" key or malformed JSON ends up here, and also shows the
                    // warning.
                    onPostExecute(null);
                }
            } else {
                new SweetAlertDialog(ModifyClientOrderActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getResources().getString(R.string.unable_to_update_booking))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).show();
            }
            // The base call runs once for each pass through this method, including the passes made
            // again with null.
            super.onPostExecute(responseBody);
        }
    }


    /**
     * Getting Booking status
     */
    private void getBookingStatus() {
        try {

            // The booking id is read from the session again, so a value stored after onCreate is
            // the one used.
            _Book_Id = session.getBookId().get("book_id");
            Log.e(TAG, _Book_Id);

            Call<GetSenderBookingStatus> resultCall = apiInterface.getSenderBookingStatus(_Book_Id);
            resultCall.enqueue(new retrofit2.Callback<GetSenderBookingStatus>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(@NonNull Call<GetSenderBookingStatus> call, @NonNull Response<GetSenderBookingStatus> response) {

                    try {

                        // Retrofit gives a null body for an unsuccessful HTTP response, so the
                        // screen is left unfilled in that case.
                        getSenderBookingStatus = response.body();
                        if (getSenderBookingStatus != null) {

                            try {
                                // Departure dates come in yyyy-MM-dd HH:mm:ss form. If parsing
                                // fails, date keeps its earlier value, which is null on the first
                                // load.
                                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            try {
                                // The header reads as weekday, day, month and time. If date is
                                // null, format throws, and the empty catch leaves FinalDate at its
                                // earlier value.
                                FinalDate = new SimpleDateFormat("EEE, d MMM HH:mm").format(date);
                            } catch (Exception ex) {

                            }
                            txt_date_time.setText(FinalDate);
                            // In the yyyy-MM-dd HH:mm:ss form, characters 11 to 15 are HH:mm and
                            // characters 0 to 9 are yyyy-MM-dd. A shorter string throws, and the
                            // outer catch handles it.
                            txt_from_time.setText(getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDate().substring(11, 16));
                            txt_to_time.setText(getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalDate().substring(11, 16));
                            txt_from_city.setText(getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureCity() + "," + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureAirport() + " " + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureAirportCode() + ", " + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureCountry());
                            txt_to_city.setText(getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalCity() + "," + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalAirport() + " " + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalAirportCode() + ", " + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalCountry());
                            txt_from_dt.setText(getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDate().substring(0, 10));
                            txt_to_dt.setText(getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalDate().substring(0, 10));

                            txt_traveller_total_kg.setText(getSenderBookingStatus.getUserStatus().getActivityStatus().getActNbKilos() + getResources().getString(R.string.kg));
                            // Both totals must parse as whole numbers. A decimal value such as
                            // "12.5" throws NumberFormatException, and the outer catch stops
                            // filling the rest of the screen.
                            int total_sender_kg = Integer.parseInt(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookTotalKilos());
                            int total_sender_cost = Integer.parseInt(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookTotalPrice());
                            // Integer division truncates, so a total price of 50 over 4 kilos
                            // shows 12 per kilo. Zero kilos throws ArithmeticException, which the
                            // outer catch handles, and every field below stays unset.
                            int price_per_kg = total_sender_cost / total_sender_kg;
                            try {
                                txt_traveller_price_per_kg.setText(Integer.toString(price_per_kg) + getResources().getString(R.string.euro_per_kg));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            txt_sender_total_kg.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookTotalKilos() + getResources().getString(R.string.kg));
                            txt_sender_total_cost.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookTotalPrice() + getResources().getString(R.string.euro));

                            edt_description.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookDescription());
                            _status = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookStatus();
                            // The description may be null, and in that case it is replaced with
                            // empty text just below, so the field ends up blank.
                            edt_description.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookDescription());
                            if (getSenderBookingStatus.getUserStatus().getBookingStatus().getBookDescription() == null) {
                                edt_description.setText("");
                            }
                            // These URLs decide both which thumbnails load here and which
                            // drawables the enlarged pager later includes.
                            _img_url_1 = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookSenderImage1();
                            _img_url_2 = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookSenderImage2();
                            _img_url_3 = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookSenderImage3();

                            if (!_img_url_1.isEmpty()) {
                                // Picasso shows the parcel placeholder until the download
                                // finishes, then places the image in the same view.
                                Picasso.with(getApplicationContext()).load(_img_url_1).placeholder(R.drawable.parcel_placeholder).into(img_pkg_1);
                                img_pkg_1.setVisibility(View.VISIBLE);
                            }
                            // The second and third URLs are checked for null before isEmpty. A
                            // null value leaves that thumbnail as it is.
                            if (_img_url_2 != null && !_img_url_2.isEmpty()) {
                                Picasso.with(getApplicationContext()).load(_img_url_2).placeholder(R.drawable.parcel_placeholder).into(img_pkg_2);
                                img_pkg_2.setVisibility(View.VISIBLE);
                            }
                            if (_img_url_3 != null && !_img_url_3.isEmpty()) {
                                Picasso.with(getApplicationContext()).load(_img_url_3).placeholder(R.drawable.parcel_placeholder).into(img_pkg_3);
                                img_pkg_3.setVisibility(View.VISIBLE);
                            }

                        }
                    } catch (Exception ex) {
                        // Any failure while filling the views is logged locally and reported to
                        // Crashlytics. Fields set before the failure keep their values.
                        Log.e(TAG, ex.toString());
                        Crashlytics.logException(ex);

                    }

                }

                @Override
                public void onFailure(@NonNull Call<GetSenderBookingStatus> call, @NonNull Throwable t) {

                }
            });

        } catch (Exception ex) {
            // This catch covers failures while building or enqueuing the call, such as a session
            // without a "book_id" entry.
            Log.e(TAG, ex.toString());
        }
    }
}
