/*
 * Search screen where the user enters a departure and an arrival "City , Country", a departure
 * date-time and a kilo count, then looks for travellers. On create it loads city suggestions from
 * a bundled JSON asset into both auto-complete fields, fills the form from intent extras when they
 * are present, and fetches the user's past searches into a RecyclerView; tapping a past search
 * refills the form. The flip control swaps the two fields and toggles img_from_to_flag, which
 * getInText, validate_deatils and the save step read to decide which field is the departure. On
 * search, getInText must run before validate_deatils because validation reads the values it fills;
 * valid values go to SessionManager and TravellerSearchResultActivity is started.
 */
package com.fenvodor.sobwa.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TimePicker;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.Find_Traveller_Search_History_Adapter;
import com.fenvodor.sobwa.classess.AlertDialogManager;
import com.fenvodor.sobwa.classess.RecyclerTouchListener;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.CreateTravelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.FindTravellerSearchHistory;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetFindTravellerSearchHistory;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//-----------------------------------------FindTravellerActivity----------------------------------

public class FindTravellerActivity extends AppCompatActivity implements View.OnClickListener {

    //Variables Of Type Class-->
    ProgressDialog dialog;
    SessionManager session;
    private ImageView img_back, img_notification, img_from_to, img_nb_kilos_plus, img_nb_kilos_minus, img_departure, img_arrival, img_to_date, img_from_date, img_price_per_kg_plus, img_price_per_kg_minus;
    private Button btn_create_travel, btn_find_traveller;
    ProgressBar PB;
    private static final String TAG = FindTravellerActivity.class.getSimpleName();

    //Gson Response
    GetFindTravellerSearchHistory getFindTravellerSearchHistory;
    CreateTravelResponse createTravel;

    //Interface
    APIInterface apiInterface;

    //Recycler View Arraylist with List
    Find_Traveller_Search_History_Adapter Find_Traveller_Search_History_Adapter;
    private String city, country, name, code, region;
    JSONArray array;
    AlertDialogManager alert = new AlertDialogManager();
    SharedPreferences pref;
    private int i;
    Context pContext;
    boolean isConnected;
    private FirebaseAuth mAuth;
    ArrayList<List<FindTravellerSearchHistory>> mArrayList;

    //Find Traveller Variables
    JSONObject jsonObject, object;
    RecyclerView rv;
    int temp_history_flag = 0;
    /**
     * flip_flag and img_from_to_flag are each toggled once per flip tap, so they always hold the
     * same value. _nb_kilos keeps the last kilo count that parsed, and the plus and minus buttons
     * step from it.
     */
    private int flip_flag = 0, flag_from_date = 0, flag_to_date = 0, _nb_kilos = 0, img_from_to_flag = 0, _price_per_kilos = 0;
    private AutoCompleteTextView atxt_departure_city, atxt_arrival_city;
    private EditText edt_departure_dt, edt_arrival_dt, edt_nb_kilos, edt_price_per_kg, edt_flight_no;
    private LinearLayout LL_search_history, LL_from_city_to_city, LL_from_to;
    private String _arrival_dt_time_for_backend, departure_dt_time, Temp_departure_dt_time, arrival_dt_time, Temp_arrival_dt_time,
            _User_id = "", _atxt_departure_city = "", _atxt_arrival_city = "", _edt_flight_no = "", _edt_departure_time = "", _edt_arrival_dt = "", _edt_arrival_time = "", _edt_nb_kilos = "", _edt_departure_dt = "";
    String _arrival_date_backend;

    //Auto Complete Text
    ArrayList<String> listAll = new ArrayList<>();
    JsonObject CREATE_TRAVEL_OBJECT, PARENT_CREATE_TRAVEL_OBJECT;
    private String _act_departure_airport = "", _act_arrival_airport = "", _act_departure_country = "", _act_arrival_country = "", _act_departure_airport_code = "", _act_arrival_airport_code = "", _edt_price_per_kg = "",
            _Message = "", _Status = "", _Trip_id = "", _User_name = "";

