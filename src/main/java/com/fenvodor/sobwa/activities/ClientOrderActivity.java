/*
 * Shows one trip fetched by id, lets the user enter kilos and a description and pick up to three
 * package photos, prices the request, and posts a booking as a multipart form. onCreate builds the
 * views, then getDetailsFromServer fetches the trip asynchronously; its callback stores
 * getTravelDetails and calls setText, which fills the labels, restores saved kilos and prices
 * them. The kilos watcher and PriceCalculate write remaining_kg, sender_kg, price_per_kg and
 * sender_total_cost, which validate_deatils later reads. The gallery result fills imagesPath and
 * the Package_Path fields. Booking runs bookTraveller, whose background step gathers the text
 * values, compresses the chosen photos and uploads them; onPostExecute then parses the reply and
 * either opens the status screen or shows a warning.
 */
package com.fenvodor.sobwa.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.ImageAdapter;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.util.Constant;
import com.fenvodor.sobwa.retrofit.jsonresponse.BookingResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetTravelDetails;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves the book button, the upload icon, the back icon and the three thumbnails, all
 * registered in initListener.
 */
public class ClientOrderActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = ClientOrderActivity.class.getSimpleName();
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 7;
    private static final int PICK_FROM_CAMERA = 11;
    private static final int CROP_FROM_CAMERA = 12;
    private static final int PICK_FROM_FILE = 13;
    /**
     * Request code handed to the gallery screen and matched in onActivityResult; results with any
     * other code are not handled.
     */
    private static final int PICK_IMAGE_MULTIPLE = 14;

    BookingResponse booking_response;
    /**
     * Picked file paths split from the gallery result on '|'; a slot counts as chosen only when
     * its entry is longer than two characters. It is null until a gallery result arrives, and
     * readers wrap their access in try blocks for that case.
     */
    String[] imagesPath;
    String photo_flag;
    Dialog dialog;
    public Activity c;
    String img_profile_pic_Path = "";
    /**
     * Index of the tapped thumbnail, 0 to 2, used as the pager's starting page in showDialog.
     */
    int ImagePostion = 0;
    Date date;
    String imageFile, _book_arrival_datetime = "";
    private Bitmap bitmap1, bitmap2, bitmap3;
    private String book_sender_image1 = "null", book_sender_image2 = "null", book_sender_image3 = "null";
    private ArrayList<String> imagesPathList;
    private Uri mImageCaptureUri;
    private String _Act_id = "", _Book_id = "";
    private String _User_id;
    private TextView txt_departure_dt, txt_arrival_dt, txt_departure_city, txt_arrival_city, txt_departure_time,
            txt_arrival_time, txt_nb_kilos, txt_price_per_kg, txt_travel_dt, txt_sender_total_cost,
            txt_from_to, txt_view_public_profile;
    private EditText txt_sender_kg, edt_description;
    private Button btn_book;
    ImageView img_enlarge;
    private ImageView img_upload_baggage_pic, img1, img2, img3;
    /**
     * Pricing state shared by the kilos watcher and PriceCalculate, both of which overwrite it,
     * and read by validate_deatils without re-parsing.
     */
    private int remaining_kg = 0, sender_kg = 0, price_per_kg = 0, sender_total_cost = 0;
    /**
     * The Package_Path fields start as the literal text "null", which bookTraveller treats as no
     * photo chosen for that slot. _act_sender_order_status is always sent as "initial".
     */
    private String img_pkg1 = "", img_pkg2 = "", img_pkg3 = "", _txt_sender_kg = "", _user_id = "", _act_id = "", _act_sender_kg = "",
            _act_sender_name = "", _act_traveller_name = "user name", _act_sender_total_cost = "", _act_sender_order_status = "initial", _act_sender_description = "",
            _user_name = "", Package_Path1 = "null", Package_Path2 = "null", Package_Path3 = "null";
    private File sender_img1, sender_img2, sender_img3;
    private File compressedbook_sender_image1, compressedbook_sender_image2, compressedbook_sender_image3;
    private static long back_pressed;
    ImageView img_back;
    SessionManager session;
    ArrayList<Drawable> GalImages;
    HashMap<String, String> getSavedTravelDetails;
    private MultipartBody.Part sender_image1, sender_image2, sender_image3;
    private RequestBody sender_request_file1, sender_request_file2, sender_request_file3,
            r_user_id, r_act_id, r_act_sender_kg, r_act_sender_name, r_act_traveller_name,
            r_sender_total_cost, r_act_sender_order_status, r_act_sender_description;
    /**
     * Null until the fetch callback sets it; until then every pricing attempt throws inside its
     * try block and the total label keeps its old text.
     */
    GetTravelDetails getTravelDetails;
    APIInterface apiInterface;
    MultipartBody requestBody;
    List<MultipartBody.Part> files;
    byte[] byt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_client_order);
        initUI();
        initListener();
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(getApplicationContext());
        // Runs last because it needs both apiInterface and session: it reads the stored travel id
        // and calls the API through them.
        getDetailsFromServer();

        // Reprices on every edit of the kilos field. For example, remaining 20, typed 5 and price
        // 3 give 15 plus the euro string; typing 25 marks the field with an error and shows "0";
        // empty or non-numeric text throws NumberFormatException, which is logged and leaves the
        // total unchanged.
        txt_sender_kg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Remaining kilos and price are re-parsed from the fetched details on each
                    // call, so they follow whatever the latest fetch returned.
                    remaining_kg = Integer.parseInt(getTravelDetails.getActIDDetails().getActRemainingKilos());
                    sender_kg = Integer.parseInt(txt_sender_kg.getText().toString());
                    price_per_kg = Integer.parseInt(getTravelDetails.getActIDDetails().getActPricePerKilo());
                    Log.e(TAG, remaining_kg + " " + sender_kg + " " + price_per_kg);

                    if (sender_kg <= remaining_kg) {
                        // Plain int multiplication, so both kilos and price must be whole numbers
                        // or parsing fails first.
                        sender_total_cost = sender_kg * price_per_kg;
                        Log.e(TAG, String.valueOf(sender_total_cost));
                        txt_sender_total_cost.setText(String.valueOf(sender_total_cost) + getResources().getString(R.string.euro));
                    } else {
                        txt_sender_kg.setError(getResources().getString(R.string.values_should_be_less_or_equals));
                        txt_sender_total_cost.setText("0");
                    }
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Same computation as the watcher, called once from setText after the saved kilos are put back
     * into the field.
     */
    private void PriceCalculate() {

        try {
            remaining_kg = Integer.parseInt(getTravelDetails.getActIDDetails().getActRemainingKilos());
            sender_kg = Integer.parseInt(txt_sender_kg.getText().toString());
            price_per_kg = Integer.parseInt(getTravelDetails.getActIDDetails().getActPricePerKilo());
            Log.e(TAG, remaining_kg + " " + sender_kg + " " + price_per_kg);

            if (sender_kg <= remaining_kg) {
                sender_total_cost = sender_kg * price_per_kg;
                Log.e(TAG, String.valueOf(sender_total_cost));
                txt_sender_total_cost.setText(String.valueOf(sender_total_cost) + getResources().getString(R.string.euro));
            } else {
                txt_sender_kg.setError(getResources().getString(R.string.values_should_be_less_or_equals));
                txt_sender_total_cost.setText("0");
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    //get stored values from shared pref
    private void getDetailsFromSharedPref() {
        // Restores the kilos the user entered on the search screen, stored in the session under
        // ft_act_nb_kilos.
        HashMap<String, String> getFindTravellerStoredValues = session.getFindTravellerStoredValues();
        txt_sender_kg.setText(getFindTravellerStoredValues.get("ft_act_nb_kilos"));
    }


    /**
     * Must run after setContentView, since findViewById only searches the inflated layout; before
     * that every field would be null.
     */
    private void initUI() {
        btn_book = (Button) findViewById(R.id.btn_book);
        txt_departure_time = (TextView) findViewById(R.id.txt_departure_time);
        txt_departure_city = (TextView) findViewById(R.id.txt_departure_city);
        txt_arrival_city = (TextView) findViewById(R.id.txt_arrival_city);
        txt_arrival_time = (TextView) findViewById(R.id.txt_arrival_time);
        txt_departure_dt = (TextView) findViewById(R.id.txt_departure_dt);
        txt_arrival_dt = (TextView) findViewById(R.id.txt_arrival_dt);
        txt_nb_kilos = (TextView) findViewById(R.id.txt_nb_kilos);
        txt_price_per_kg = (TextView) findViewById(R.id.txt_price_per_kg);
        txt_sender_kg = (EditText) findViewById(R.id.txt_sender_kg);
        txt_from_to = (TextView) findViewById(R.id.txt_from_to);
        img_back = (ImageView) findViewById(R.id.img_back);
        edt_description = (EditText) findViewById(R.id.edt_description);
        txt_sender_total_cost = (TextView) findViewById(R.id.txt_sender_total_cost);
        img_upload_baggage_pic = (ImageView) findViewById(R.id.img_upload_baggage_pic);
        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);
        img3 = (ImageView) findViewById(R.id.img3);
    }

    private void initListener() {
        btn_book.setOnClickListener(this);
        img_upload_baggage_pic.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
    }

    /**
     * Fills the trip labels from getTravelDetails. The date label is the first ten characters of
     * each date string in parentheses, and the time label is the five characters at indexes 11 to
     * 15. A string shorter than 16 characters throws, and the catch skips every later step: the
     * traveller name, the saved kilos, pricing and the sender name.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void setText() {
        try {
            getSavedTravelDetails = session.getSelectedTravelDetails();
            txt_departure_city.setText(getTravelDetails.getActIDDetails().getActDepartureAirport() + " "
                    + getTravelDetails.getActIDDetails().getActDepartureAirportCode() + ", "+getTravelDetails.getActIDDetails().getActDepartureCity()
            );
            txt_arrival_city.setText(getTravelDetails.getActIDDetails().getActArrivalAirport() + " "
                    + getTravelDetails.getActIDDetails().getActArrivalAirportCode()+ ", " + getTravelDetails.getActIDDetails().getActArrivalCity());
            txt_departure_dt.setText(
                    "(" + getTravelDetails.getActIDDetails().getActDepartureDate().substring(0, 10) + ")");
            txt_arrival_dt.setText(
                    "(" + getTravelDetails.getActIDDetails().getActArrivalDate().substring(0, 10) + ")");
            txt_price_per_kg.setText(getTravelDetails.getActIDDetails().getActPricePerKilo() + getResources().
                    getString(R.string.euro_per_kg));
            txt_nb_kilos.setText(getTravelDetails.getActIDDetails().getActRemainingKilos() + getResources().getString(R.string.kg));
            txt_departure_time.setText(getTravelDetails.getActIDDetails().getActDepartureDate().substring(11, 16));
            txt_arrival_time.setText(getTravelDetails.getActIDDetails().getActArrivalDate().substring(11, 16));
            // Replaces the "user name" default sent later as book_traveller_name.
            _act_traveller_name = getTravelDetails.getActIDDetails().getActSenderTravelerName();
            getDetailsFromSharedPref();
            PriceCalculate();
            // getTextValues reads this again from the profile just before sending.
            _act_sender_name = session.getProfileDetails().get("uname");

        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                finish();
                break;

            // Each thumbnail records its index before opening the enlarged pager, so the pager
            // starts on the tapped image.
            case R.id.img1:
                ImagePostion = 0;
                showDialog(c);
                break;

            case R.id.img2:
                ImagePostion = 1;
                showDialog(c);
                break;

            case R.id.img3:
                ImagePostion = 2;
                showDialog(c);
                break;

            case R.id.img_upload_baggage_pic:

                // The gallery screen's result comes back through onActivityResult with
                // PICK_IMAGE_MULTIPLE.
                Toast.makeText(this, getResources().getString(R.string.select_max_3_images), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(ClientOrderActivity.this, CustomPhotoGalleryActivity.class);
                startActivityForResult(intent, PICK_IMAGE_MULTIPLE);
                break;

            case R.id.btn_book:
                // The progress dialog must exist before execute, because onPreExecute shows
                // pDialog and onPostExecute dismisses it.
                if (validate_deatils()) {
                    pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText(getResources().getString(R.string.please_wait));
                    pDialog.setContentText(getResources().getString(R.string.booking_travel));
                    pDialog.setCancelable(true);
                    getTextValues();
                    new bookTraveller().execute();
                }
                break;
        }
    }

    /**
     * Rebuilt on each accepted booking press; null until the first one.
     */
    SweetAlertDialog pDialog;

    /**
     * Pages are built only for thumbnails whose path entry is longer than two characters, keeping
     * img1 to img3 order. If imagesPath is null or has fewer than three entries, the exception is
     * caught and the pager gets whatever was added before it.
     */
    public void showDialog(Activity activity) {
        ArrayList<Drawable> bitmapArray = new ArrayList<>();
        try {
            if (imagesPath[0].length() > 2) {
                bitmapArray.add(img1.getDrawable());
            }
            if (imagesPath[1].length() > 2) {
                bitmapArray.add(img2.getDrawable());
            }
            if (imagesPath[2].length() > 2) {
                bitmapArray.add(img3.getDrawable());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A new Dialog is created on each call and replaces the dialog field.
        dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.enlarge_view);
        ViewPager vp_enlarge = (ViewPager) dialog.findViewById(R.id.vp_enlarge);
        ImageAdapter adapter = new ImageAdapter(this, bitmapArray);
        vp_enlarge.setAdapter(adapter);
        vp_enlarge.setCurrentItem(ImagePostion);

        Window window = dialog.getWindow();
        // A transparent window background, so only the enlarge_view layout is visible over the
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Builds the same enlarged image pager as showDialog, from the same thumbnails and starting
     * page.
     */
    public void showDialog_enlarge_view(Activity activity) {
        ArrayList<Drawable> bitmapArray = new ArrayList<>();
        try {
            if (imagesPath[0].length() > 2) {
                bitmapArray.add(img1.getDrawable());
            }
            if (imagesPath[1].length() > 2) {
                bitmapArray.add(img2.getDrawable());
            }
            if (imagesPath[2].length() > 2) {
                bitmapArray.add(img3.getDrawable());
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
        vp_enlarge.setCurrentItem(ImagePostion);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Called before setContentView in onCreate. The status bar colour is set only from API 21,
     * where Window.setStatusBarColor exists; older versions keep the theme's colour.
     */
    public void setStatusBarColor() {

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private boolean validate_deatils() {
        // Only the first failing check marks its field, so at most one error shows per press.
        boolean valid = true;

        _txt_sender_kg = txt_sender_kg.getText().toString();
        // Only an empty field or exactly "0" is rejected, so "00" passes. The description is
        // checked only once the kilos pass. The remaining-kilos limit uses the values the kilos
        // watcher last computed.
        if (!(_txt_sender_kg.length() == 0 || _txt_sender_kg.equals("0"))) {

            if (sender_kg > remaining_kg) {
                valid = false;
                txt_sender_kg.setError(getResources().getString(R.string.values_should_be_less_or_equals));
            } else if (edt_description.length() == 0) {
                valid = false;
                edt_description.setError(getResources().getString(R.string.enter_description));
            }
        } else {
            valid = false;
            txt_sender_kg.setError(getResources().getString(R.string.enter_kilos));
        }
        return valid;

    }

    /**
     * Cancelled or failed picks return at once and leave any earlier selection in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PICK_IMAGE_MULTIPLE:
                try {

                    imagesPathList = new ArrayList<String>();
                    // The pipe is escaped because split takes a regex, where | means alternation.
                    // For example "a.jpg|b.jpg" gives two entries: slots one and two are filled,
                    // then reading index 2 throws and is caught, so the third slot keeps its
                    // previous state. A missing extra throws at once and nothing changes.
                    imagesPath = data.getStringExtra("data").split("\\|");

                    if (imagesPath[0].length() > 2) {
                        // decodeFile loads the full-size image and returns null if the file can't
                        // be decoded, which leaves the thumbnail blank.
                        bitmap1 = BitmapFactory.decodeFile(imagesPath[0]);
                        img1.setImageBitmap(bitmap1);
                        img1.setAdjustViewBounds(true);
                        img1.setVisibility(View.VISIBLE);
                        // The stored path is what bookTraveller later compresses and uploads for
                        // this slot.
                        Package_Path1 = imagesPath[0];

                    }
                    if (imagesPath[1].length() > 2) {
                        bitmap2 = BitmapFactory.decodeFile(imagesPath[1]);
                        img2.setImageBitmap(bitmap2);
                        img2.setAdjustViewBounds(true);
                        img2.setVisibility(View.VISIBLE);
                        Package_Path2 = imagesPath[1];

                    }
                    if (imagesPath[2].length() > 2) {
                        bitmap3 = BitmapFactory.decodeFile(imagesPath[2]);
                        img3.setImageBitmap(bitmap3);
                        img3.setAdjustViewBounds(true);
                        img3.setVisibility(View.VISIBLE);
                        Package_Path3 = imagesPath[2];

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
    }

    private void getTextValues() {
        HashMap<String, String> getProfileDetails = session.getProfileDetails();

        // The user id comes from the saved profile and is sent as the user_id part.
        _User_id = getProfileDetails.get("uid");
        _act_sender_kg = txt_sender_kg.getText().toString();
        // The euro string is stripped from the total, so "15" plus the euro string is sent as
        // "15". An over-limit entry is refused by validate_deatils before this runs.
        _act_sender_total_cost = txt_sender_total_cost.getText().toString().replaceAll(getResources().getString(R.string.euro), "");

        _act_sender_order_status = "initial";
        _act_sender_description = edt_description.getText().toString();
        // A missing profile name becomes an empty string, so the book_sender_name part still gets
        // a value.
        _act_sender_name = getProfileDetails.get("uname");
        if (_act_sender_name == null) {
            _act_sender_name = "";
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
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
        super.onRestart();
    }

    public void getDetailsFromServer() {
        // The trip id comes from the session's stored travel id and is also sent later as act_id.
        _Act_id = session.getTravelId().get("travel_id");
        Log.e(TAG, _Act_id);
        Call<GetTravelDetails> call1 = apiInterface.getTravelDetails(_Act_id);
        // Retrofit on Android runs these callbacks on the main thread, which lets onResponse
        // update the views directly.
        call1.enqueue(new Callback<GetTravelDetails>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NonNull Call<GetTravelDetails> call, @NonNull Response<GetTravelDetails> response) {
                // Get result user
                try {
                    getTravelDetails = response.body();
                    assert getTravelDetails != null;
                    // Retrofit gives a null body for an unsuccessful HTTP response, and then
                    // nothing is shown or saved.
                    if (getTravelDetails != null) {
                        // The id returned by the server is saved back to the session before the
                        // labels are filled.
                        session.SaveTravelId(getTravelDetails.getActIDDetails().getActId());
                        setText();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
            }

            // A network failure is ignored: labels stay empty and getTravelDetails stays null, so
            // pricing keeps failing quietly.
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * An inner AsyncTask: onPreExecute and onPostExecute run on the main thread and doInBackground
     * on a worker. As a non-static inner class, it holds the activity while the upload runs.
     */
    @SuppressLint("StaticFieldLeak")
    private class bookTraveller extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String responseBody = null;

            try {
                getTextValues();
                HttpClient httpClient = new DefaultHttpClient();
                // The endpoint is the Retrofit client's base URL plus the booking path constant,
                // called here with the Apache HTTP client rather than through Retrofit.
                HttpPost httpPost = new HttpPost(SobwaAppApiClient.getBaseUrl() + Constant.BOOK_TRAVELLER);


                FileBody bin1;
                MultipartEntity reqEntity = new MultipartEntity();

                // Each of the three slots is attached only when its path is not the "null" text,
                // checked without regard to case. Compressor writes a smaller copy of the file,
                // and that copy is what the part carries under book_sender_image1 to
                // book_sender_image3.
                if (!Package_Path1.equalsIgnoreCase("null")) {
                    File f = new File(Package_Path1);
                    // compress image
                    try {
                        compressedbook_sender_image1 = new Compressor(getApplicationContext()).compressToFile(f);
                    } catch (Exception ex) {
                        Log.e(TAG, ex.toString());
                    }
                    bin1 = new FileBody(compressedbook_sender_image1);
                    reqEntity.addPart("book_sender_image1", bin1);
                }

                if (!Package_Path2.equalsIgnoreCase("null")) {
                    File f = new File(Package_Path2);
                    // compress image
                    try {
                        compressedbook_sender_image2 = new Compressor(getApplicationContext()).compressToFile(f);
                    } catch (Exception ex) {
                        Log.e(TAG, ex.toString());
                    }
                    bin1 = new FileBody(compressedbook_sender_image2);
                    reqEntity.addPart("book_sender_image2", bin1);
                }

                if (!Package_Path3.equalsIgnoreCase("null")) {
                    File f = new File(Package_Path3);
                    // compress image
                    try {
                        compressedbook_sender_image3 = new Compressor(getApplicationContext()).compressToFile(f);
                    } catch (Exception ex) {
                        Log.e(TAG, ex.toString());
                    }
                    bin1 = new FileBody(compressedbook_sender_image3);
                    reqEntity.addPart("book_sender_image3", bin1);
                }


                // These part names form the form contract with the server. Only the description is
                // given an explicit UTF-8 charset; the other parts use StringBody's default.
                reqEntity.addPart("user_id", new StringBody(_User_id));
                reqEntity.addPart("act_id", new StringBody(_Act_id));
                reqEntity.addPart("book_sender_name", new StringBody(_act_sender_name));
                reqEntity.addPart("book_traveller_name", new StringBody(_act_traveller_name));
                // The kilos and the price both have the euro-per-kilo string removed before
                // sending.
                reqEntity.addPart("book_total_kilos", new StringBody(_act_sender_kg.replaceAll(getResources()
                        .getString(R.string.euro_per_kg), "")));
                reqEntity.addPart("book_total_price", new StringBody(_act_sender_total_cost.replaceAll(getResources()
                        .getString(R.string.euro_per_kg), "")));
                reqEntity.addPart("book_status", new StringBody(_act_sender_order_status));
                reqEntity.addPart("book_description", new StringBody(_act_sender_description, Charset.forName("UTF-8")));
                reqEntity.addPart("book_arrival_datetime", new StringBody(_book_arrival_datetime));

                httpPost.setEntity(reqEntity);
                // Blocking call on the worker thread. Any exception here or above is caught and
                // leaves responseBody null, which leads to the warning dialog.
                HttpResponse response = httpClient.execute(httpPost);

                // The response entity is decoded as UTF-8 regardless of the charset the server
                // declares.
                responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");
                Log.e(TAG, "response body =:=" + responseBody);


            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return responseBody;
        }

        @Override
        protected void onPostExecute(String res) {
            // Dismissed before branching, so the spinner goes away on every outcome.
            pDialog.dismiss();
            if (res != null) {

                try {
                    // The first two characters are dropped before JSON parsing. For example, a
                    // body made of two leading characters followed by a JSON object parses as that
                    // object alone.
                    res = res.substring(2, res.length());

                    JSONObject obj = new JSONObject(res);
                    Log.e(TAG, "response = " + obj);
                    // The status is compared without regard to case. On success, the book id and
                    // the back-press flag "1" are stored in the session before the status screen
                    // starts, and this screen is closed.
                    if (obj.getString("status").equalsIgnoreCase("success")) {
                        // procedeed successfully

                        String Book_id = obj.getString("book_id");
                        session.SaveBookId(Book_id);
                        session.SaveClientOrderBackPress("1");

                        Intent statusIntent = new Intent(getApplicationContext(), ClientOrderStatusActivity.class);
                        startActivity(statusIntent);
                        finish();
                    } else {
                        pDialog.dismiss();
                        // The warning's confirm button closes the alert and this screen, so a
                        // failed booking returns the user to the previous screen.
                        new SweetAlertDialog(ClientOrderActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(getResources().getString(R.string.unable_to_book_travel))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        finish();
                                        onBackPressed();
                                    }
                                })
                                .show();


                    }
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    // A body too short or not JSON gets the same warning as no answer.
                    onPostExecute(null);
                }
            } else {
                pDialog.dismiss();
                new SweetAlertDialog(ClientOrderActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getResources().getString(R.string.unable_to_book_travel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                finish();
                                onBackPressed();
                            }
                        })
                        .show();
            }
            // Receives the trimmed string when parsing went ahead, or null on the no-response
            // path.
            super.onPostExecute(res);
        }
    }
}
