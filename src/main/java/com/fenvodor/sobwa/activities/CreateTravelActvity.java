/*
 * Screen for posting a trip with a number of kilos and a price per kilo. Two autocomplete boxes
 * pick the departure and arrival airports from an airports.json asset, a date-time picker fills
 * both dates, and plus/minus buttons step the kilos and the price. onCreate loads the asset into
 * display strings of the form "City , Name (Code)  - Country" and attaches them to both boxes, and
 * onClick handles every tap. The create button runs getInText, validate_deatils, getInJson and
 * createTravel in that order, each reading the fields the step before filled. A flip control swaps
 * the boxes, and the shared flags img_from_to_flag and flip_flag decide which box is sent as the
 * departure before Retrofit posts the body and SweetAlert dialogs show the outcome.
 */
package com.fenvodor.sobwa.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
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
import retrofit2.Response;

/**
 * The activity is the click listener for every view wired in initListener, so onClick is the one
 * place taps are handled, by view id; picker results arrive through the listener field further
 * down instead.
 */
public class CreateTravelActvity extends FragmentActivity implements View.OnClickListener {
  private static final String TAG = CreateTravelActvity.class.getSimpleName();

  /**
   * Retrofit service built once in onCreate; createTravel uses it to post the request body.
   */
  APIInterface apiInterface;

  /**
   * Display strings for every airport in the asset, built by obj_list and used as the data of both
   * autocomplete adapters, so the two boxes offer the same list.
   */
  ArrayList<String> listAll;

  String _arrival_date_backend;

  /**
   * Progress dialog created in onClick just before the request; the Retrofit callbacks dismiss it,
   * so it has to exist before createTravel runs.
   */
  SweetAlertDialog pDialog;

  AlertDialogManager alert;
  CreateTravelResponse createTravel;

  SessionManager session;

  SharedPreferences pref;

  Context pContext;
  boolean isConnected, temp;
  JSONArray array;

  private int i;
  JSONObject object, jsonObject;

  /**
   * Scratch values for one airport record, overwritten on each pass of the loop in obj_list.
   */
  private String city, name, code, country, region;

  private ImageView img_from_date;
  private ImageView img_to_date;
  private ImageView img_back;
  private ImageView img_notification;
  private FirebaseAuth mAuth;
  private AppCompatImageView img_nb_kilos_plus;
  private AppCompatImageView img_nb_kilos_minus;
  private AppCompatImageView img_price_per_kg_plus;
  private AppCompatImageView img_price_per_kg_minus;


  private AutoCompleteTextView atxt_departure_city;

  private AutoCompleteTextView atxt_arrival_city;
  private EditText edt_flight_no;
  private EditText edt_departure_dt;
  private EditText edt_arrival_dt;
  private EditText edt_nb_kilos;
  private EditText edt_price_per_kg;
  private Button btn_create_travel;

  private LinearLayout linear_layout_flip;
  private ImageView img_departure;
  private ImageView img_arrival;
  private ImageView img_from_to;

  private LinearLayout LL_from_to;
  private LinearLayout LL_from_city_to_city;

  private Button mButton;

  /**
   * How the two city boxes stand right now: 0 as laid out, 1 after an odd number of flips. flip
   * toggles it and getInJson reads it.
   */
  private int flip_flag = 0;
  /**
   * Becomes 1 on the first flip and is not reset anywhere in this class, so from then on getInText
   * reads the top box as the arrival; together with flip_flag it decides the order getInJson
   * sends.
   */
  private int img_from_to_flag = 0;

  /**
   * Set to 1 just before a picker opens for the departure or the arrival; the shared picker
   * listener reads them to know which field the chosen date belongs to, and clears them
   * afterwards.
   */
  private int flag_from_date = 0;
  private int flag_to_date = 0;

  /**
   * Last parsed values of the kilos and price fields. The plus and minus buttons fall back to
   * these when the field text cannot be parsed.
   */
  private int _nb_kilos = 0;
  private int _price_per_kilos = 0;

  private String _User_id = "";

  /**
   * Snapshot of the form taken by getInText and the picker listener; validate_deatils checks these
   * copies rather than the views, and getInJson sends them.
   */
  private String
          _atxt_departure_city  = "",
          _atxt_arrival_city    = "",
          _edt_flight_no        = "",
          _edt_departure_dt     = "",
          _edt_departure_time   = "",
          _edt_arrival_dt       = "",
          _edt_arrival_time     = "",
          _edt_nb_kilos         = "",
          _edt_price_per_kg     = "",
          _Message              = "",
          _Status               = "",
          _Trip_id              = "",
          _User_name            = "";

  /**
   * One pattern is used to show the picked dates, to parse them back in validate_deatils and, with
   * ":00" added, to send them. For example, a pick at five past two in the afternoon shows "14:05"
   * after the date and is sent with "14:05:00".
   */
  private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