    //SlideDateTimePicker
    private LinearLayout linear_layout_flip;
    /**
     * The history tap formats with this same "yyyy-MM-dd HH:mm:ss" pattern. Strings in this
     * zero-padded layout sort in time order, which the date comparison there relies on.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String _ActDepartureCity = "", _ActDepartureAirport = "", _ActDepartureAirportCode = "", _ActDepartureCountry = "", _ActArrivalCity = "", _ActArrivalAirport = "", _ActArrivalAirportCode = "", _ActArrivalCountry = "";

    /**
     * Receives the picker's result and writes it in mFormatter's layout to the departure field.
     * getInText later re-reads the field, so the field text is the value that is submitted.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {
            departure_dt_time = mFormatter.format(date);
            Log.e(TAG, departure_dt_time);
            _edt_departure_dt = mFormatter.format(date);
            edt_departure_dt.setText(_edt_departure_dt);
        }

        @Override
        public void onDateTimeCancel() {
            // Overriding onDateTimeCancel() is optional.
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run before initListener and callAll because both use the bound views.
        setStatusBarColor();
        setContentView(R.layout.activity_find_traveller);
        initUI();
        initListener();
        callAll();
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(getApplicationContext());
        rv = (RecyclerView) findViewById(R.id.rv_find_traveller_history);
        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(llm);

        // The stored history flag is only logged here. A history tap writes "1" to it and a search
        // writes "0".
        String temp_history_flag = session.getHistoryFlag().get("KEY_HISTORY_FLAG");
        Log.e(TAG, temp_history_flag);

        // The form is prefilled only when the departure-city extra is present. setText then reads
        // the other extras as well.
        if (getIntent().getStringExtra("getActDepartureCity") != null) {
            setText();
        }

        // _User_id and mSwipeRefreshLayout must be set before the first getFindTravellerHistory
        // call: the request is sent with the id, and the method stops the refresh spinner first.
        _User_id = session.getProfileDetails().get("uid");
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swifeRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-runs the same fetch, which replaces the list's adapter when
                // the response arrives.
                getFindTravellerHistory();
            }
        });
        getFindTravellerHistory();
    }

    @SuppressLint("SetTextI18n")
    private void setText() {
        atxt_departure_city.setText(getIntent().getStringExtra("getActDepartureCity") + " , " + getIntent().getStringExtra("getActDepartureCountry"));
        atxt_arrival_city.setText(getIntent().getStringExtra("getActArrivalCity") + " , " + getIntent().getStringExtra("getActArrivalCountry"));
        edt_departure_dt.setText(getIntent().getStringExtra("getActDepartureDate"));
        edt_nb_kilos.setText(getIntent().getStringExtra("getActNbKilos"));
    }

    private void initUI() {
        atxt_departure_city = (AutoCompleteTextView) findViewById(R.id.atxt_departure_city);
        atxt_arrival_city = (AutoCompleteTextView) findViewById(R.id.atxt_arrival_city);
        img_back = (ImageView) findViewById(R.id.img_back);
        btn_find_traveller = (Button) findViewById(R.id.btn_find_traveller);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        edt_departure_dt = (EditText) findViewById(R.id.edt_departure_dt);
        edt_nb_kilos = (EditText) findViewById(R.id.edt_nb_kilos);
        linear_layout_flip = (LinearLayout) findViewById(R.id.linear_layout_flip);
        img_from_to = (ImageView) findViewById(R.id.img_from_to);
        img_nb_kilos_plus = (ImageView) findViewById(R.id.img_nb_kilos_plus);
        img_nb_kilos_minus = (ImageView) findViewById(R.id.img_nb_kilos_minus);
        LL_search_history = (LinearLayout) findViewById(R.id.LL_search_history);
    }

    private void initListener() {
        img_back.setOnClickListener(this);
        btn_find_traveller.setOnClickListener(this);
        img_notification.setOnClickListener(this);
        edt_departure_dt.setOnClickListener(this);
        linear_layout_flip.setOnClickListener(this);

        img_nb_kilos_plus.setOnClickListener(this);
        img_nb_kilos_minus.setOnClickListener(this);
        LL_search_history.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view, and the case is picked by view id.
        switch (v.getId()) {
            case R.id.img_back:
                super.onBackPressed();
                break;

            case R.id.edt_departure_dt:
                flag_from_date = 1;
                // The picker opens at the current time and rejects earlier dates. Its result
                // arrives in the listener field.
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(listener)
                        .setInitialDate(new Date())
                        .setMinDate(new Date())
                        .setIs24HourTime(true)
                        .build()
                        .show();
                break;

            case R.id.img_notification:
                Intent img_notification = new Intent(this, NotificationActivity.class);
                startActivity(img_notification);
                break;

            case R.id.linear_layout_flip:
                // img_from_to_flag alternates on each tap, as flip_flag does.
                img_from_to_flag = img_from_to_flag == 0 ? 1 : 0;
                flip();
                break;

            case R.id.img_nb_kilos_minus:
                // The value is read from the field before the guard tests it.
                try {
                    _nb_kilos = Integer.parseInt(edt_nb_kilos.getText().toString());
                } catch (Exception ex) {
                    // When the field is empty or not a number, _nb_kilos keeps its earlier value,
                    // so the step applies to the last good count. For example, with the field
                    // cleared and _nb_kilos at 3, minus shows 2.
                    Log.e(TAG, ex.toString());
                }
                // The count never drops below 0: with 0 in the field, minus only logs.
                if (_nb_kilos > 0) {
                    _nb_kilos -= 1;
                    edt_nb_kilos.setText(String.valueOf(_nb_kilos));
                } else {
                    Log.d("src", "Value can't be less than 0");
                }
                break;

            case R.id.img_nb_kilos_plus:
                Log.d("src", "Increasing value...");
                try {
                    _nb_kilos = Integer.parseInt(edt_nb_kilos.getText().toString());
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
                // There is no upper limit. A field holding "4" becomes "5".
                _nb_kilos += 1;
                edt_nb_kilos.setText(String.valueOf(_nb_kilos));
                break;

            case R.id.btn_find_traveller:
                // getInText fills the _Act* and _edt_* values that validate_deatils and the save
                // below read.
                getInText();
                if (validate_deatils()) {

                    // The two swaps cancel out. With flag 1, getInText put the top field's city
                    // into _ActArrivalCity, and this branch passes it in the same third position.
                    // In both cases the top field's city and country are saved first. replaceAll
                    // drops commas and turns double spaces into single ones.
                    if (img_from_to_flag == 0) {
                        session.SaveFindTravellerValues("", "", _ActDepartureCity.replaceAll(",", "").replaceAll("  ", " "), _ActArrivalCity.replaceAll(",", "").replaceAll("  ", " "),
                                _ActDepartureCountry.replaceAll(",", "").replaceAll("  ", " "), _ActArrivalCountry.replaceAll(",", "").replaceAll("  ", " "), "", "", _edt_departure_dt, _edt_nb_kilos, _User_id);
                    } else {
                        session.SaveFindTravellerValues("", "", _ActArrivalCity.replaceAll(",", "").replaceAll("  ", " "), _ActDepartureCity.replaceAll(",", "").replaceAll("  ", " "),
                                _ActArrivalCountry.replaceAll(",", "").replaceAll("  ", " "), _ActDepartureCountry.replaceAll(",", "").replaceAll("  ", " "), "", "", _edt_departure_dt, _edt_nb_kilos, _User_id);
                    }
                    // "0" marks a search made from the form, while a history tap stores "1".
                    session.SaveHistoryFlag("0");
                    Intent TravellerSearchResultActivity = new Intent(this, TravellerSearchResultActivity.class);
                    startActivity(TravellerSearchResultActivity);
                }
                break;

            case R.id.LL_search_history:
                Intent LL_search_history = new Intent(this, FindTravellerHistoryActivity.class);
                startActivity(LL_search_history);
                break;
        }
    }

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerTouchListener touchListener;

    private void getFindTravellerHistory() {
        // The spinner is stopped as soon as the request is queued, not when the response arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        // Retrofit enqueue runs the request off the main thread, and the callbacks below deliver
        // the outcome.
        Call<GetFindTravellerSearchHistory> call1 = apiInterface.getFindTravellerHistory(_User_id);
        call1.enqueue(new Callback<GetFindTravellerSearchHistory>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    getFindTravellerSearchHistory = (GetFindTravellerSearchHistory) response.body();
                    assert getFindTravellerSearchHistory != null;
                    // A missing body or an empty list both lead to the "No Trips" toast, and the
                    // current adapter is left as it is.
                    int count = getFindTravellerSearchHistory == null ? 0 : getFindTravellerSearchHistory.getFindTravellerHistory().size();

                    if (getFindTravellerSearchHistory == null || count == 0) {
                        Toast.makeText(getApplicationContext(), "No Trips ", Toast.LENGTH_SHORT).show();
                    } else {
                        mArrayList = new ArrayList<>(Arrays.asList(getFindTravellerSearchHistory.getFindTravellerHistory()));
                        Find_Traveller_Search_History_Adapter = new Find_Traveller_Search_History_Adapter(getFindTravellerSearchHistory.getFindTravellerHistory(), FindTravellerActivity.this);
                        rv.setAdapter(Find_Traveller_Search_History_Adapter);
                        // The previous touch listener is removed before a new one is added.
                        // Without this, each refresh would stack another listener, and one tap
                        // would run the handler once per past fetch.
                        rv.removeOnItemTouchListener(touchListener);
                        rv.addOnItemTouchListener(touchListener = new RecyclerTouchListener(getApplicationContext(), new RecyclerTouchListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                session.SaveHistoryFlag("1");

                                // Departure dates before tomorrow are replaced by the current date and time
                                try {
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                                    Date tomorrow = calendar.getTime();

                                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String tomorrowAsString = dateFormat.format(tomorrow);
                                    // Both strings use the same layout, so compareTo gives time
                                    // order. Any negative result (the stored date is earlier)
                                    // fails the "> -1" test, while zero or positive keeps the
                                    // stored date. Because "tomorrow" includes the current time of
                                    // day, a stored date later today still counts as earlier and
                                    // is replaced.
                                    if (getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureDate().compareTo(tomorrowAsString) > -1) {

                                        atxt_departure_city.setText(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureCity() + " , " + getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureCountry());
                                        atxt_arrival_city.setText(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalCity() + " , " + getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalCountry());
                                        edt_departure_dt.setText(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureDate());
                                        edt_nb_kilos.setText(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActRemainingKilos());
                                        // Keeps _nb_kilos in step with the field so plus and minus
                                        // start from the history value. A non-numeric value throws
                                        // and is caught below, after the city and date fields have
                                        // already been filled.
                                        _nb_kilos = Integer.parseInt(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActRemainingKilos());

                                    } else {

                                        atxt_departure_city.setText(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureCity() + " , " + getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureCountry());
                                        atxt_arrival_city.setText(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalCity() + " , " + getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalCountry());

                                        // The current time is formatted in the same pattern as the
                                        // stored dates, so it fits the departure field like a
                                        // picked date.
                                        long date = System.currentTimeMillis();
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String dateString = sdf.format(date);

                                        edt_departure_dt.setText(dateString);
                                        edt_nb_kilos.setText(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActRemainingKilos());
                                        _nb_kilos = Integer.parseInt(getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActRemainingKilos());

                                    }
                                } catch (Exception ex) {
                                    Log.e(TAG, ex.toString());
                                }
                            }
                        }));
                    }
                } catch (Exception ex) {
                    // Any exception while handling the response is reported to Crashlytics instead
                    // of crashing the screen.
                    Crashlytics.logException(ex);
                }
            }

            // A failed request is ignored, so the list keeps whatever adapter it had before.
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {

            }
        });
    }

    public void callAll() {
        // Builds listAll from the asset, then attaches it to both city fields. onCreate calls this
        // after initUI.
        obj_list();
        addToAll();
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    public String getJson() {
        // Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. On an
        // IOException it returns null.
        String json = null;
        try {

            InputStream is = getAssets().open("airports_city_country.json");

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

    /*
    Setting Array and Passing It To Adapter
    */

