/*
 * Shows one travel fetched from the server by the travel id kept in SessionManager, and lets the
 * user modify it, cancel it, or open the notification and sender-list screens.
 * getDetailsFromServer stores the response fields in the session, then setText reads them back
 * into the form, and the kilos meter is filled from the same response. The modify and cancel
 * buttons first compare whole days until departure with the travel's cancel-days limit from the
 * last response, and act only when more days remain. Confirming the cancel dialog shows a progress
 * dialog and calls cancelTravel, whose response status picks the outcome dialog and next screen.
 */
package com.fenvodor.sobwa.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.CreateTravelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetTravelDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves all five clickable views registered in initListener, dispatching on the view
 * id.
 */
public class TravelDetailsActivity extends AppCompatActivity implements View.OnClickListener {


    private static final String TAG = TravelDetailsActivity.class.getSimpleName();
    /**
     * Filled by setText from the session copy of the last fetched travel; showDialog and
     * cancelTravel read "act_id" from it, so they depend on at least one fetch having reached
     * setText.
     */
    HashMap<String, String> getSavedTravelDetails;
    SessionManager session;
    /**
     * Body of the last travel-details response, null until the first fetch returns; the modify and
     * cancel handlers dereference it inside a try, so a click before it arrives throws and is only
     * printed.
     */
    GetTravelDetails getTravelDetails;
    private ImageView img_back,img_notification;
    private ProgressBar pb_kilos_meter;
    private Button btn_modify, btn_cancel,btn_sender_list;
    private EditText edt_from, edt_to, edt_departure_dt, edt_arrival_dt, edt_price_per_kg, edt_nb_kilos, flight_no;
    private TextView txt_remaining_kg, txt_total_kg;


    public Dialog dialog_cancel;
    public Activity c;
    /**
     * Progress dialog created by the cancel confirmation; cancelTravel's callbacks dismiss it, so
     * it must exist before that request is sent.
     */
    SweetAlertDialog pDialog;

    APIInterface apiInterface;
    Dialog dialog;
    CreateTravelResponse cancelTravel;
    /**
     * Copies of the last cancel response's fields; _Act_id is also set from the session travel id
     * by getDetailsFromServer, so it holds whichever of the two ran last.
     */
    private String _Status = "";
    private String _Message = "";
    private String _Act_id = "";
    JsonObject CANCEL_OBJECT,PARENT_CANCEL_OBJECT;
    private static long back_pressed;
    TravelDetailsActivity mContext;
    /**
     * Whole days from now until departure, written by the modify and cancel handlers; if date
     * parsing throws there, it keeps its previous value, which starts at 0.
     */
    int dayDifference;


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Retrofit service is created before any request method can run, since onCreate ends
        // by fetching.
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(getApplicationContext());

        setStatusBarColor();

        // The layout must be set before initUI, whose findViewById calls return null for views not
        // in it, and initUI must run before initListener, which attaches to the fields it fills.
        setContentView(R.layout.activity_travel_details);

        initUI();
        initListener();

        // By the activity lifecycle onResume follows onCreate, and it fetches too, so a fresh
        // launch sends two detail requests.
        getDetailsFromServer();

    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        pb_kilos_meter = (ProgressBar) findViewById(R.id.pb_kilos_meter);
        btn_modify = (Button) findViewById(R.id.btn_modify);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_sender_list = (Button) findViewById(R.id.btn_sender_list);