  /**
   * departure_dt_time and arrival_dt_time are written only by the picker listener, in the same
   * step as _edt_departure_dt and _edt_arrival_dt, which is why validate_deatils can parse them
   * once those strings are non-empty.
   */
  private String departure_dt_time, arrival_dt_time, Temp_departure_dt_time, Temp_arrival_dt_time, _arrival_dt_time_for_backend;
  /**
   * Parts of the two chosen airport strings, split out by getInText and sent one by one by
   * getInJson.
   */
  private String  _ActDepartureCity        = "",
          _ActDepartureAirport        = "",
          _ActDepartureAirportCode    = "",
          _ActDepartureCountry        = "",
          _ActArrivalCity             = "",
          _ActArrivalAirport          = "",
          _ActArrivalAirportCode      = "",
          _ActArrivalCountry          = "";

  /**
   * Dates parsed from the text of the date fields when they are tapped, used as the picker's
   * starting date; null when the text does not parse.
   */
  Date myDate_departure, myDate_arrival;

  /**
   * This object is to be JSON'ised
   */
  JsonObject CREATE_TRAVEL_OBJECT, PARENT_CREATE_TRAVEL_OBJECT;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // setStatusBarColor runs before setContentView, and initUI runs before initListener and
    // callAll, because the listener and adapter setup need the views that initUI finds.
    super.onCreate(savedInstanceState);
    setStatusBarColor();
    setContentView(R.layout.activity_create_travel_actvity);
    temp = false;
    alert = new AlertDialogManager();
    listAll = new ArrayList<>();
    apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);

    initUI();
    initListener();

    // Loads the airport list and attaches it to both boxes; this has to follow initUI.
    callAll();

    // The session is created last; it is first read when the create button is tapped, in getInText
    // and getInJson, and again in the success callback.
    session = new SessionManager(getApplicationContext());

  }

  /**
   * This method is used to initialiyze the layout elements
   */
  private void initUI() {
    // Looks up every view the rest of the class touches. findViewById returns null for an id the
    // layout lacks, and the later setOnClickListener or setAdapter calls would then fail.
    img_back = (ImageView) findViewById(R.id.img_back);
    img_notification = (ImageView) findViewById(R.id.img_notification);
    atxt_departure_city     = (AutoCompleteTextView) findViewById(R.id.atxt_departure_city);
    atxt_arrival_city       = (AutoCompleteTextView) findViewById(R.id.atxt_arrival_city);
    edt_flight_no           = (EditText) findViewById(R.id.edt_flight_no);
    img_from_date           = (ImageView) findViewById(R.id.img_from_date);
    img_to_date             = (ImageView) findViewById(R.id.img_to_date);
    edt_departure_dt        = (EditText) findViewById(R.id.edt_departure_dt);
    edt_arrival_dt          = (EditText) findViewById(R.id.edt_arrival_dt);
    img_nb_kilos_plus       = (AppCompatImageView)findViewById(R.id.img_nb_kilos_plus);
    img_nb_kilos_minus      = (AppCompatImageView)findViewById(R.id.img_nb_kilos_minus);
    img_price_per_kg_plus   = (AppCompatImageView)findViewById(R.id.img_price_per_kg_plus);
    img_price_per_kg_minus  = (AppCompatImageView)findViewById(R.id.img_price_per_kg_minus);
    edt_nb_kilos            = (EditText) findViewById(R.id.edt_nb_kilos);
    edt_price_per_kg        = (EditText) findViewById(R.id.edt_price_per_kg);
    linear_layout_flip      = (LinearLayout) findViewById(R.id.linear_layout_flip);
    img_departure           = (ImageView) findViewById(R.id.img_departure);
    img_arrival             = (ImageView) findViewById(R.id.img_arrival);
    img_from_to             = (ImageView) findViewById(R.id.img_from_to);
    LL_from_to              = (LinearLayout) findViewById(R.id.LL_from_to);
    LL_from_city_to_city    = (LinearLayout) findViewById(R.id.LL_from_city_to_city);
    btn_create_travel       = (Button) findViewById(R.id.btn_create_travel);
  }

  /**
   * This method is used to initialize all the click listeners
   */
  private void initListener() {
    // Every view registered here ends up in the switch of onClick. A view added here needs a
    // matching case there; otherwise the default branch ignores its taps.
    img_back                .setOnClickListener(this);
    img_notification        .setOnClickListener(this);
    btn_create_travel       .setOnClickListener(this);
    img_from_date           .setOnClickListener(this);
    img_to_date             .setOnClickListener(this);
    img_nb_kilos_plus       .setOnClickListener(this);
    img_nb_kilos_minus      .setOnClickListener(this);
    img_price_per_kg_plus   .setOnClickListener(this);
    img_price_per_kg_minus  .setOnClickListener(this);
    edt_departure_dt        .setOnClickListener(this);
    edt_arrival_dt          .setOnClickListener(this);
    linear_layout_flip      .setOnClickListener(this);
  }

  /**
   * Calling some methods
   */
  public void callAll() {
    // obj_list runs first so that listAll is filled before addToAll hands it to the adapters.
    obj_list();
    addToAll();
  }

  /**
   * This method is used to read the airports JSON string stored in the assets folder.
   *
   * @return json string, or null if the asset could not be read
   */
  public String getJson() {
    // The buffer is sized from available() and filled by a single read, then decoded as UTF-8. On
    // an IOException the stack trace is printed and null is returned.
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
   * This method parses the airports JSON and adds one display entry per airport to listAll
   * so we can use them in our Android Components
   */
  void obj_list() {
    // Expects a top-level object with an "airports" array whose entries each carry City, Name,
    // Code, Country and Region strings. A JSONException stops the loop and leaves listAll holding
    // the entries added so far.
    try {
      jsonObject = new JSONObject(getJson());
      array = jsonObject.getJSONArray("airports");

      for (int i = 0; i < array.length(); i++) {
        object = array.getJSONObject(i);

        city = object.getString("City");
        name = object.getString("Name");
        code = object.getString("Code");
        country = object.getString("Country");
        region = object.getString("Region");

        // Builds the display text. For example, City "Paris", Name "Orly", Code "ORY" and Country
        // "France" give "Paris , Orly (ORY)  - France". getInText cuts the chosen text back into
        // parts at ",", "(", ")" and " - ", so this shape and that parser must change together.
        listAll.add(city + " , " + name + " (" + code + ")  - " + country);

      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }

  /**
   * This method is used to set the "From" and "To" cities from the pool of cities by calling two other methods.
   */
  void addToAll() {
    // Each box gets its own adapter over the same listAll.
    adapterSetting(listAll);
    adapterSetting2(listAll);
  }

  /**
   * This is used to set the "From" cities.
   *
   * @param arrayList
   */
  void adapterSetting(ArrayList arrayList) {
    // The adapter filters the strings as the user types in the upper box. setSelection(0) puts the
    // cursor at the start of the box, and hideKeyBoard then adds the handler for a picked
    // suggestion.
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
            android.R.layout.simple_dropdown_item_1line,
            arrayList);
    arrayList.get(i);
    Log.e(TAG, String.valueOf(i));
    atxt_departure_city.setAdapter(adapter);
    atxt_departure_city.setSelection(0);
    hideKeyBoard();
  }

  /**
   * This is used to set the "To" cities.
   *
   * @param arrayList
   */
  void adapterSetting2(ArrayList arrayList) {
    // Same as adapterSetting for the lower box, without moving the cursor.
    ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
            android.R.layout.simple_dropdown_item_1line,
            arrayList);
    arrayList.get(i);
    Log.e(TAG, String.valueOf(i));
    atxt_arrival_city.setAdapter(adapter2);
    hideKeyBoard2();
  }

  /**
   * Registers a handler on the upper box that runs when a suggestion is picked and calls
   * toggleSoftInput, which switches the soft keyboard between shown and hidden.
   */
  public void hideKeyBoard() {


    atxt_departure_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


      }
    });
  }

  /**
   * Same handler as hideKeyBoard, registered on the lower box.
   */
  public void hideKeyBoard2() {


    atxt_arrival_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


      }
    });
  }

  @Override
  public void onClick(View v) {

    switch (v.getId()) {
      case R.id.img_back:
        onBackPressed();
        break;
      case R.id.img_notification:
        Intent img_notification = new Intent(getApplicationContext(), NotificationActivity.class);
        startActivity(img_notification);
        finish();
        break;
      // The first flip sets img_from_to_flag for good; every tap then swaps the boxes through
      // flip.
      case R.id.linear_layout_flip:
        if (img_from_to_flag == 0) {
          /** here, flip the fields */
          img_from_to_flag = 1;
        }
        flip();
        break;
      // Both date icons open the picker at the current moment, with the current moment as the
      // earliest allowed pick. The flag set first tells the shared listener which field to fill.
      case R.id.img_from_date:
        flag_from_date = 1;
        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(new Date())
                .setMinDate(new Date())

                .setIs24HourTime(true)

                .build()
                .show();
        break;
      case R.id.img_to_date:
        flag_to_date = 1;
        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(new Date())
                .setMinDate(new Date())

                .setIs24HourTime(true)
                .setTheme(SlideDateTimePicker.HOLO_LIGHT)
                .build()
                .show();
        break;
      case R.id.edt_departure_dt:
        flag_from_date = 1;

        String mytime_departure = edt_departure_dt.getText().toString();

        /** The picker opens at the date already entered, if it can be parsed */
        SimpleDateFormat dateFormat_departure = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Reset before parsing, so a date from an earlier tap is not reused when parsing fails. An
        // empty or unparsable field leaves it null, and that null is passed to setInitialDate as
        // is.
        myDate_departure = null;
        try {
          myDate_departure = dateFormat_departure.parse(mytime_departure);
        } catch (ParseException e) {
          e.printStackTrace();
        }

        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(myDate_departure)

                .setMinDate(new Date())

                .setIs24HourTime(true)
                .setTheme(SlideDateTimePicker.HOLO_LIGHT)
                .build()
                .show();
        break;
      case R.id.edt_arrival_dt:
        flag_to_date = 1;

        String mytime_arrival = edt_arrival_dt.getText().toString();

        /** The picker opens at the date already entered, if it can be parsed */
        SimpleDateFormat dateFormat_arrival = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Same reset as for the departure, for the arrival field.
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
        break;
      case R.id.img_nb_kilos_minus:
        // The guard tests the text currently in the field, so the count never goes below 0.
        try {
          _nb_kilos = Integer.parseInt(edt_nb_kilos.getText().toString());
        } catch (Exception ex) {
          Log.e(TAG, ex.toString());
        }
        // Example: a field holding "3" becomes "2"; a field holding "0" stays unchanged, and only
        // a log line is written.
        if (_nb_kilos > 0) {
          _nb_kilos--;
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
        // Example: an empty field fails to parse, so the previous stored count, 0 at start, is
        // stepped to 1 and written back.
        _nb_kilos++;
        edt_nb_kilos.setText(String.valueOf(_nb_kilos));
        break;
      case R.id.img_price_per_kg_minus:
        // Same rules as the kilos buttons: the guard reads the field, and a parse failure falls
        // back to the stored value.
        try {
          _price_per_kilos = Integer.parseInt(edt_price_per_kg.getText().toString());
        } catch (Exception ex) {
          Log.e(TAG, ex.toString());
        }
        // Example: "5" becomes "4"; at "0" nothing changes.
        if (_price_per_kilos > 0) {
          _price_per_kilos--;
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
        // A price field holding "9" becomes "10".
        _price_per_kilos++;
        edt_price_per_kg.setText(String.valueOf(_price_per_kilos));
        break;
      case R.id.btn_create_travel:
        // The order is fixed: getInText fills the fields that validate_deatils checks, and
        // getInJson has to build the body before createTravel sends it. When validation fails
        // nothing is sent, and the first failing field shows an error instead.
        getInText();
        if (validate_deatils()) {
          // Shown before the request goes out. It is dismissed on every response and on a
          // failure.
          pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
          pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
          pDialog.setTitleText(getResources().getString(R.string.please_wait));
          pDialog.setContentText(getResources().getString(R.string.creating_travel));
          // Cancelable, so back can close the progress dialog while the request is still in
          // flight; the callbacks call dismiss on it again regardless.
          pDialog.setCancelable(true);
          pDialog.show();
          getInJson();
          createTravel();
        }
        break;
      default:
        break;
    }

  }

  /**
   * This method sends the prepared PARENT_CREATE_TRAVEL_OBJECT to the backend to create a travel.
   */
  private void createTravel() {

    // enqueue runs the request off the main thread and delivers onResponse or onFailure back on
    // it, which is why the callbacks can show dialogs directly.
    Call<CreateTravelResponse> call = apiInterface.createTravel(PARENT_CREATE_TRAVEL_OBJECT);
    call.enqueue(new retrofit2.Callback<CreateTravelResponse>() {
      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) {
        Log.e(TAG, "onResponse called");
        try {
          createTravel = (CreateTravelResponse) response.body();

          if (createTravel != null) {
            Log.e(TAG, createTravel.getStatus());
            // Any status other than "success" in the body gets the already-scheduled warning. On
            // confirm, both branches start MainActivity without finishing this screen.
            if (createTravel.getStatus().equals("success")) {
              _Status = createTravel.getStatus();
              _Message = createTravel.getMessage();
              _Trip_id = createTravel.getAct_id();

              Log.e(TAG, _Status + " " + _Message + " " + _Trip_id);

              // The uid is only read and logged here.
              String Uid = session.getProfileDetails().get("uid");
              Log.e(TAG, "retrieved Uid" + Uid);

              pDialog.dismiss();
              new SweetAlertDialog(CreateTravelActvity.this, SweetAlertDialog.SUCCESS_TYPE)
                      .setTitleText(getResources().getString(R.string.travel_created_successfully))
                      .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                          sDialog.dismissWithAnimation();
                          Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                          startActivity(intent);

                        }
                      })
                      .show();

            } else {

              pDialog.dismiss();
              new SweetAlertDialog(CreateTravelActvity.this, SweetAlertDialog.WARNING_TYPE)
                      .setTitleText(getResources().getString(R.string.travel_already_schedule))
                      .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                          sDialog.dismissWithAnimation();
                          Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                          startActivity(intent);

                        }
                      })
                      .show();
            }
          } else {
            // An error status comes with no body: the travel was not created.
            pDialog.dismiss();
            new SweetAlertDialog(CreateTravelActvity.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getResources().getString(R.string.failed))
                    .setContentText(getResources().getString(R.string.unknown_error_occure))
                    .show();
          }
        } catch (Exception ex) {
          // An exception while handling the reply, for example one raised by a null status, is
          // printed and only closes the progress dialog; no message is shown.
          ex.printStackTrace();
          pDialog.dismiss();
        }
      }

      @Override
      public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        // On a network or conversion failure only the progress dialog closes and the error is
        // logged; the user sees no message.
        pDialog.dismiss();
        t.printStackTrace();
        Log.e(TAG, "onFailure called");
      }
    });
  }

  /**
   * This method basically gathers all the values inputted into the fields for subsequent work on them.
   */
  private void getInText() {

    // The city texts are copied as typed so validate_deatils can check them. The date strings are
    // not read here, because the picker listener keeps them up to date.
    _User_id                  = session.getProfileDetails().get("uid");
    _atxt_departure_city      = atxt_departure_city.getText().toString();
    _atxt_arrival_city        = atxt_arrival_city.getText().toString();
    _edt_flight_no            = edt_flight_no.getText().toString();
    _edt_nb_kilos             = edt_nb_kilos.getText().toString();
    _edt_price_per_kg         = edt_price_per_kg.getText().toString();
    /**

     This try catch block is used to filter out unwanted chars from the strings earlier inputted into the fields
     */
    try {

      // Example with flag 0 and upper box "Paris , Orly (ORY)  - France": the city is cut before
      // "," and trimmed to "Paris"; the airport runs from two places after "," to one place before
      // "(", giving "Orly"; the code keeps its parentheses as "(ORY)"; the country starts three
      // places after " - ", giving "France".
      if (img_from_to_flag == 0) {
        String temp_atxt_departure_city = atxt_departure_city.getText().toString();

        _ActDepartureCity = temp_atxt_departure_city.substring(0, temp_atxt_departure_city.indexOf(",")).replaceAll("  ", " ");
        Log.e(TAG, _ActDepartureCity);

        _ActDepartureCity = _ActDepartureCity.trim();

        _ActDepartureAirport = temp_atxt_departure_city.substring((temp_atxt_departure_city.indexOf(",") + 2), temp_atxt_departure_city.indexOf("(") - 1).replaceAll("  ", " ").trim();
        Log.e(TAG, _ActDepartureAirport);

        _ActDepartureAirportCode = temp_atxt_departure_city.substring(temp_atxt_departure_city.indexOf("("), temp_atxt_departure_city.indexOf(")") + 1).replaceAll("  ", " ");
        Log.e(TAG, _ActDepartureAirportCode);

        _ActDepartureCountry = temp_atxt_departure_city.substring((temp_atxt_departure_city.indexOf(" - ") + 3), temp_atxt_departure_city.length()).replaceAll("  ", " ");
        Log.e(TAG, _ActDepartureCountry);

        String temp_atxt_arrival_city = atxt_arrival_city.getText().toString();
        // Here the city stops one place before ",", which drops the space of " , " without a trim,
        // so "Paris , Orly ..." still gives "Paris".
        _ActArrivalCity = temp_atxt_arrival_city.substring(0, temp_atxt_arrival_city.indexOf(",") - 1).replaceAll("  ", " ");
        Log.e(TAG, _ActArrivalCity);

        _ActArrivalAirport = temp_atxt_arrival_city.substring((temp_atxt_arrival_city.indexOf(",") + 2), temp_atxt_arrival_city.indexOf("(") - 1).replaceAll("  ", " ");
        Log.e(TAG, _ActArrivalAirport);

        _ActArrivalAirportCode = temp_atxt_arrival_city.substring(temp_atxt_arrival_city.indexOf("("), temp_atxt_arrival_city.indexOf(")") + 1).replaceAll("  ", " ");
        Log.e(TAG, _ActArrivalAirportCode);

        _ActArrivalCountry = temp_atxt_arrival_city.substring((temp_atxt_arrival_city.indexOf(" - ") + 3), temp_atxt_arrival_city.length()).replaceAll("  ", " ");
        Log.e(TAG, _ActArrivalCountry);
      } else {
        // The top box is read as the arrival, as its hint says while the boxes stand flipped.
        // getInJson swaps these back only once the boxes have been flipped back.
        String temp_atxt_departure_city = atxt_departure_city.getText().toString();
        _ActArrivalCity = temp_atxt_departure_city.substring(0, temp_atxt_departure_city.indexOf(",") - 1).replaceAll("  ", " ");
        Log.e(TAG, _ActArrivalCity);

        _ActArrivalCity = _ActArrivalCity.trim();

        _ActArrivalAirport = temp_atxt_departure_city.substring((temp_atxt_departure_city.indexOf(",") + 2), temp_atxt_departure_city.indexOf("(") - 1).replaceAll("  ", " ");
        Log.e(TAG, _ActArrivalAirport);

        _ActArrivalAirportCode = temp_atxt_departure_city.substring(temp_atxt_departure_city.indexOf("("), temp_atxt_departure_city.indexOf(")") + 1).replaceAll("  ", " ");
        Log.e(TAG, _ActArrivalAirportCode);

        _ActArrivalCountry = temp_atxt_departure_city.substring((temp_atxt_departure_city.indexOf(" - ") + 3), temp_atxt_departure_city.length()).replaceAll("  ", " ");
        Log.e(TAG, _ActArrivalCountry);

        String temp_atxt_arrival_city = atxt_arrival_city.getText().toString();
        _ActDepartureCity = temp_atxt_arrival_city.substring(0, temp_atxt_arrival_city.indexOf(",")).replaceAll("  ", " ");
        Log.e(TAG, _ActDepartureCity);

        _ActDepartureAirport = temp_atxt_arrival_city.substring((temp_atxt_arrival_city.indexOf(",") + 2), temp_atxt_arrival_city.indexOf("(") - 1).replaceAll("  ", " ");
        Log.e(TAG, _ActDepartureAirport);

        _ActDepartureAirportCode = temp_atxt_arrival_city.substring(temp_atxt_arrival_city.indexOf("("), temp_atxt_arrival_city.indexOf(")") + 1).replaceAll("  ", " ");
        Log.e(TAG, _ActDepartureAirportCode);

        _ActDepartureCountry = temp_atxt_arrival_city.substring((temp_atxt_arrival_city.indexOf(" - ") + 3), temp_atxt_arrival_city.length()).replaceAll("  ", " ");
        Log.e(TAG, _ActDepartureCountry);


      }
    } catch (Exception ex) {
      // Text that lacks ",", "(", ")" or " - " makes substring throw, and the _Act* fields keep
      // whatever they held before. A box typed by hand in place of a suggestion then counts as
      // empty, so validate_deatils refuses the form instead of sending those fields.
      Log.e(TAG, ex.toString());
      // Only one box is cleared. If the upper text lacks the ", ( )" shape it is the one blanked;
      // otherwise the lower one is, and its error then shows once the upper box passes.
      if (!_atxt_departure_city.matches(".*,.*\\(.*\\).*")) {
        _atxt_departure_city = "";
      } else {
        _atxt_arrival_city = "";
      }
    }


  }

  /**
   * This method is used to validate all the departure and arrival fields of the Create Travel plate
   *
   * @return true if all fields are valid
   */
  private boolean validate_deatils() {
    // Checks run in a fixed order and stop at the first failure, so each tap shows at most one
    // field error: departure city, arrival city, the two being equal, the two dates, kilos, price,
    // and finally departure before arrival.
    boolean valid = true;


    if (_atxt_departure_city.length() == 0) {
      // Once the boxes have been flipped the upper box is labelled as the arrival, so the message
      // follows img_from_to_flag; the lower box below does the same.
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
    } else if (_edt_departure_dt.length() == 0) {
      edt_departure_dt.setError(getResources().getString(R.string.enter_departure_date));
      valid = false;
    } else if (_edt_arrival_dt.length() == 0) {
      edt_arrival_dt.setError(getResources().getString(R.string.enter_arrival_date));
      valid = false;
    } else if (_edt_nb_kilos.length() == 0 || _edt_nb_kilos.equals("0")) {
      edt_nb_kilos.setError(getResources().getString(R.string.enter_total_kilos));
      valid = false;
    } else if (_edt_price_per_kg.length() == 0 || _edt_price_per_kg.equals("0")) {
      edt_price_per_kg.setError(getResources().getString(R.string.enter_price_per_kilos));
      valid = false;
    } else {
      /** Filters out the situation where decide to book a plane arriving before even it leave */

      Date date1;
      Date date2;
      try {
        // These strings are set by the picker listener together with _edt_departure_dt and
        // _edt_arrival_dt, which the checks above found non-empty. Example: departure 10:00 and
        // arrival 09:30 on the same day make compareTo positive, and equal times give 0; both fail
        // and mark the arrival field.
        date1 = mFormatter.parse(departure_dt_time);
        date2 = mFormatter.parse(arrival_dt_time);

        boolean forValidation = true;

        if (date1.compareTo(date2) < 0) {
          // departure is before arrival
          forValidation = true;
        } else {
          forValidation = false;
          // departure is at or after arrival
        }

        if (!forValidation) {
          edt_arrival_dt.setError(getResources().getString(R.string.arrival_date_must_be_greater));
          valid = false;

        }
      } catch (ParseException e1) {
        // A ParseException leaves valid true, so the form still passes validation.
        e1.printStackTrace();
      }
    }

    return valid;
  }

  /**
   * Builds the request JSON body from the gathered field values
   */
  private void getInJson() {
    // The profile is read again here instead of reusing getInText's uid, and a missing name is
    // sent as an empty string.
    HashMap<String, String> profile = session.getProfileDetails();
    _User_id    = profile.get("uid");
    _User_name  = profile.get("uname");
    if (_User_name == null) {
      _User_name = "";
    }
    CREATE_TRAVEL_OBJECT = new JsonObject();

    CREATE_TRAVEL_OBJECT.addProperty("act_activity", "traveller");
    CREATE_TRAVEL_OBJECT.addProperty("act_sender_traveler_name", _User_name);
    // The _Act* fields were swapped in getInText when the flag is 1. While the boxes stand flipped
    // (flip_flag 1) their hints moved with their texts, so the swapped fields are already right;
    // after a flip back the top box is the departure again, and the else branch swaps them back.
    if (img_from_to_flag == 0 || flip_flag == 1) {
      // Commas are removed from each part, and runs of whitespace collapse to one space in all but
      // the departure airport. The airport codes keep their parentheses, for example "(ORY)".
      CREATE_TRAVEL_OBJECT.addProperty("act_departure_city", _ActDepartureCity.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_departure_airport", _ActDepartureAirport.replaceAll(",", ""));
      CREATE_TRAVEL_OBJECT.addProperty("act_departure_airport_code", _ActDepartureAirportCode.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_departure_country", _ActDepartureCountry.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_arrival_city", _ActArrivalCity.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_arrival_airport", _ActArrivalAirport.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_arrival_airport_code", _ActArrivalAirportCode.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_arrival_country", _ActArrivalCountry.replaceAll(",", "").replaceAll("\\s+", " "));

    } else {
      CREATE_TRAVEL_OBJECT.addProperty("act_departure_city", _ActArrivalCity.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_departure_airport", _ActArrivalAirport.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_departure_airport_code", _ActArrivalAirportCode.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_departure_country", _ActArrivalCountry.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_arrival_city", _ActDepartureCity.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_arrival_airport", _ActDepartureAirport.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_arrival_airport_code", _ActDepartureAirportCode.replaceAll(",", "").replaceAll("\\s+", " "));
      CREATE_TRAVEL_OBJECT.addProperty("act_arrival_country", _ActDepartureCountry.replaceAll(",", "").replaceAll("\\s+", " "));

    }
    // The picked "yyyy-MM-dd HH:mm" text gets ":00" for seconds. The separate time keys are sent
    // empty, because the time is already part of the date strings.
    CREATE_TRAVEL_OBJECT.addProperty("act_departure_date", _edt_departure_dt + ":00");
    CREATE_TRAVEL_OBJECT.addProperty("act_arrival_date", _edt_arrival_dt + ":00");
    CREATE_TRAVEL_OBJECT.addProperty("act_departure_time", "");
    CREATE_TRAVEL_OBJECT.addProperty("act_arrival_time", "");
    CREATE_TRAVEL_OBJECT.addProperty("act_flight_number", _edt_flight_no);
    CREATE_TRAVEL_OBJECT.addProperty("act_nb_kilos", _edt_nb_kilos);
    CREATE_TRAVEL_OBJECT.addProperty("act_price_per_kilo", _edt_price_per_kg);
    CREATE_TRAVEL_OBJECT.addProperty("act_read_or_unread", "unread");
    CREATE_TRAVEL_OBJECT.addProperty("act_status", "pending");
    // Holds the same formatted arrival as _edt_arrival_dt, since both are set from one value in
    // the listener.
    CREATE_TRAVEL_OBJECT.addProperty("act_arrival_backend", _arrival_dt_time_for_backend + ":00");
    // The request body wraps the activity object: user_id at the top, and the trip fields under
    // create_activity.
    PARENT_CREATE_TRAVEL_OBJECT = new JsonObject();
    PARENT_CREATE_TRAVEL_OBJECT.addProperty("user_id", _User_id);
    PARENT_CREATE_TRAVEL_OBJECT.add("create_activity", CREATE_TRAVEL_OBJECT);
    Log.e(TAG, PARENT_CREATE_TRAVEL_OBJECT.toString());
  }

  /**
   * This method swaps the texts and hints of the two city fields and rotates the flip image.
   *
   * @return the temp flag
   */
  private boolean flip() {

    // Both branches swap the texts and hints of the two boxes the same way and differ only in the
    // value written to flip_flag, so two flips restore the layout. Each swap turns double spaces
    // into single ones, so "  - " in a picked entry becomes " - ", which getInText still finds.
    if (flip_flag == 0) {

      String atxt_departure_city_String = "";
      String atxt_arrival_city_String = "";

      atxt_departure_city_String = atxt_departure_city.getText().toString();
      atxt_arrival_city_String = atxt_arrival_city.getText().toString();

      atxt_departure_city.setText(atxt_arrival_city_String.replaceAll("  ", " "));
      atxt_arrival_city.setText(atxt_departure_city_String.replaceAll("  ", " "));

      String departure_hint = atxt_departure_city.getHint().toString();
      String arrival_hint = atxt_arrival_city.getHint().toString();

      atxt_departure_city.setHint(arrival_hint);
      atxt_arrival_city.setHint(departure_hint);

      rotate(180f);
      flip_flag = 1;

    } else {

      String atxt_departure_city_String = "";
      String atxt_arrival_city_String = "";

      atxt_departure_city_String = atxt_departure_city.getText().toString();
      atxt_arrival_city_String = atxt_arrival_city.getText().toString();

      atxt_departure_city.setText(atxt_arrival_city_String.replaceAll("  ", " "));
      atxt_arrival_city.setText(atxt_departure_city_String.replaceAll("  ", " "));

      String departure_hint = atxt_departure_city.getHint().toString();
      String arrival_hint = atxt_arrival_city.getHint().toString();

      atxt_departure_city.setHint(arrival_hint);
      atxt_arrival_city.setHint(departure_hint);

      rotate(180f);
      flip_flag = 0;

    }

    // onClick discards the returned value.
    return temp;
  }

  /**
   * This method is used to rotate the "from" and "to" image
   *
   * @param degree
   */
  private void rotate(float degree) {
    // Each call animates from 0 to degree around the image centre over 500 ms, and setFillAfter
    // keeps the end pose, so every flip replays the same half turn from the start.
    final RotateAnimation rotateAnim = new RotateAnimation(0.0f, degree,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);

    rotateAnim.setDuration(500);
    rotateAnim.setFillAfter(true);
    img_from_to.startAnimation(rotateAnim);
  }

  /**
   * Shared by all four picker openings. Which field it fills depends on flag_from_date and
   * flag_to_date, and the departure flag is checked first.
   */
  private SlideDateTimeListener listener = new SlideDateTimeListener() {

    @Override
    public void onDateTimeSet(Date date) {

      if (flag_from_date == 1) {
        // The field text, its copy for validation and departure_dt_time all come from one
        // formatted value, so they agree; clearing the flag stops a later arrival pick from
        // landing here.
        departure_dt_time = mFormatter.format(date);
        Log.e(TAG, departure_dt_time);
        edt_departure_dt.setText(mFormatter.format(date));

        _edt_departure_dt = edt_departure_dt.getText().toString();
        flag_from_date = 0;
      } else if (flag_to_date == 1) {
        // The arrival is stored three ways from one formatted value: for parsing in
        // validate_deatils, for the request's date field, and for act_arrival_backend.
        arrival_dt_time = mFormatter.format(date);
        Log.e(TAG, arrival_dt_time);
        edt_arrival_dt.setText(mFormatter.format(date));

        _edt_arrival_dt = edt_arrival_dt.getText().toString();

        _arrival_dt_time_for_backend = mFormatter.format(date);
        Log.e(TAG, _arrival_dt_time_for_backend);
        flag_to_date = 0;
      }

      if (edt_departure_dt.getText() == null) {
        img_to_date.setEnabled(false);
      }

    }


    @Override
    public void onDateTimeCancel() {
      // A cancelled picker leaves no flag behind, so the next pick goes to the field it was opened
      // for.
      flag_from_date = 0;
      flag_to_date = 0;
    }

  };

  /**
   * Method for setting the status bar color
   * Uses R.color.toolbar
   */
  public void setStatusBarColor() {
    // The flag calls run on every version, while setStatusBarColor is only called from Lollipop
    // up, where that method exists.
    Window window = getWindow();
    // clear FLAG_TRANSLUCENT_STATUS flag:
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // finally change the color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
  }

  /**
   * Do something as soon as the RETURN button is pressed
   * Exit the activity
   */
  private static long back_pressed;

  /**
   * The back icon calls this, so it behaves like the system back button.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * These lifecycle overrides only call through to the framework.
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

}
