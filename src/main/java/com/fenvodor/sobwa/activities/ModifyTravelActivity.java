/*
 * Lets the user edit a saved travel offer. The form is filled from the session's selected travel,
 * the city boxes suggest entries from a bundled airports list, and a submit sends the changes to
 * the backend. onCreate finds the views, wires the clicks, loads the airport suggestions and then
 * fills the boxes. Taps on the date boxes and icons open a date-time picker whose shared listener
 * writes into whichever field flag_from_date or flag_to_date marks, and the plus and minus icons
 * step the kilo and price numbers. A swap control exchanges the two city boxes and their hints,
 * and flip_flag and img_from_to_flag record the swap. Submitting runs getInText, validate_deatils,
 * getInJson and modifyTravel in that order, each later step reading the fields the earlier ones
 * fill.
 */
package com.fenvodor.sobwa.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.AlertDialogManager;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.CreateTravelResponse;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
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
 * Serves as the click listener for every view wired in initListener, and onClick dispatches on the
 * view id.
 */
public class ModifyTravelActivity extends AppCompatActivity implements View.OnClickListener {
    private final static String TAG = ModifyTravelActivity.class.getSimpleName();
    private static long back_pressed;
    /**
     * Airport suggestions, one string per entry in the form "City , Name (Code)  - Country". Both
     * city boxes share this one list.
     */
    ArrayList<String> listAll = new ArrayList<>();
    SharedPreferences pref;
    boolean isConnected;
    boolean temp = false;
    Context pContext;
    AlertDialogManager alert = new AlertDialogManager();
    Intent intent;
    Bundle bundle, bundle_send;
    private LinearLayout LL_from_city_to_city, LL_from_to;
    private ImageView img_nb_kilos_plus, img_nb_kilos_minus, img_back, img_price_per_kg_plus, img_price_per_kg_minus, img_email,
            img_from_date, img_to_date, img_departure, img_arrival, img_from_to;
    private EditText edt_flight_no, edt_departure_dt, edt_arrival_dt, edt_nb_kilos, edt_price_per_kg, edt_from, edt_to, flight_no;
    private AutoCompleteTextView atxt_departure_city, atxt_arrival_city;
    private Button mButton, btn_modify_travel;
    /**
     * 0 while the city boxes stand as loaded or swapped back, 1 while they are swapped. flip
     * toggles it and getInJson reads it.
     */
    private int flip_flag = 0;
    /**
     * Marks which box the open picker belongs to. Each is set to 1 just before the picker is shown
     * and cleared by the listener on a pick or on cancel.
     */
    private int flag_from_date = 0, flag_to_date = 0;
    /**
     * Last values the steppers parsed. A box whose text can't be parsed falls back to these.
     */
    private int _nb_kilos = 0, _price_per_kilos = 0;
    private String _User_id = "", _atxt_departure_city = "", _atxt_arrival_city = "", _edt_flight_no = "", _edt_departure_dt = "",
            _edt_departure_time = "", _edt_arrival_dt = "", _edt_arrival_time = "", _edt_nb_kilos = "", _edt_price_per_kg = "", _Message = "",
            _Status = "", _Trip_id = "", _User_name = "";
    private FirebaseAuth mAuth;
    /**
     * Pattern for both date boxes: the listener writes it and validate_deatils parses it back.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Same pattern as mFormatter, so a formatted backend value reads the same as the box text.
     */
    private SimpleDateFormat mFormatterBackend = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set to 1 by the first swap and reset by no method of this class. It tells getInText to read
     * the two boxes crossed.
     */
    private int img_from_to_flag = 0;
    /**
     * Parts of each city box, cut out by getInText and read by getInJson.
     */
    private String _ActDepartureCity = "", _ActDepartureAirport = "", _ActDepartureAirportCode = "", _ActDepartureCountry = "", _ActArrivalCity = "",
            _ActArrivalAirport = "", _ActArrivalAirportCode = "", _ActArrivalCountry = "";
    Date myDate, myDate_departure, myDate_arrival;
    SweetAlertDialog pDialog;
    SessionManager session;
    CreateTravelResponse modifyTravel;
    APIInterface apiInterface;
    /**
     * Kilos already given out, set by validate_deatils as total minus remaining.
     */
    int allocated;
    JsonObject MODIFY_TRAVEL, PARENT_MODIFY_TRAVEL;
    /**
     * Selected travel from the session. setText reads it for display, and getInJson reads it for
     * the traveller name, act_id and the saved arrival backend value.
     */
    HashMap<String, String> getSavedTravelDetails;
    String _arrival_date_backend;
    private LinearLayout linear_layout_flip;
    /**
     * _arrival_dt_time_for_backend is filled only when the listener handles an arrival pick.
     */
    private String departure_dt_time, arrival_dt_time, _arrival_dt_time_for_backend, Temp_departure_dt_time, Temp_arrival_dt_time;
    private int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_modify_travel);
        // The API client must exist before any submit reaches modifyTravel.
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(getApplicationContext());
        // Views are found first, because initListener, callAll and setText all use them.
        initUI();
        initListener();
        callAll();
        setText();
        session = new SessionManager(getApplicationContext());
    }

    @SuppressLint("SetTextI18n")
    private void setText() {

        // Builds each city box in the "City , Airport Code - Country" layout, which getInText
        // later cuts at ",", "(", ")" and " - ". A missing key makes get return null. A replaceAll
        // on that null throws, the catch logs it, and the boxes after that point stay unset, while
        // a null that is only concatenated shows as the text "null".
        try {
            getSavedTravelDetails = session.getSelectedTravelDetails();
            // The departure text is collapsed as a whole, so any whitespace run becomes one space.
            // The arrival text collapses only its country part.
            atxt_departure_city.setText((getSavedTravelDetails.get("act_departure_city").replaceAll("\\s+", " ")
                    + " , "
                    + getSavedTravelDetails.get("ft_act_departure_airport") + " " +
                    getSavedTravelDetails.get("ft_act_departure_airport_code") + " - " +
                    getSavedTravelDetails.get("ft_act_departure_country")).replaceAll("\\s+", " "));
            atxt_arrival_city.setText(getSavedTravelDetails.get("act_arrival_city") + " , " +
                    getSavedTravelDetails.get("ft_act_arrival_airport") + " " +
                    getSavedTravelDetails.get("ft_act_arrival_airport_code") + " - " +
                    getSavedTravelDetails.get("ft_act_arrival_country").replaceAll("\\s+", " "));
            // Dates are shown as saved, and the date pickers later parse this text as their
            // starting point.
            edt_departure_dt.setText(getSavedTravelDetails.get("act_departure_date"));
            edt_arrival_dt.setText(getSavedTravelDetails.get("act_arrival_date"));
            edt_price_per_kg.setText(getSavedTravelDetails.get("act_price_per_kilo"));
            edt_nb_kilos.setText(getSavedTravelDetails.get("act_nb_kilos"));
            edt_flight_no.setText(getSavedTravelDetails.get("act_flight_number"));
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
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

    private void initUI() {
        img_back = findViewById(R.id.img_back);

        atxt_departure_city = findViewById(R.id.atxt_departure_city);
        atxt_arrival_city = findViewById(R.id.atxt_arrival_city);

        edt_flight_no = findViewById(R.id.edt_flight_no);

        img_from_date = findViewById(R.id.img_from_date);
        img_to_date = findViewById(R.id.img_to_date);

        edt_departure_dt = findViewById(R.id.edt_departure_dt);
        edt_arrival_dt = findViewById(R.id.edt_arrival_dt);
        img_nb_kilos_plus = findViewById(R.id.img_nb_kilos_plus);
        img_nb_kilos_minus = findViewById(R.id.img_nb_kilos_minus);
        img_price_per_kg_plus = findViewById(R.id.img_price_per_kg_plus);
        img_price_per_kg_minus = findViewById(R.id.img_price_per_kg_minus);
        edt_nb_kilos = findViewById(R.id.edt_nb_kilos);
        edt_price_per_kg = findViewById(R.id.edt_price_per_kg);
        linear_layout_flip = findViewById(R.id.linear_layout_flip);
        img_departure = findViewById(R.id.img_departure);
        img_arrival = findViewById(R.id.img_arrival);
        img_from_to = findViewById(R.id.img_from_to);
        LL_from_to = findViewById(R.id.LL_from_to);
        LL_from_city_to_city = findViewById(R.id.LL_from_city_to_city);
        btn_modify_travel = findViewById(R.id.btn_modify_travel);

    }

    /**
     * The departure city box gets its own click listener later, inside onClick.
     */
    private void initListener() {
        img_back.setOnClickListener(this);
        btn_modify_travel.setOnClickListener(this);
        img_from_date.setOnClickListener(this);
        img_to_date.setOnClickListener(this);
        img_nb_kilos_plus.setOnClickListener(this);
        img_nb_kilos_minus.setOnClickListener(this);
        img_price_per_kg_plus.setOnClickListener(this);
        img_price_per_kg_minus.setOnClickListener(this);
        edt_departure_dt.setOnClickListener(this);
        edt_arrival_dt.setOnClickListener(this);
        linear_layout_flip.setOnClickListener(this);
    }

    /**
     * obj_list must fill listAll before addToAll hands it to the adapters.
     */
    public void callAll() {
        obj_list();
        addToAll();
    }

    /**
     * Reads the whole airports.json asset into one string. available() serves as the total length
     * and a single read fills the buffer. On an IOException the trace is printed and null is
     * returned.
     */
    public String getJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("airports.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    /**
     * Each airport object becomes one suggestion string. getString throws when a key is missing,
     * and because the catch sits outside the loop, the entries before that one stay in the list
     * and the rest are not added.
     */
    void obj_list() {

        try {
            JSONObject obj    = new JSONObject(getJson());
            JSONArray listing = obj.getJSONArray("airports");

            for (int i=0;i<listing.length(); i++)
            {
                JSONObject realtions = listing.getJSONObject(i);
                String City         = realtions.getString("City");
                String Name         = realtions.getString("Name");
                String Code         = realtions.getString("Code");
                String Country   = realtions.getString("Country");
                String Region       = realtions.getString("Region");

                // Example: City Paris, Name Charles de Gaulle, Code CDG, Country France give
                // "Paris , Charles de Gaulle (CDG)  - France", with two spaces before the dash.
                listAll.add(City+ " , "+ Name + " (" + Code +")  - "+Country);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Both boxes receive the same list instance.
     */
    void addToAll(){
        adapterSetting(listAll);
        adapterSetting2(listAll);
    }

    void adapterSetting(ArrayList arrayList ){
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, arrayList);

        atxt_departure_city.setAdapter(adapter);
        hideKeyBoard();
    }

    void adapterSetting2(ArrayList arrayList2 ){
        ArrayAdapter adapter2 = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, arrayList2);

        atxt_arrival_city.setAdapter(adapter2);
        hideKeyBoard();
    }

    /**
     * Only the departure box gets this item listener. adapterSetting and adapterSetting2 both call
     * this method, so the second call replaces the first listener with an equal one. Picking a
     * suggestion toggles the soft keyboard with HIDE_IMPLICIT_ONLY.
     */
    public void hideKeyBoard(){
        atxt_departure_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

                }
            }
        });
    }

    /**
     * Every branch ends in break, after which the departure box's click listener is set again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // finish followed by super.onBackPressed, the same pair onBackPressed uses.
            case R.id.img_back:
                finish();
                super.onBackPressed();
                break;

            // flag_from_date makes the shared listener write the pick into the departure box. The
            // "yyyy-MM-dd HH:mm" pattern also reads text in mFormatter's form, since parse(String)
            // stops after the minutes and ignores the rest. Text that can't be parsed leaves
            // myDate_departure null.
            case R.id.edt_departure_dt:
                flag_from_date = 1;
                edt_departure_dt.getText().toString();
                String mytime_departure = edt_departure_dt.getText().toString();
                SimpleDateFormat dateFormat_departure = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                myDate_departure = null;
                try {
                    myDate_departure = dateFormat_departure.parse(mytime_departure);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The current time is passed as the picker's lower bound, and 24-hour display
                // matches the HH in the patterns.
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(listener)
                        .setInitialDate(myDate_departure)
                        .setMinDate(new Date())
                        .setIs24HourTime(true)
                        .build()
                        .show();
                break;

            // img_from_to_flag latches at 1 on the first swap, while flip_flag inside flip tracks
            // which way the boxes currently stand.
            case R.id.linear_layout_flip:

                if (img_from_to_flag == 0) {
                    img_from_to_flag = 1;
                }
                flip();
                break;

            // Works like a tap on the departure box, but parses with the full pattern including
            // seconds, so text without seconds throws and leaves myDate null.
            case R.id.img_from_date:
                flag_from_date = 1;
                edt_departure_dt.getText().toString();
                String mytime = edt_departure_dt.getText().toString();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                myDate = null;
                try {
                    myDate = dateFormat.parse(mytime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(listener)
                        .setInitialDate(myDate)
                        .setMinDate(new Date())
                        .setIs24HourTime(true)
                        .build()
                        .show();
                break;

            // Opens at the current time instead of parsing the text already in the arrival box.
            case R.id.img_to_date:
                flag_to_date = 1;
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(listener)
                        .setInitialDate(new Date())
                        .setMinDate(new Date())
                        .setIs24HourTime(true)
                        .build()
                        .show();

                break;

            // Mirrors the departure-box branch for the arrival box, with flag_to_date steering the
            // listener.
            case R.id.edt_arrival_dt:
                flag_to_date = 1;
                edt_arrival_dt.getText().toString();
                String mytime_arrival = edt_arrival_dt.getText().toString();
                SimpleDateFormat dateFormat_arrival = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                myDate_arrival = null;
                try {
                    myDate_arrival = dateFormat_arrival.parse(mytime_arrival);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(listener)
                        .setInitialDate(myDate_arrival)
                        .setMinDate(new Date())
                        .setIs24HourTime(true)
                        .build()
                        .show();
                _edt_arrival_time = edt_arrival_dt.toString().substring(11, 15);
                _edt_arrival_dt = edt_arrival_dt.toString().substring(0, 10);
                break;

            // Reads the box first so hand-typed numbers count. If parsing fails, the value from
            // the last successful parse is used, or 0 if there was none. This branch never takes
            // the count below 0: 1 becomes 0, and 0 or a negative only logs.
            case R.id.img_nb_kilos_minus:

                try {
                    _nb_kilos = Integer.parseInt(edt_nb_kilos.getText().toString());
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
                if (_nb_kilos > 0) {
                    _nb_kilos = _nb_kilos - 1;
                    edt_nb_kilos.setText(String.valueOf(_nb_kilos));
                } else {
                    Log.d("src", "Value can't be less than 0");
                }
                break;

            // No upper bound: 5 becomes 6, and an empty box with no earlier parse gives 1.
            case R.id.img_nb_kilos_plus:
                Log.d("src", "Increasing value...");
                try {
                    _nb_kilos = Integer.parseInt(edt_nb_kilos.getText().toString());
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
                _nb_kilos = _nb_kilos + 1;
                edt_nb_kilos.setText(String.valueOf(_nb_kilos));
                break;

            // Same rules as the kilo steppers, applied to the price box and _price_per_kilos.
            case R.id.img_price_per_kg_minus:
                try {
                    _price_per_kilos = Integer.parseInt(edt_price_per_kg.getText().toString());
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
                if (_price_per_kilos > 0) {
                    _price_per_kilos = _price_per_kilos - 1;
                    edt_price_per_kg.setText(String.valueOf(_price_per_kilos));
                } else {
                    Log.d("src", "Value can't be less than 0");
                }
                break;

            case R.id.img_price_per_kg_plus:
                Log.d("src", "Increasing value...");
                try {
                    _price_per_kilos = Integer.parseInt(edt_price_per_kg.getText().toString());
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
                _price_per_kilos = _price_per_kilos + 1;
                edt_price_per_kg.setText(String.valueOf(_price_per_kilos));
                break;

            case R.id.img_email:
                Intent email = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(email);
                break;

            // The order matters. getInText fills the fields that validate_deatils checks and
            // getInJson reads. The progress dialog must exist before modifyTravel's callbacks
            // dismiss it, and PARENT_MODIFY_TRAVEL must be built before modifyTravel sends it. A
            // failed check only shows the field error and sends nothing.
            case R.id.btn_modify_travel:
                getInText();
                if (validate_deatils()) {
                    pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText(getResources().getString(R.string.please_wait));
                    pDialog.setContentText(getResources().getString(R.string.creating_travel));
                    pDialog.setCancelable(false);
                    pDialog.show();
                    getInJson();
                    modifyTravel();

                }
                break;

            default:
                break;
        }

        // Set on each click this method handles rather than at start-up, so a tap on the departure
        // box empties it only after some other wired view has been clicked.
        atxt_departure_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                atxt_departure_city.setText("");
            }
        });
    }



    /**
     * Any parsed body, success status or not, closes this screen and opens TravelDetailsActivity.
     * A network failure or an error status only closes the dialog and keeps the form on screen.
     */
    private void modifyTravel() {
        Call<CreateTravelResponse> call1 = apiInterface.modifyTravel(PARENT_MODIFY_TRAVEL);
        // Retrofit runs the request off the main thread and delivers the callback on it on
        // Android, so the dialog and activity calls inside run on the UI thread.
        call1.enqueue(new Callback<CreateTravelResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A null status throws before any navigation, and the catch then only
                    // dismisses the dialog.
                    modifyTravel = (CreateTravelResponse) response.body();
                    if (modifyTravel != null) {
                        Log.e(TAG, modifyTravel.getStatus());
                        if (modifyTravel.getStatus().equalsIgnoreCase("success")) {
                            pDialog.dismiss();
                            Intent TravelDetailsActivity = new Intent(getApplicationContext(), TravelDetailsActivity.class);
                            startActivity(TravelDetailsActivity);
                            finish();

                        } else {
                            pDialog.dismiss();
                            Intent TravelDetailsActivity = new Intent(getApplicationContext(), TravelDetailsActivity.class);
                            startActivity(TravelDetailsActivity);
                            finish();
                        }
                    } else {
                        // An error status comes with no body: as on a failure, the form stays.
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                pDialog.dismiss();
            }
        });

    }


    // Splits the "City , Airport (CODE)  - Country" entries into their parts
    private void getInText() {
        // The raw box texts are stored before any cutting, so validate_deatils still sees them
        // when the cutting below throws.
        _atxt_departure_city = atxt_departure_city.getText().toString();
        _atxt_arrival_city = atxt_arrival_city.getText().toString();
        _edt_flight_no = edt_flight_no.getText().toString();
        _edt_nb_kilos = edt_nb_kilos.getText().toString();
        _edt_price_per_kg = edt_price_per_kg.getText().toString();
        _edt_arrival_dt = edt_arrival_dt.getText().toString();
        _edt_departure_dt = edt_departure_dt.getText().toString();


        try {
            // When a swap has happened, the departure box is parsed into the _ActArrival fields
            // and the arrival box into the _ActDeparture fields, as the swapped hints say.
            // getInJson swaps them back only once the boxes have been swapped back.
            if (img_from_to_flag == 0) {
                String temp_atxt_departure_city = atxt_departure_city.getText().toString();
                // For "Paris , Charles de Gaulle (CDG)  - France" the comma sits at 6, so the city
                // is "Paris " with its trailing space. The airport runs from two past the comma to
                // the space before "(", giving "Charles de Gaulle". The code keeps its parentheses
                // as "(CDG)", and the country starts three past " - ", giving "France". Text
                // without a comma gives index -1 and throws.
                _ActDepartureCity = temp_atxt_departure_city.subSequence(0, temp_atxt_departure_city.indexOf(",")).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActDepartureCity);
                _ActDepartureAirport = temp_atxt_departure_city.subSequence(temp_atxt_departure_city.indexOf(",") + 2, temp_atxt_departure_city.indexOf("(") - 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActDepartureAirport);
                _ActDepartureAirportCode = temp_atxt_departure_city.subSequence(temp_atxt_departure_city.indexOf("("), temp_atxt_departure_city.indexOf(")") + 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActDepartureAirportCode);
                _ActDepartureCountry = temp_atxt_departure_city.subSequence(temp_atxt_departure_city.indexOf(" - ") + 3, temp_atxt_departure_city.length()).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActDepartureCountry);

                String temp_atxt_arrival_city = atxt_arrival_city.getText().toString();
                // Ends one character before the comma, so the arrival city drops the space ahead
                // of it: "Paris" rather than "Paris ".
                _ActArrivalCity = temp_atxt_arrival_city.subSequence(0, temp_atxt_arrival_city.indexOf(",") - 1).toString();
                Log.e(TAG, _ActArrivalCity);
                _ActArrivalAirport = temp_atxt_arrival_city.subSequence(temp_atxt_arrival_city.indexOf(",") + 2, temp_atxt_arrival_city.indexOf("(") - 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActArrivalAirport);
                _ActArrivalAirportCode = temp_atxt_arrival_city.subSequence(temp_atxt_arrival_city.indexOf("("), temp_atxt_arrival_city.indexOf(")") + 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActArrivalAirportCode);
                _ActArrivalCountry = temp_atxt_arrival_city.subSequence(temp_atxt_arrival_city.indexOf(" - ") + 3, temp_atxt_arrival_city.length()).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActArrivalCountry);

            } else {
                String temp_atxt_departure_city = atxt_departure_city.getText().toString();
                // Here the departure box feeds the arrival fields with the arrival-style city cut,
                // and the arrival box feeds the departure fields with the departure-style cut.
                _ActArrivalCity = temp_atxt_departure_city.subSequence(0, temp_atxt_departure_city.indexOf(",") - 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActArrivalCity);
                _ActArrivalAirport = temp_atxt_departure_city.subSequence(temp_atxt_departure_city.indexOf(",") + 2, temp_atxt_departure_city.indexOf("(") - 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActArrivalAirport);
                _ActArrivalAirportCode = temp_atxt_departure_city.subSequence(temp_atxt_departure_city.indexOf("("), temp_atxt_departure_city.indexOf(")") + 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActArrivalAirportCode);
                _ActArrivalCountry = temp_atxt_departure_city.subSequence(temp_atxt_departure_city.indexOf(" - ") + 3, temp_atxt_departure_city.length()).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActArrivalCountry);

                String temp_atxt_arrival_city = atxt_arrival_city.getText().toString();
                _ActDepartureCity = temp_atxt_arrival_city.subSequence(0, temp_atxt_arrival_city.indexOf(",")).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActDepartureCity);
                _ActDepartureAirport = temp_atxt_arrival_city.subSequence(temp_atxt_arrival_city.indexOf(",") + 2, temp_atxt_arrival_city.indexOf("(") - 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActDepartureAirport);
                _ActDepartureAirportCode = temp_atxt_arrival_city.subSequence(temp_atxt_arrival_city.indexOf("("), temp_atxt_arrival_city.indexOf(")") + 1).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActDepartureAirportCode);
                _ActDepartureCountry = temp_atxt_arrival_city.subSequence(temp_atxt_arrival_city.indexOf(" - ") + 3, temp_atxt_arrival_city.length()).toString().replaceAll("  ", " ");
                Log.e(TAG, _ActDepartureCountry);
            }

        } catch (Exception ex) {
            // A box typed by hand in place of a suggestion can't be cut apart. It then counts as
            // empty, so validate_deatils refuses the form instead of sending empty or earlier
            // location fields.
            Log.e(TAG, ex.toString());
            // If the departure text lacks the "x , y (z)" shape it is the one cleared. Otherwise
            // the arrival text is taken as the one that could not be cut.
            if (!_atxt_departure_city.matches(".*,.*\\(.*\\).*")) {
                _atxt_departure_city = "";
            } else {
                _atxt_arrival_city = "";
            }
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each submit shows at most one
     * field error. Identical city texts are refused before blanks are checked, so two empty boxes
     * report the cities-must-differ error.
     */
    private boolean validate_deatils() {
        boolean valid = true;
        HashMap<String, String> getProgress = session.getProgress();
        // With 20 total and 5 remaining, allocated is 15, so a capacity of 12 is refused and 15 is
        // accepted.
        allocated = Integer.parseInt(getProgress.get("KEY_total_kg")) - Integer.parseInt(getProgress.get("KEY_remainning_kg"));
        // An empty box counts as 0 here, and the blank check below catches it before the
        // comparison.
        int kg = _edt_nb_kilos.length() == 0 ? 0 : Integer.parseInt(_edt_nb_kilos);
        if (_atxt_departure_city.equals(_atxt_arrival_city)) {
            atxt_arrival_city.setError(getResources().getString(R.string.cities_must_be_different));
            valid = false;
        } else if (_atxt_departure_city.length() == 0) {
            atxt_departure_city.setError(getResources().getString(R.string.blank_field));
            valid = false;
        } else if (_atxt_arrival_city.length() == 0) {
            atxt_arrival_city.setError(getResources().getString(R.string.blank_field));
            valid = false;
        }
        else if (_edt_departure_dt.length() == 0) {
            edt_departure_dt.setError(getResources().getString(R.string.blank_field));
            valid = false;
        } else if (_edt_arrival_dt.length() == 0) {
            edt_arrival_dt.setError(getResources().getString(R.string.blank_field));
            valid = false;
        }
        else if (_edt_nb_kilos.length() == 0) {
            edt_nb_kilos.setError(getResources().getString(R.string.blank_field));
            valid = false;
        } else if (kg < allocated) {
            Log.e(TAG, String.valueOf(allocated));
            edt_nb_kilos.setError(getResources().getString(R.string.min_nb_kilos));
            valid = false;
        } else if (_edt_price_per_kg.length() == 0) {
            edt_price_per_kg.setError(getResources().getString(R.string.blank_field));
            valid = false;
        }
        else {
            // Arrival must come strictly after departure, so equal times give res 0 and are
            // refused. If either box can't be parsed with mFormatter, the trace is printed and the
            // form passes this check.
            try {
                final Date date1 = mFormatter.parse(edt_departure_dt.getText().toString());
                final Date date2 = mFormatter.parse(edt_arrival_dt.getText().toString());
                int res = date1.compareTo(date2);

                if(res>=0){
                    edt_arrival_dt.setError(getResources().getString(R.string.arrival_date_must_be_greater));
                    valid = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return valid;
    }


    /**
     * Rebuilds both request objects from scratch on every submit.
     */
    private void getInJson() {
        try {
            // The date and time fields both take the full box text, while the separate time
            // properties below are sent empty.
            _edt_departure_dt = edt_departure_dt.getText().toString();
            _edt_departure_time = edt_departure_dt.getText().toString();
            _edt_arrival_dt = edt_arrival_dt.getText().toString();
            _edt_arrival_time = edt_arrival_dt.getText().toString();

            MODIFY_TRAVEL = new JsonObject();
            // act_activity is fixed here, and act_read_or_unread and act_status below are fixed
            // too, whatever the saved travel held.
            MODIFY_TRAVEL.addProperty("act_activity", "traveller");
            MODIFY_TRAVEL.addProperty("act_sender_traveler_name", getSavedTravelDetails.get("act_sender_traveler_name"));
            // While the boxes stand swapped (flip_flag 1) the crossing in getInText is right; after
            // a swap back, the crossed assignment here undoes it. Every location value has its
            // commas removed and its whitespace runs collapsed.
            if (img_from_to_flag == 0 || flip_flag == 1) {

                // Example: "New  York," becomes "New York". Whitespace is collapsed but not
                // trimmed, so a trailing space stays.
                MODIFY_TRAVEL.addProperty("act_departure_city", _ActDepartureCity.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_departure_airport", _ActDepartureAirport.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_departure_airport_code", _ActDepartureAirportCode.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_departure_country", _ActDepartureCountry.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_arrival_city", _ActArrivalCity.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_arrival_airport", _ActArrivalAirport.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_arrival_airport_code", _ActArrivalAirportCode.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_arrival_country", _ActArrivalCountry.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));

            } else {
                MODIFY_TRAVEL.addProperty("act_departure_city", _ActArrivalCity.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_departure_airport", _ActArrivalAirport.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_departure_airport_code", _ActArrivalAirportCode.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_departure_country", _ActArrivalCountry.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_arrival_city", _ActDepartureCity.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_arrival_airport", _ActDepartureAirport.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_arrival_airport_code", _ActDepartureAirportCode.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));
                MODIFY_TRAVEL.addProperty("act_arrival_country", _ActDepartureCountry.replaceAll(",", "")
                        .replaceAll("\\s+" , " "));

            }

            MODIFY_TRAVEL.addProperty("act_departure_date", _edt_departure_dt);
            MODIFY_TRAVEL.addProperty("act_arrival_date", _edt_arrival_dt);
            MODIFY_TRAVEL.addProperty("act_departure_time", "");
            MODIFY_TRAVEL.addProperty("act_arrival_time", "");
            MODIFY_TRAVEL.addProperty("act_flight_number", _edt_flight_no);
            MODIFY_TRAVEL.addProperty("act_nb_kilos", _edt_nb_kilos);
            MODIFY_TRAVEL.addProperty("act_price_per_kilo", _edt_price_per_kg);
            MODIFY_TRAVEL.addProperty("act_read_or_unread", "read");
            MODIFY_TRAVEL.addProperty("act_status", "pending");
            // A new arrival pick replaces the saved value; without one it is sent back as saved.
            MODIFY_TRAVEL.addProperty("act_arrival_backend", _arrival_dt_time_for_backend != null ? _arrival_dt_time_for_backend : getSavedTravelDetails.get("act_arrival_backend"));

            // The server receives an object holding act_id, taken from the saved travel, and
            // update_activity holding the fields above.
            PARENT_MODIFY_TRAVEL = new JsonObject();
            PARENT_MODIFY_TRAVEL.addProperty("act_id", getSavedTravelDetails.get("act_id"));
            PARENT_MODIFY_TRAVEL.add("update_activity", MODIFY_TRAVEL);

            Log.e(TAG, PARENT_MODIFY_TRAVEL.toString());

        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Both branches swap the texts and hints the same way and differ only in the flip_flag they
     * leave, so two calls restore the first layout. Double spaces become single on each swap, so
     * ")  - France" turns into ") - France", and the " - " cut in getInText still finds it.
     */
    private boolean flip() {

        if (flip_flag == 0) {
            String text1 = atxt_departure_city.getText().toString();
            String test2 = atxt_arrival_city.getText().toString();
            atxt_departure_city.setText(test2.replaceAll("  ", " "));
            atxt_arrival_city.setText(text1.replaceAll("  ", " "));
            String hint1 = atxt_departure_city.getHint().toString();
            String hint2 = atxt_arrival_city.getHint().toString();
            atxt_departure_city.setHint(hint2);
            atxt_arrival_city.setHint(hint1);
            rotate(180.0f);
            flip_flag = 1;
        } else {
            String text1 = atxt_departure_city.getText().toString();
            String test2 = atxt_arrival_city.getText().toString();
            atxt_departure_city.setText(test2.replaceAll("  ", " "));
            atxt_arrival_city.setText(text1.replaceAll("  ", " "));
            String hint1 = atxt_departure_city.getHint().toString();
            String hint2 = atxt_arrival_city.getHint().toString();
            atxt_departure_city.setHint(hint2);
            atxt_arrival_city.setHint(hint1);
            rotate(180.0f);
            flip_flag = 0;
        }
        return temp;
    }

    /**
     * Each call turns the icon from 0 to the given degrees around its centre over 500 ms, and
     * fillAfter holds the end angle. Because every call starts at 0, the icon ends at 180 after
     * each swap rather than turning back.
     */
    private void rotate(float degree) {
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, degree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnim.setDuration(500);
        rotateAnim.setFillAfter(true);
        img_from_to.startAnimation(rotateAnim);
    }

    /**
     * Shared by all four date triggers. The flags choose the target, and departure wins when both
     * are set.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {

        @Override
        public void onDateTimeSet(Date date) {

            if (flag_from_date == 1) {
                // The stored string and the box get the same mFormatter text.
                departure_dt_time = mFormatter.format(date);
                Log.e(TAG, departure_dt_time);
                edt_departure_dt.setText(mFormatter.format(date));
                _edt_departure_dt = edt_departure_dt.getText().toString();
                flag_from_date = 0;
            } else if (flag_to_date == 1) {
                arrival_dt_time = mFormatter.format(date);
                Log.e(TAG, arrival_dt_time);
                edt_arrival_dt.setText(mFormatter.format(date));
                _edt_arrival_dt = edt_arrival_dt.getText().toString();

                // Formatted with mFormatterBackend, which has mFormatter's pattern, so this equals
                // the text just put in the arrival box.
                _arrival_dt_time_for_backend = mFormatterBackend.format(date);
                Log.e(TAG, _arrival_dt_time_for_backend);

                flag_to_date = 0;
            }
            if (edt_departure_dt.getText() == null) {
                img_to_date.setEnabled(false);
            }
        }

        // A cancelled picker leaves no flag behind, so the next pick goes to the field it was
        // opened for.
        @Override
        public void onDateTimeCancel() {
            flag_from_date = 0;
            flag_to_date = 0;
        }
    };

    /**
     * Clears the translucent status flag and lets the window draw the bar background. The colour
     * itself is set only from API 21 on, where Window.setStatusBarColor exists.
     */
    public void setStatusBarColor() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, then lets the default back handling run.
        finish();
        super.onBackPressed();
    }
}