        edt_from = (EditText) findViewById(R.id.edt_from);
        edt_to = (EditText) findViewById(R.id.edt_to);
        edt_departure_dt = (EditText) findViewById(R.id.edt_departure_dt);
        edt_arrival_dt = (EditText) findViewById(R.id.edt_arrival_dt);
        edt_nb_kilos = (EditText) findViewById(R.id.edt_nb_kilos);
        edt_price_per_kg = (EditText) findViewById(R.id.edt_price_per_kg);
        flight_no = (EditText) findViewById(R.id.flight_no);
        txt_remaining_kg = (TextView) findViewById(R.id.txt_remaining_kg);
        txt_total_kg = (TextView) findViewById(R.id.txt_total_kg);
    }

    private void initListener() {

        img_back.setOnClickListener(this);
        img_notification.setOnClickListener(this);
        btn_modify.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_sender_list.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void setText() {
        try {
            getSavedTravelDetails = session.getSelectedTravelDetails();
            // Route text is "city , airport code - country"; collapsing whitespace runs keeps an
            // empty airport from leaving double spaces, e.g. "Paris , Orly ORY - France". A
            // missing key yields the text "null" through string concatenation.
            edt_from.setText((getSavedTravelDetails.get("act_departure_city") + " , " +
                    getSavedTravelDetails.get("ft_act_departure_airport") + " " +
                    getSavedTravelDetails.get("ft_act_departure_airport_code") + " - " +
                    getSavedTravelDetails.get("ft_act_departure_country")).replaceAll("\\s+", " "));

            edt_to.setText((getSavedTravelDetails.get("act_arrival_city") + " , " +
                    getSavedTravelDetails.get("ft_act_arrival_airport") + " " +
                    getSavedTravelDetails.get("ft_act_arrival_airport_code") + " - " +
                    getSavedTravelDetails.get("ft_act_arrival_country")).replaceAll("\\s+", " "));


            // Keeps the first 16 characters, i.e. "yyyy-MM-dd HH:mm" out of "yyyy-MM-dd HH:mm:ss";
            // a shorter value throws, and the catch leaves this and every later field unset.
            edt_departure_dt.setText(getSavedTravelDetails.get("act_departure_date").substring(0, 16));
            edt_arrival_dt.setText(getSavedTravelDetails.get("act_arrival_date").substring(0, 16));
            // The euro string from resources is appended directly after the stored price.
            edt_price_per_kg.setText(getSavedTravelDetails.get("act_price_per_kilo") + getResources().getString(R.string.euro));
            flight_no.setText(getSavedTravelDetails.get("act_flight_number"));
        } catch (Exception ex) {
            Log.e(TAG,ex.toString());
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Calls the superclass back handling directly, so the overridden onBackPressed is not
            // run here.
            case R.id.img_back: {
                finish();
                super.onBackPressed();
            }
            break;
            case R.id.btn_modify: {

                try {
                    // Adding zero days leaves the calendar at now; the value is formatted and
                    // later re-parsed with the same pattern, which drops milliseconds so both
                    // dates compare at whole-second precision.
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_YEAR, 0);
                    Date today = c.getTime();

                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String todayAsString = dateFormat.format(today);

                    int cancel_date_limit = 0;

                    // The limit is the absolute value of the server's cancel days, so -3 and 3
                    // both give 3.
                    if ((getTravelDetails.getActIDDetails().getActCanceldays())<0){
                        cancel_date_limit=(getTravelDetails.getActIDDetails().getActCanceldays()) * -1;
                    }else {
                        cancel_date_limit=getTravelDetails.getActIDDetails().getActCanceldays();
                    }

                    String FinalDate;
                    try {
                        // The departure date must match "yyyy-MM-dd HH:mm:ss"; any other form
                        // throws into the inner catch and dayDifference keeps its old value.
                        FinalDate = getTravelDetails.getActIDDetails().getActDepartureDate();
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


                        Date date1 = dates.parse(todayAsString);
                        Date date2 = dates.parse(FinalDate);

                        // Departure minus now, so a departure in the past gives negative days and
                        // is refused. Integer division truncates to whole days: 2 days 23 hours
                        // gives 2. 24*60*60*1000 = 86,400,000 fits in an int.
                        long difference = date2.getTime() - date1.getTime();
                        long differenceDates = difference / (24 * 60 * 60 * 1000);


                        dayDifference = (int) differenceDates;
                        Log.e("HERE", "HERE: " + dayDifference);
                    } catch (Exception exception) {
                        Log.e("DIDN'T WORK", "exception " + exception);
                    }


                    // The test is strictly greater: with a limit of 3, a departure 3 days 20 hours
                    // away gives dayDifference 3 and is refused, while 4 whole days is allowed.
                    if (dayDifference > cancel_date_limit) {
                        // Starts ModifyTravelActivity with no extras and keeps this screen on the
                        // back stack.
                        Intent modify_travel = new Intent(getApplicationContext(), ModifyTravelActivity.class);
                        startActivity(modify_travel);
                    } else {
                        try {
                            // The message is the resource text, then the limit, then the days text
                            // joined with no added spaces.
                            new SweetAlertDialog(TravelDetailsActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.failed))
                                    .setContentText(getResources().getString(R.string.you_can_not_modify_travel_before)+cancel_date_limit+getResources().getString(R.string.days))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // Repeats the modify rule step for step, so a change to the day limit or date format
            // has to be made in both branches.
            case R.id.btn_cancel: {
                try {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_YEAR, 0);

                    Date today = c.getTime();

                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String todayAsString = dateFormat.format(today);

                    int cancel_date_limit = 0;

                    if ((getTravelDetails.getActIDDetails().getActCanceldays())<0){
                        cancel_date_limit=(getTravelDetails.getActIDDetails().getActCanceldays()) * -1;
                    }else {
                        cancel_date_limit=getTravelDetails.getActIDDetails().getActCanceldays();
                    }

                    String FinalDate;
                    try {
                        FinalDate = getTravelDetails.getActIDDetails().getActDepartureDate();
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


                        Date date1 = dates.parse(todayAsString);
                        Date date2 = dates.parse(FinalDate);

                        long difference = date2.getTime() - date1.getTime();
                        long differenceDates = difference / (24 * 60 * 60 * 1000);


                        dayDifference = (int) differenceDates;
                        Log.e("HERE", "HERE: " + dayDifference);
                    } catch (Exception exception) {
                        Log.e("DIDN'T WORK", "exception " + exception);
                    }

                    if (dayDifference > cancel_date_limit) {
                        // Passes the field c, which showDialog does not read; the dialog is always
                        // built on this activity.
                        showDialog(this.c);
                    } else {
                        try {
                            // Shows the same message resource as the modify branch.
                            new SweetAlertDialog(TravelDetailsActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.failed))
                                    .setContentText(getResources().getString(R.string.you_can_not_modify_travel_before)+cancel_date_limit+getResources().getString(R.string.days))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
            case R.id.img_notification: {
                Intent img_notification = new Intent(getApplicationContext(), NotificationActivity.class);
                startActivity(img_notification);
            }
            break;

            case R.id.btn_sender_list: {
                Intent btn_sender_list = new Intent(getApplicationContext(), SenderListActivity.class);
                startActivity(btn_sender_list);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds a non-cancelable dialog, so only its yes or no button closes it; the booking id shown
     * comes from getSavedTravelDetails and stays empty-handed only if setText never ran.
     */
    public void showDialog(Activity activity) {
        dialog = new Dialog(TravelDetailsActivity.this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_box_cancel_reservation);
        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);

        TextView txt_booking_id = (TextView) dialog.findViewById(R.id.txt_booking_id);
        txt_booking_id.setText(getSavedTravelDetails.get("act_id"));

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation is closed before the progress dialog opens so the two never
                // show together; the progress dialog is cancelable, so the user can dismiss it
                // while the request continues.
                dialog.dismiss();
                pDialog = new SweetAlertDialog(TravelDetailsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText(getResources().getString(R.string.please_wait));
                pDialog.setContentText(getResources().getString(R.string.requesting_cancellation));
                pDialog.setCancelable(true);
                pDialog.show();

                Log.e(TAG, "Cancelling act_id " + getSavedTravelDetails.get("act_id"));

                cancelTravel();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void cancelTravel() {
        // Sends the session's act_id with the status "cancelled"; the callback uses raw Call and
        // Response types, hence the cast of the body below.
        Call<CreateTravelResponse> call1 = apiInterface.cancelTravel(getSavedTravelDetails.get("act_id"),"cancelled");
        call1.enqueue(new Callback<CreateTravelResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {

                    cancelTravel = (CreateTravelResponse) response.body();

                    if (cancelTravel != null) {

                        Log.e(TAG, cancelTravel.getStatus());

                        // Status is compared ignoring case; a null status throws here, and the
                        // outer catch dismisses the progress dialog and reports the exception.
                        if (cancelTravel.getStatus().equalsIgnoreCase("success")) {
                            _Status = cancelTravel.getStatus();
                            _Message = cancelTravel.getMessage();
                            _Act_id = cancelTravel.getAct_id();

                            pDialog.dismiss();

                            new SweetAlertDialog(TravelDetailsActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getResources().getString(R.string.travel_cancel_successfully))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {

                                            sDialog.dismissWithAnimation();

                                            // On success, goes to MyTravelsActivity with
                                            // FRAGMENT_ID 0 and finishes this screen, so back does
                                            // not return to the cancelled travel.
                                            Intent intent = new Intent(getApplicationContext(), MyTravelsActivity.class);
                                            intent.putExtra("FRAGMENT_ID", 0);
                                            startActivity(intent);
                                            finish();
                                        }
                                    })
                                    .show();

                        } else if (cancelTravel.getStatus().equalsIgnoreCase("not_allowed")) {
                            pDialog.dismiss();

                            // The second setContentText replaces the first, so the dialog shows
                            // the cancel-days value sent in this response rather than the one from
                            // the details fetch.
                            new SweetAlertDialog(TravelDetailsActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setContentText(getResources().getString(R.string.failed))
                                    .setContentText(getResources().getString(R.string.can_not_cancel_reservation_before_days) + cancelTravel.getActCanceldays() + getResources().getString(R.string.days))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();

                            _Act_id = cancelTravel.getAct_id();
                            _Status = cancelTravel.getStatus();
                            _Message = cancelTravel.getMessage();

                        } else {
                            pDialog.dismiss();

                            // Every status other than success and not_allowed lands here; its
                            // confirm opens MainActivity without finishing this screen.
                            new SweetAlertDialog(TravelDetailsActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.travel_already_cancelled))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {

                                            sDialog.dismissWithAnimation();

                                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                            startActivity(intent);
                                        }
                                    })
                                    .show();

                            _Act_id = cancelTravel.getAct_id();
                            _Status = cancelTravel.getStatus();
                            _Message = cancelTravel.getMessage();
                        }
                    } else {
                        // An error status comes with no body: the travel was not cancelled.
                        pDialog.dismiss();
                        new SweetAlertDialog(TravelDetailsActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getResources().getString(R.string.travel_cancellation_failed))
                                .show();
                    }
                } catch (Exception ex) {
                    pDialog.dismiss();
                    Crashlytics.logException(ex);
                }

            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // A network failure only closes the progress dialog; no message is shown and
                // nothing is stored.
                pDialog.dismiss();
            }
        });
    }

    /**
     * Clears translucent mode and lets the window draw the system bar background, then colours the
     * bar only from Lollipop on, where setStatusBarColor exists.
     */
    public void setStatusBarColor() {
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    public void getDetailsFromServer() {
        // The travel id comes from a session entry stored before this screen opens; a missing key
        // sends a null id.
        HashMap<String, String> getTravel = session.getTravelId();
        _Act_id = getTravel.get("travel_id");

        Log.e(TAG, "ACT_ID:-" + _Act_id);

        Call<GetTravelDetails> call1 = apiInterface.getTravelDetails(_Act_id);
        call1.enqueue(new Callback<GetTravelDetails>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NonNull Call<GetTravelDetails> call, @NonNull Response<GetTravelDetails> response) {
                try {
                    getTravelDetails = response.body();
                    // The assert is skipped unless assertions are enabled, so the if below is the
                    // check that actually guards a null body.
                    assert getTravelDetails != null;
                    if (getTravelDetails != null) {

                        // Arguments are positional, so their order must match
                        // SaveSelectedTravelDetails's parameter order; the three empty strings
                        // fill slots this response does not supply.
                        session.SaveSelectedTravelDetails(getTravelDetails.getActIDDetails().getActId(), getTravelDetails.getActIDDetails().getActActivity(), getTravelDetails.getActIDDetails().getActReadOrUnread(), getTravelDetails.getActIDDetails().getActSenderTravelerName(), getTravelDetails.getActIDDetails().getActDepartureCity(), getTravelDetails.getActIDDetails().getActArrivalCity(), getTravelDetails.getActIDDetails().getActDepartureDate(), getTravelDetails.getActIDDetails().getActArrivalDate(), getTravelDetails.getActIDDetails().getActDepartureTime(), getTravelDetails.getActIDDetails().getActArrivalTime(), getTravelDetails.getActIDDetails().getActFlightNumber(), getTravelDetails.getActIDDetails().getActNbKilos(), getTravelDetails.getActIDDetails().getActPricePerKilo(), getTravelDetails.getActIDDetails().getActStatus(), getTravelDetails.getActIDDetails().getActDatetime(), getTravelDetails.getActIDDetails().getActArrivalBackend(), "", "", "", getTravelDetails.getActIDDetails().getActDepartureAirport(), getTravelDetails.getActIDDetails().getActArrivalAirport(), getTravelDetails.getActIDDetails().getActDepartureCountry(), getTravelDetails.getActIDDetails().getActArrivalCountry(), getTravelDetails.getActIDDetails().getActDepartureAirportCode(), getTravelDetails.getActIDDetails().getActArrivalAirportCode());

                        // Runs after the save so that setText reads this response rather than an
                        // older one.
                        setText();


                        // The label named remaining shows allocated kilos: total minus remaining,
                        // e.g. total 20 and remaining 5 show "15 Kg".
                        txt_remaining_kg.setText((Integer.parseInt(getTravelDetails.getActIDDetails().getActNbKilos()) - Integer.parseInt(getTravelDetails.getActIDDetails().getActRemainingKilos())) + " Kg");
                        int allocated = Integer.parseInt(getTravelDetails.getActIDDetails().getActNbKilos()) - Integer.parseInt(getTravelDetails.getActIDDetails().getActRemainingKilos());
                        txt_total_kg.setText(getTravelDetails.getActIDDetails().getActNbKilos() + " Kg");
                        int total_kg = Integer.parseInt(getTravelDetails.getActIDDetails().getActNbKilos());
                        // With total 20 and remaining 5: rem_kg is 500, kg_meter 500/20 = 25
                        // (percent left), per 15*100/20 = 75 (percent allocated). A total of 0
                        // throws on division and the catch skips the buttons and meter below.
                        int rem_kg = Integer.parseInt(getTravelDetails.getActIDDetails().getActRemainingKilos()) * 100;
                        int kg_meter = rem_kg / total_kg;
                        int per = allocated * 100 / total_kg;


                        // storing progress in the session manager
                        session.SaveProgress(getTravelDetails.getActIDDetails().getActRemainingKilos(), getTravelDetails.getActIDDetails().getActNbKilos(), String.valueOf(per));


                        // Buttons are only made visible for a pending travel; nothing here hides
                        // them, so other statuses keep the layout's visibility.
                        if (getTravelDetails.getActIDDetails().getActStatus().equalsIgnoreCase("pending")) {
                            btn_cancel.setVisibility(View.VISIBLE);
                            btn_modify.setVisibility(View.VISIBLE);
                        }

                        if (rem_kg == total_kg) {
                            pb_kilos_meter.setProgress(0);
                        }
                        // Zero remaining fills the bar to 100; otherwise the bar shows per, which
                        // overrides the earlier 0 and is itself 0 when every kilo remains.
                        if (rem_kg == 0) {
                            pb_kilos_meter.setProgress(100);
                        } else {
                            pb_kilos_meter.setProgress(per);
                        }

                        Log.e("kg_meter", String.valueOf(kg_meter));
                    }
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
            } // end of onResponse()

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each return to the foreground, so changes saved in ModifyTravelActivity
        // show when the user comes back.
        getDetailsFromServer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also starts a fetch while leaving; its callback may update views and the session after
        // the screen is paused.
        getDetailsFromServer();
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
        // By the lifecycle, onStart and onResume follow onRestart, so returning from a stopped
        // state sends this fetch and the one in onResume.
        getDetailsFromServer();
    }
}