    void obj_list() {
        // The asset must hold a top-level "airports" array of objects with "City" and "Country"
        // strings. Each one becomes "City , Country", the exact form getInText splits. A
        // JSONException ends the loop and keeps the entries added so far.
        try {

            jsonObject = new JSONObject(getJson());
            array = jsonObject.getJSONArray("airports");
            for (int i = 0; i < array.length(); i++) {

                object = array.getJSONObject(i);

                city = object.getString("City");
                country = object.getString("Country");

                // Entries are not deduplicated, so a city with several airports appears several
                // times in the suggestions.
                listAll.add(city + " , " + country);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void addToAll() {
        // Both fields get adapters over the same listAll instance.
        adapterSetting(listAll);
        adapterSetting2(listAll);
    }

    void adapterSetting(ArrayList alist) {
        // Shows the suggestions in one-line dropdown rows, and hideKeyBoard then attaches the
        // item-click handler.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, alist);
        alist.get(i);
        atxt_departure_city.setAdapter(adapter);
        hideKeyBoard();
    }

    void adapterSetting2(ArrayList blist) {
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, blist);
        blist.get(i);
        atxt_arrival_city.setAdapter(adapter2);
        hideKeyBoard2();
    }

    /**
     * Only installs the handler. toggleSoftInput flips the keyboard's current visibility each time
     * a suggestion is chosen.
     */
    public void hideKeyBoard() {
        atxt_departure_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // toggle the soft keyboard once a suggestion is picked
                ((InputMethodManager) FindTravellerActivity.this.getSystemService(
                        Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
    }

    public void hideKeyBoard2() {
        atxt_arrival_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // toggle the soft keyboard once a suggestion is picked
                ((InputMethodManager) FindTravellerActivity.this.getSystemService(
                        Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
    }

    /**
     * Both branches do the same thing: swap the texts and hints of the two fields and play the
     * 180-degree turn. Only flip_flag differs. Since the animation always starts at 0, every tap
     * plays the same turn.
     */
    private boolean flip() {
        if (flip_flag == 0) {
            String text1 = atxt_departure_city.getText().toString();
            String text2 = atxt_arrival_city.getText().toString();
            atxt_departure_city.setText(text2);
            atxt_arrival_city.setText(text1);

            // The hints are swapped too, so each label follows its text. validate_deatils shows a
            // field's hint as its error for a city that cannot be parsed.
            String hint1 = atxt_departure_city.getHint().toString();
            String hint2 = atxt_arrival_city.getHint().toString();
            atxt_departure_city.setHint(hint2);
            atxt_arrival_city.setHint(hint1);

            rotate(180.0f);
            flip_flag = 1;

        } else {
            String text1 = atxt_departure_city.getText().toString();
            String test2 = atxt_arrival_city.getText().toString();
            atxt_departure_city.setText(test2);
            atxt_arrival_city.setText(text1);

            String hint1 = atxt_departure_city.getHint().toString();
            String hint2 = atxt_arrival_city.getHint().toString();
            atxt_departure_city.setHint(hint2);
            atxt_arrival_city.setHint(hint1);
            rotate(180.0f);
            flip_flag = 0;
        }
        return temp;
    }

    private void getInText() {
        // The user id is re-read from the session on each search, not taken from onCreate.
        _User_id = session.getProfileDetails().get("uid");
        _atxt_departure_city = atxt_departure_city.getText().toString();
        _atxt_arrival_city = atxt_arrival_city.getText().toString();
        _edt_nb_kilos = edt_nb_kilos.getText().toString();
        _edt_departure_dt = edt_departure_dt.getText().toString();

        try {
            if (img_from_to_flag == 0) {
                String temp_atxt_departure_city = (atxt_departure_city.getText()).toString();
                // Both fields are expected as "City , Country", the format of the suggestion list.
                // The city ends one character before the comma and the country starts two after
                // it. For "Paris , France" the comma is at index 6, so the city is substring(0, 5)
                // = "Paris" and the country starts at index 8 = "France". Text without a comma
                // makes substring throw; the catch below then empties the cities, which
                // validate_deatils refuses.
                _ActDepartureCity = temp_atxt_departure_city.substring(0, temp_atxt_departure_city.indexOf(",") - 1);
                _ActDepartureCountry = temp_atxt_departure_city.substring(temp_atxt_departure_city.indexOf(",") + 2, (temp_atxt_departure_city.length()));

                String temp_atxt_arrival_city = (atxt_arrival_city.getText()).toString();
                _ActArrivalCity = temp_atxt_arrival_city.substring(0, temp_atxt_arrival_city.indexOf(",") - 1);
                _ActArrivalCountry = temp_atxt_arrival_city.substring(temp_atxt_arrival_city.indexOf(",") + 2, temp_atxt_arrival_city.length());

            } else {
                // With flag 1, the top field is parsed into the arrival values and the bottom
                // field into the departure values, the mirror of the branch above.
                String temp_atxt_departure_city = (atxt_departure_city.getText()).toString();
                _ActArrivalCity = temp_atxt_departure_city.substring(0, temp_atxt_departure_city.indexOf(",") - 1);
                _ActArrivalCountry = temp_atxt_departure_city.substring(temp_atxt_departure_city.indexOf(",") + 2, (temp_atxt_departure_city.length()));

                String temp_atxt_arrival_city = (atxt_arrival_city.getText()).toString();
                _ActDepartureCity = temp_atxt_arrival_city.substring(0, temp_atxt_arrival_city.indexOf(",") - 1);
                _ActDepartureCountry = temp_atxt_arrival_city.substring(temp_atxt_arrival_city.indexOf(",") + 2, temp_atxt_arrival_city.length());
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
            // Only the two cities are cleared. The countries keep any values set before the
            // exception, but validate_deatils checks only the cities.
            _ActDepartureCity = _ActArrivalCity = "";
        }

    }

    /**
     * Checks run in a fixed order, and only the first failure sets an error: empty top field,
     * empty bottom field, identical fields, an unparsed city, empty date, then kilos empty or "0".
     */
    private boolean validate_deatils() {
        boolean valid = true;
        if (_atxt_departure_city.length() == 0) {

            // After a flip, the top field holds the arrival, so the error text is swapped to match
            // the label it now shows.
            if (img_from_to_flag == 0) {
                atxt_departure_city.setError(getResources().getString(R.string.enter_departure_city));
            } else {
                atxt_departure_city.setError(getResources().getString(R.string.enter_arrival_city));
            }
            valid = false;
        } else if (_atxt_arrival_city.length() == 0) {
            if (img_from_to_flag == 0) {
                atxt_arrival_city.setError(getResources().getString(R.string.enter_arrival_city));
            } else {
                atxt_arrival_city.setError(getResources().getString(R.string.enter_departure_city));
            }
            valid = false;
        } else if (_atxt_departure_city.equals(_atxt_arrival_city)) {
            atxt_arrival_city.setError(getResources().getString(R.string.cities_must_be_different));
            valid = false;
        } else if (_ActDepartureCity.length() == 0 || _ActArrivalCity.length() == 0) {
            // A city not in the "City , Country" form: its field's hint shows the form.
            AutoCompleteTextView field = _atxt_departure_city.indexOf(",") > 0 ? atxt_arrival_city : atxt_departure_city;
            field.setError(field.getHint());
            valid = false;
        } else if (_edt_departure_dt.length() == 0) {
            edt_departure_dt.setError(getResources().getString(R.string.enter_departure_date));
            valid = false;
        } else if (_edt_nb_kilos.length() == 0 || _edt_nb_kilos.equals("0")) {
            edt_nb_kilos.setError(getResources().getString(R.string.blank_field));
            valid = false;
        }
        return valid;
    }

    /**
     * Appends " hour:minute" to the date field without zero padding, so 9 and 5 give "9:5". The
     * dialog opens in 12-hour mode.
     */
    public void TimePicker() {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog;
        TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String temp = edt_departure_dt.getText().toString();
                edt_departure_dt.setText(temp + " " + hourOfDay + ":" + minute);

            }
        };

        timePickerDialog = new TimePickerDialog(FindTravellerActivity.this, timePickerListener, mHour, mMinute, false);
        timePickerDialog.show();
    }

    private void rotate(float degree) {
        // Rotates about the image's centre over 500 ms. setFillAfter keeps the arrow at the end
        // angle once the animation finishes.
        final RotateAnimation rotateAnim = new RotateAnimation(0.0f, degree, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        rotateAnim.setDuration(500);
        rotateAnim.setFillAfter(true);
        img_from_to.startAnimation(rotateAnim);
    }

    public void setStatusBarColor() {
        Window window = this.getWindow();
        // Translucency is cleared and bar backgrounds enabled before the colour is set.
        // setStatusBarColor exists only from Lollipop on, hence the version check.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    boolean temp = false;

    private static long back_pressed;

    /**
     * Back and each lifecycle override below only call super, so they add no behaviour of their
     * own.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
}

//-----------------------------------------FindTravellerActivity----------------------------------
