/*
 * Lets the signed-in user create a delivery alert for a city pair, a departure date and a number
 * of kilos, and posts it to the backend. onCreate builds the views, fills both city autocompletes
 * with "City , Country" strings from a bundled airport asset, and pre-fills fields from the
 * session's stored find-traveller values. A create click runs getInText, validate_deatils,
 * getInJson and createAlert in that order, and each step reads the underscore string fields that
 * the step before it filled. The Retrofit callback then replaces the progress dialog with a
 * success or warning dialog that leads to MainActivity.
 */
package com.fenvodor.sobwa.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.AlertDialogManager;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetCreateAlertResponse;
import com.fenvodor.sobwa.retrofit.setJson.SetCreateAlertResponse;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click and switch listener, so onClick dispatches on the view id and
 * onCheckedChanged serves the single alert switch.
 */
public class CreateAlertActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = CreateAlertActivity.class.getSimpleName();
    private AutoCompleteTextView atxt_departure_city, atxt_arrival_city;
    private EditText edt_flight_no, edt_nb_kilos, edt_departure_dt, edt_arrival_dt, edt_price_per_kg;
    private Button btn_create_travel, btn_create_alert;
    private LinearLayout linear_layout_flip;
    private ImageView img_from_date, img_to_date, img_nb_kilos_minus, img_nb_kilos_plus, img_price_per_kg_minus, img_price_per_kg_plus, img_from_to, img_close, img_notification;
    private ImageView img_departure, img_arrival;
    private TextView txt_email_id;
    /**
     * Holds the suggestion strings shared by both city fields. obj_list fills it once in onCreate
     * and it is never cleared, so it has one entry per airport record, repeated cities included.
     */
    ArrayList<String> listAll = new ArrayList<String>();
    private int i;
    private String city, name, country, region, code;
    private LinearLayout LL_from_to, LL_from_city_to_city;
    SetCreateAlertResponse createAlert;
    boolean temp = false;
    AlertDialogManager alert = new AlertDialogManager();
    private int flip_flag = 0;
    private int flag_from_date = 0;
    private int flag_to_date = 0;
    private int _nb_kilos = 0;
    private SwitchCompat switch_alert_on_off;
    private int _price_per_kilos = 0;
    private String _User_id = "";
    private String _Email_id = "";
    /**
     * Holds raw field text captured by getInText at submit time. validate_deatils and the error
     * branch of onClick read these copies, not the live views.
     */
    private String _atxt_departure_city = "";
    private String _atxt_arrival_city = "";
    private String _edt_flight_no = "";
    private String _edt_departure_time = "";
    private String _edt_arrival_dt = "";
    private String _edt_arrival_time = "";
    /**
     * Holds the kilos and date text. The date picker listener also sets _edt_departure_dt
     * directly, and getInText later overwrites it from the field.
     */
    private String _edt_nb_kilos = "";
    private String _edt_departure_dt = "";
    private String _edt_price_per_kg = "";
    private String _Message = "";
    private String _Status = "";
    private String _Trip_id = "";
    private String _User_name = "";
    private String Temp_departure_dt_time, Temp_arrival_dt_time;
    private String arrival_dt_time, departure_dt_time;
    private String _arrival_dt_time_for_backend;
    String _arrival_date_backend;
    /**
     * Pattern for the picked date: four-digit year, month and day joined by dashes, then 24-hour
     * time with seconds. That text is what getInJson sends as alt_createdate.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat mFormatterBackend = new SimpleDateFormat("yyyy/dd/MM HH:mm");
    /**
     * _ActDepartureCity, _ActDepartureCountry and their arrival counterparts hold the parts that
     * getInText splits out of the autocomplete text.
     */
    private String _ActDepartureCity = "";
    private String _ActDepartureAirport = "";
    private String _ActDepartureAirportCode = "";
    private String _ActDepartureCountry = "";
    private String _ActArrivalCity = "";
    private String _ActArrivalAirport = "";
    private String _ActArrivalAirportCode = "";
    private String _ActArrivalCountry = "";
    private FirebaseAuth mAuth;
    SessionManager session;
    Context pContext;
    SwipeRefreshLayout mSwipeRefreshLayout;
    APIInterface apiInterface;
    JSONObject jsonObject;
    JSONArray array;
    JsonObject CREATE_ALERT_OBJECT;
    /**
     * Request body built by getInJson and read by createAlert. It is rebuilt on every submit from
     * the current field values.
     */
    JsonObject PARENT_ALERT_TRAVEL_OBJECT;
    JSONObject object;
    SetCreateAlertResponse setCreateAlert;
    GetCreateAlertResponse getCreateAlertResponse;
    SharedPreferences pref;
    boolean isConnected;
    ProgressBar PB;
    private static long back_pressed;
    RecyclerView rv;
    ProgressDialog dialog;
    /**
     * Progress dialog created per submit in onClick. The Retrofit callback dismisses it on every
     * path: a null body, an exception and a network failure.
     */
    SweetAlertDialog pDialog;
    /**
     * Notification choice, sent as the string "true" or "false" rather than a JSON boolean. It
     * stays "true" until the switch is toggled.
     */
    private String switch_on_off = "true";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_create_alert);
        initUI();
        initListener();
        // callAll attaches adapters to the autocomplete views, so it must run after initUI has
        // found them.
        callAll();
        // Must be set before a create-alert click can reach createAlert.
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(getApplicationContext());
        _User_id = session.getProfileDetails().get("uid");
        // The pre-fill joins city and country with " , ", the exact shape getInText later splits,
        // so an untouched pre-filled field passes the split.
        HashMap<String, String> user = session.getFindTravellerStoredValues();
        atxt_departure_city.setText(user.get("ft_act_departure_city") + " , " + user.get("ft_act_departure_country"));
        atxt_arrival_city.setText(user.get("ft_act_arrival_city") + " , " + user.get("ft_act_arrival_country"));
        edt_departure_dt.setText(user.get("ft_act_departure_date"));
        edt_nb_kilos.setText(user.get("ft_act_nb_kilos"));
    }


    private void initUI() {
        img_close = findViewById(R.id.img_close);
        atxt_departure_city = findViewById(R.id.atxt_departure_city);
        atxt_arrival_city = findViewById(R.id.atxt_arrival_city);
        img_close = findViewById(R.id.img_close);
        btn_create_alert = findViewById(R.id.btn_create_alert);
        edt_departure_dt = findViewById(R.id.edt_departure_dt);
        edt_nb_kilos = findViewById(R.id.edt_nb_kilos);
        linear_layout_flip = findViewById(R.id.linear_layout_flip);
        img_from_to = findViewById(R.id.img_from_to);
        switch_alert_on_off = findViewById(R.id.switch_alert_on_off);
    }

    /**
     * initializing listener
     */
    private void initListener() {
        img_close.setOnClickListener(this);
        btn_create_alert.setOnClickListener(this);
        edt_departure_dt.setOnClickListener(this);
        switch_alert_on_off.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing ends the screen without sending anything.
            case R.id.img_close:
                finish();
                super.onBackPressed();
                break;
            case R.id.edt_departure_dt:
                // The picker opens at the current moment and refuses earlier ones, so a past
                // departure date cannot be picked. Its result arrives in listener.onDateTimeSet.
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(listener)
                        .setInitialDate(new Date())
                        .setMinDate(new Date())
                        .setIs24HourTime(true)
                        .build()
                        .show();
                break;
            case R.id.btn_create_alert:
                // A city typed without the "City , Country" shape makes getInText throw. The field
                // that cannot be split is marked and nothing is sent.
                try {
                    getInText();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Works out which split failed. substring throws on the departure text when
                    // the comma is missing (index -1), first (index 0), or too close to the end
                    // for the +2 skip. Example: "Paris," has its comma at 5 and length 6, so 7 > 6
                    // marks departure. Otherwise it was the arrival split that threw.
                    int comma = _atxt_departure_city.indexOf(",");
                    if (comma < 1 || comma + 2 > _atxt_departure_city.length()) {
                        atxt_departure_city.setError(getResources().getString(R.string.enter_departure_city));
                    } else {
                        atxt_arrival_city.setError(getResources().getString(R.string.enter_arrival_city));
                    }
                    // break leaves the switch, so no dialog is shown and no request is made.
                    break;
                }

                // Validation works on the copies made by getInText. When it passes, the dialog is
                // shown before the call so progress is visible while the request is in flight.
                if (validate_deatils()) {
                    pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText(getResources().getString(R.string.please_wait));
                    pDialog.setContentText(getResources().getString(R.string.creating_alert));
                    pDialog.setCancelable(true);
                    pDialog.show();
                    // getInJson must come before createAlert, which sends whatever
                    // PARENT_ALERT_TRAVEL_OBJECT holds.
                    getInJson();
                    createAlert();
                }
        }
    }

    private void createAlert() {
        // enqueue sends the request asynchronously. On Android, Retrofit delivers callbacks on the
        // main thread, so the dialogs can be touched directly here.
        Call<GetCreateAlertResponse> call1 = apiInterface.createAlert(PARENT_ALERT_TRAVEL_OBJECT);
        call1.enqueue(new Callback<GetCreateAlertResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // Retrofit gives a null body for a non-2xx reply. That case only closes the
                    // progress dialog, with no message to the user.
                    getCreateAlertResponse = (GetCreateAlertResponse) response.body();
                    if (getCreateAlertResponse != null) {
                        // Any status other than "success" is shown as an already-scheduled
                        // warning. A null status throws and lands in the catch.
                        if (getCreateAlertResponse.getStatus().equals("success")) {
                            pDialog.dismiss();
                            new SweetAlertDialog(CreateAlertActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getResources().getString(R.string.alert_created_successfully))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                            startActivity(intent);
                                            // Finishing here drops this screen from the back stack
                                            // once the alert is created.
                                            finish();
                                        }
                                    })
                                    .show();
                        } else {
                            pDialog.dismiss();
                            new SweetAlertDialog(CreateAlertActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(getResources().getString(R.string.alert_already_schedule))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            // Unlike the success path, this one starts
                                            // MainActivity without finish, so this screen stays
                                            // beneath it.
                                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {

                    // Parsing or UI errors are reported to Crashlytics and the dialog is closed,
                    // leaving the form as it was for another try.
                    Crashlytics.logException(e);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // On a network or conversion failure the dialog is closed and nothing else is
                // shown.
                pDialog.dismiss();
            }
        });
    }

    private void getInJson() {
        // The profile uid is read again so the body carries the current session user.
        _User_id = session.getProfileDetails().get("uid");
        CREATE_ALERT_OBJECT = new JsonObject();
        // Only the split city and country parts are sent, not the raw "City , Country" text.
        CREATE_ALERT_OBJECT.addProperty("alt_departure_city", _ActDepartureCity);
        CREATE_ALERT_OBJECT.addProperty("alt_departure_country", _ActDepartureCountry);
        CREATE_ALERT_OBJECT.addProperty("alt_arrival_city", _ActArrivalCity);
        CREATE_ALERT_OBJECT.addProperty("alt_arrival_country", _ActArrivalCountry);
        CREATE_ALERT_OBJECT.addProperty("alt_createdate", _edt_departure_dt);
        CREATE_ALERT_OBJECT.addProperty("alt_packages_kilos", _edt_nb_kilos);
        CREATE_ALERT_OBJECT.addProperty("alt_email", _Email_id);
        CREATE_ALERT_OBJECT.addProperty("alt_sub_notifcation", switch_on_off);
        // The body has the shape {"user_id": uid, "user_alert": {alt_... fields}}, and every value
        // in it is a string.
        PARENT_ALERT_TRAVEL_OBJECT = new JsonObject();
        PARENT_ALERT_TRAVEL_OBJECT.addProperty("user_id", _User_id);
        PARENT_ALERT_TRAVEL_OBJECT.add("user_alert", CREATE_ALERT_OBJECT);
        Log.e(TAG, PARENT_ALERT_TRAVEL_OBJECT.toString());
    }

    /**
     * initializing all thing
     */
    public void callAll() {
        // obj_list must fill listAll before addToAll hands it to the adapters, so the adapters
        // start with the full list.
        obj_list();
        addToAll();
    }

    /**
     * Using for slide time picker
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {

        @Override
        public void onDateTimeSet(Date date) {

            // The same formatted text goes to departure_dt_time, the field and _edt_departure_dt.
            // The field text is what getInText reads back at submit.
            departure_dt_time = mFormatter.format(date);
            Log.e(TAG, departure_dt_time);

            edt_departure_dt.setText(mFormatter.format(date));
            _edt_departure_dt = mFormatter.format(date);
            edt_departure_dt.setText(_edt_departure_dt);
        }

        @Override
        public void onDateTimeCancel() {
            // Overriding onDateTimeCancel() is optional.
        }

    };


    public String getJson() {
        String json = null;
        try {
            // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8.
            // Returns null if the asset cannot be opened or read.
            InputStream is = getAssets().open("airports_city_country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    void obj_list() {
        try {
            jsonObject = new JSONObject(getJson());
            array = jsonObject.getJSONArray("airports");

            for (int i = 0; i < array.length(); i++) {
                // Each record adds "City , Country" with spaces around the comma, the shape
                // getInText expects. A record missing City or Country throws JSONException, which
                // ends the loop but keeps the entries already added.
                object = array.getJSONObject(i);
                city = object.getString("City");
                country = object.getString("Country");
                listAll.add(city + " , " + country);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void addToAll() {

        // Each field gets its own adapter over the same list, so filtering in one does not narrow
        // the other.
        adapterSetting(listAll);
        adapterSetting2(listAll);
    }


    void adapterSetting(final ArrayList arrayList) {
        // ArrayAdapter filters the list as the user types and shows matches in a one-line
        // dropdown.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrayList);
        arrayList.get(i);
        atxt_departure_city.setAdapter(adapter);
        hideKeyBoard();
    }

    void adapterSetting2(final ArrayList arrayList) {
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrayList);
        arrayList.get(i);
        atxt_arrival_city.setAdapter(adapter);
        hideKeyBoard2();
    }


    public void hideKeyBoard() {
        // Picking a suggestion calls toggleSoftInput, which shows the soft keyboard if it is
        // hidden and hides it if it is shown.
        atxt_departure_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
    }


    public void hideKeyBoard2() {
        // Same handling as hideKeyBoard, for the arrival field.
        atxt_arrival_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
    }


    /***
     * This method is used for rotate the imageview
     *
     * @param degree rotation angle in degrees
     */
    private void rotate(float degree) {
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, degree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnim.setDuration(500);
        rotateAnim.setFillAfter(true);
        img_from_to.startAnimation(rotateAnim);
    }

    private void getInText() {
        HashMap<String, String> profile = session.getProfileDetails();
        _User_id = profile.get("uid");
        _Email_id = profile.get("uemail");

        // The texts are copied before splitting so the onClick catch can inspect the departure
        // text even when the split throws.
        _atxt_departure_city = atxt_departure_city.getText().toString();
        _atxt_arrival_city = atxt_arrival_city.getText().toString();
        _edt_nb_kilos = edt_nb_kilos.getText().toString();
        _edt_departure_dt = edt_departure_dt.getText().toString();

        // split "City , Country" into its parts
        String temp_atxt_departure_city = atxt_departure_city.getText().toString();
        // indexOf(",") - 1 drops the space before the comma, and +2 skips the comma and the space
        // after it. Example: "Paris , France" has its comma at 6, giving "Paris" from 0 to 5 and
        // "France" from 8 on. replaceAll then turns each double space into one.
        _ActDepartureCity = temp_atxt_departure_city.substring(0, temp_atxt_departure_city.indexOf(",") - 1).replaceAll("  ", " ");
        _ActDepartureCountry = temp_atxt_departure_city.substring(temp_atxt_departure_city.indexOf(",") + 2, temp_atxt_departure_city.length()).replaceAll("  ", " ");

        // Double spaces in the arrival text are collapsed before the split, so its comma index
        // comes from the cleaned string, unlike the departure text.
        String temp_atxt_arrival_city = atxt_arrival_city.getText().toString().replaceAll("  ", " ");
        _ActArrivalCity = temp_atxt_arrival_city.substring(0, temp_atxt_arrival_city.indexOf(",") - 1).replaceAll("  ", " ");
        _ActArrivalCountry = temp_atxt_arrival_city.substring(temp_atxt_arrival_city.indexOf(",") + 2, temp_atxt_arrival_city.length()).replaceAll("  ", " ");
        Log.e(TAG, "flag 0 :-" + _ActDepartureCity + _ActDepartureCountry + _ActArrivalCity + _ActArrivalCountry);
    }

    private boolean validate_deatils() {
        // Checks stop at the first failure, so only one field shows an error per tap. The order is
        // departure, arrival, same city, date, kilos.
        boolean valid = true;
        if (_atxt_departure_city.length() == 0) {
            atxt_departure_city.setError(getResources().getString(R.string.enter_departure_city));
            valid = false;
        } else if (_atxt_arrival_city.length() == 0) {
            atxt_arrival_city.setError(getResources().getString(R.string.enter_arrival_city));
            valid = false;
        } else if (_atxt_departure_city.equals(_atxt_arrival_city)) {
            atxt_arrival_city.setError(getResources().getString(R.string.cities_must_be_different));
            valid = false;
        } else if (_edt_departure_dt.length() == 0) {
            edt_departure_dt.setError(getResources().getString(R.string.enter_departure_date));
            valid = false;
        }
        else if (_edt_nb_kilos.length() == 0 || _edt_nb_kilos.equals("0")) {
            edt_nb_kilos.setError(getResources().getString(R.string.enter_kilos));
            valid = false;
        }
        return valid;
    }


    public void setStatusBarColor() {
        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, hence the version check. On older devices the
        // window keeps its default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }

    }

    @Override
    public void onBackPressed() {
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
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored for getInJson, which reads it only at submit time.
        switch_on_off = isChecked ? "true" : "false";
    }
}
