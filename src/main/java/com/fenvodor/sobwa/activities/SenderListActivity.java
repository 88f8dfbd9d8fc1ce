/*
 * Shows the senders registered on the current travel and a gauge of how many kilos are already
 * taken. onCreate wires the views, then getDataFromShared prepares the progress dialog, list and
 * swipe refresh, and draws the gauge from progress cached in SessionManager. getDetailsFromServer
 * and getSenderList then query the API with the travel id held in the session. The travel-details
 * reply is saved back into the session, redraws the gauge from server figures and caches them with
 * SaveProgress; the sender-list reply replaces the RecyclerView adapter. Views, dialog and API
 * interface are fields shared by these asynchronous callbacks.
 */
package com.fenvodor.sobwa.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.Sender_List_Adapter;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetTravelDetails;
import com.fenvodor.sobwa.retrofit.jsonresponse.SenderBookingCancelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.senderlist.GetSenderLists;
import com.fenvodor.sobwa.retrofit.jsonresponse.senderlist.SenderDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as Sender_List_Adapter's OnRefresh callback, handed to each new adapter built in
 * getSenderList.
 */
@SuppressWarnings("ALL")
public class SenderListActivity extends AppCompatActivity implements View.OnClickListener, Sender_List_Adapter.OnRefresh {

    private static final String TAG = SenderListActivity.class.getSimpleName();
    Dialog dialog;
    SenderListActivity mContext, context;
    SessionManager session;
    HashMap<String, String> getSavedTravelDetails;
    APIInterface apiInterface;
    SenderBookingCancelResponse senderBookingCancelResponse;
    String _Book_Id = "";
    String final_status = "";
    String act_id;
    private ArrayList<List<SenderDetail>> mArrayList;

    private ImageView img_back, img_notification;
    private TextView txt_remaining_kg, txt_total_kg, txt_sender_count;
    private ProgressBar pb_kilos_meter;
    private String _Act_id = "";
    private String _status = "";
    private String _User_id = "";
    private String _Message = "";
    private String _Status = "";
    private Sender_List_Adapter Sender_List_adpater;
    TextView txt_booking_id;
    RecyclerView rv_sender_list;
    /**
     * Progress dialog created in getDataFromShared; every sender-list callback dismisses it,
     * including the early dismiss before the body is read.
     */
    SweetAlertDialog pDialog;
    private static long back_pressed;
    /**
     * Assigned in getDataFromShared and read first thing in getSenderList, so getDataFromShared
     * must run before any sender-list request.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    GetSenderLists getSenderLists;
    GetTravelDetails getTravelDetails;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_sender_list);
        // Retrofit proxy used by both requests; it must exist before getDataFromShared, which
        // itself sends a sender-list request.
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(getApplicationContext());

        // Order matters: listeners need the views from initUI, and getDataFromShared creates the
        // dialog, RecyclerView and refresh layout that both requests use. The sender list is
        // requested here, from inside getDataFromShared, and again when the travel details arrive.
        initUI();
        initListener();
        getDataFromShared();
        getDetailsFromServer();
        getSenderList();
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        txt_remaining_kg = (TextView) findViewById(R.id.txt_remaining_kg);
        txt_total_kg = (TextView) findViewById(R.id.txt_total_kg);
        pb_kilos_meter = (ProgressBar) findViewById(R.id.pb_kilos_meter);
        txt_sender_count = (TextView) findViewById(R.id.txt_sender_count);
    }

    private void initListener() {
        img_back.setOnClickListener(this);
        img_notification.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                super.onBackPressed();
                break;
            case R.id.img_notification:
                Intent img_notification = new Intent(getApplicationContext(), NotificationActivity.class);
                startActivity(img_notification);
                break;
        }
    }

    public void setStatusBarColor() {
        Window window = getWindow();
        // Drops the translucent status bar and lets the window paint the bar itself, so the
        // toolbar colour set below shows on Lollipop and later; older devices keep the default
        // bar.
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

    public void getSenderList() {
        // Stops the pull-to-refresh spinner as soon as the request is sent, not when the reply
        // arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        act_id = session.getTravelId().get("travel_id");
        Log.e(TAG, "act_id" + act_id);
        // Queries the senders for the travel id cached in the session; the reply is handled
        // asynchronously below.
        Call<GetSenderLists> call1 = apiInterface.getSenderList(act_id);
        call1.enqueue(new Callback<GetSenderLists>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Dismissed before parsing so the dialog closes even when the body handling below
                // throws.
                SenderListActivity.this.pDialog.dismiss();
                try {
                    SenderListActivity.this.getSenderLists = (GetSenderLists) response.body();
                    // A null body, which Retrofit returns for unsuccessful HTTP responses, or an
                    // empty list leaves the current adapter in place. Example: three senders show
                    // "3 " followed by the senders_registered string.
                    if (getSenderLists != null && getSenderLists.getSenderDetails().size() != 0) {
                        txt_sender_count.setText(getSenderLists.getSenderDetails().size() + " " + getResources().getString(R.string.senders_registered));
                        mArrayList = new ArrayList<>(Arrays.asList(getSenderLists.getSenderDetails()));
                        // A new adapter replaces the old one on each non-empty reply, with this
                        // activity as its OnRefresh callback.
                        SenderListActivity.this.Sender_List_adpater = new Sender_List_Adapter(getSenderLists.getSenderDetails(), SenderListActivity.this);
                        rv_sender_list.setAdapter(Sender_List_adpater);
                        SenderListActivity.this.pDialog.dismiss();
                    } else {
                        SenderListActivity.this.pDialog.dismiss();
                    }
                } catch (Exception ex) {
                    // Any error from reading the reply or updating views is reported to
                    // Crashlytics instead of crashing the screen.
                    Crashlytics.logException(ex);
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // A network or conversion failure closes the screen.
                SenderListActivity.this.pDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Sets up the dialog and the list, and draws the kilo gauge from values cached in the session.
     * If parsing or division throws, the catch skips the gauge and the list request that follow;
     * the list and refresh setup come first.
     */
    public void getDataFromShared() {
        try {
            _User_id = session.getProfileDetails().get("uid");
            SenderListActivity.this.pDialog = new SweetAlertDialog(SenderListActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            SenderListActivity.this.pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            SenderListActivity.this.pDialog.setTitleText(getResources().getString(R.string.loading));
            SenderListActivity.this.pDialog.setCancelable(true);
            rv_sender_list = (RecyclerView) findViewById(R.id.rv_sender_list);
            rv_sender_list.setHasFixedSize(true);
            RecyclerView.LayoutManager llm = new LinearLayoutManager(getApplicationContext());
            rv_sender_list.setLayoutManager(llm);
            mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swifeRefresh);
            // A pull refresh reloads only the sender list; the gauge and travel details stay as
            // last drawn.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    getSenderList();
                }
            });
            HashMap<String, String> getProgress = session.getProgress();
            int total_kg = Integer.parseInt(getProgress.get("KEY_total_kg"));
            // Example: total 20 and remaining 5 give rem_kg 500, allocated 15, kg_meter 25 (only
            // logged) and per 75.
            int rem_kg = Integer.parseInt(getProgress.get("KEY_remainning_kg")) * 100;
            int allocated = (Integer.parseInt(getProgress.get("KEY_total_kg")) - Integer.parseInt(getProgress.get("KEY_remainning_kg")));
            int kg_meter = (rem_kg / total_kg);
            int per = (allocated * 100) / total_kg;
            // Despite the view name, this label shows allocated kilos, total minus remaining; the
            // example above gives "15 Kg".
            txt_remaining_kg.setText(Integer.parseInt((getProgress.get("KEY_total_kg"))) - Integer.parseInt((getProgress.get("KEY_remainning_kg"))) + " Kg");
            txt_total_kg.setText(getProgress.get("KEY_total_kg") + " Kg");

            // rem_kg is remaining times 100, so this matches only when total is a hundred times
            // the remaining figure; the if/else below always runs next, leaving the bar at 100
            // when nothing remains or at per otherwise, e.g. total 100 and remaining 1 end at 99.
            if (rem_kg == total_kg) {
                pb_kilos_meter.setProgress(0);
            }
            if (rem_kg == 0) {
                pb_kilos_meter.setProgress(100);
            } else {
                pb_kilos_meter.setProgress(per);
            }
            Log.e("kg_meter", String.valueOf(kg_meter));
            getSenderList();
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Fetches the full travel record for the session's travel id, caches it in the session and
     * redraws the gauge from the server's kilo figures. A failed call changes nothing, leaving the
     * gauge as drawn from cached progress.
     */
    public void getDetailsFromServer() {
        _Act_id = session.getTravelId().get("travel_id");
        Log.e(TAG, "ACT_ID:-" + _Act_id);
        Call<GetTravelDetails> call1 = apiInterface.getTravelDetails(_Act_id);
        call1.enqueue(new Callback<GetTravelDetails>() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(@NonNull Call<GetTravelDetails> call, @NonNull Response<GetTravelDetails> response) {
                try {
                    getTravelDetails = response.body();
                    assert getTravelDetails != null;
                    // A null body skips all updates; any exception inside, such as a missing
                    // details object or non-numeric kilos, is only logged.
                    if (getTravelDetails != null) {
                        // Stores the travel fields in the session in this exact argument order;
                        // three positions are filled with empty strings.
                        session.SaveSelectedTravelDetails(getTravelDetails.getActIDDetails().getActId(),
                                getTravelDetails.getActIDDetails().getActActivity(),
                                getTravelDetails.getActIDDetails().getActReadOrUnread(),
                                getTravelDetails.getActIDDetails().getActSenderTravelerName(),
                                getTravelDetails.getActIDDetails().getActDepartureCity(),
                                getTravelDetails.getActIDDetails().getActArrivalCity(),
                                getTravelDetails.getActIDDetails().getActDepartureDate(),
                                getTravelDetails.getActIDDetails().getActArrivalDate(),
                                getTravelDetails.getActIDDetails().getActDepartureTime(),
                                getTravelDetails.getActIDDetails().getActArrivalTime(),
                                getTravelDetails.getActIDDetails().getActFlightNumber(),
                                getTravelDetails.getActIDDetails().getActNbKilos(),
                                getTravelDetails.getActIDDetails().getActPricePerKilo(),
                                getTravelDetails.getActIDDetails().getActStatus(),
                                getTravelDetails.getActIDDetails().getActDatetime(),
                                getTravelDetails.getActIDDetails().getActArrivalBackend(),
                                "","","",
                                getTravelDetails.getActIDDetails().getActDepartureAirport(),
                                getTravelDetails.getActIDDetails().getActArrivalAirport(),
                                getTravelDetails.getActIDDetails().getActDepartureCountry(),
                                getTravelDetails.getActIDDetails().getActArrivalCountry(),
                                getTravelDetails.getActIDDetails().getActDepartureAirportCode(),
                                getTravelDetails.getActIDDetails().getActArrivalAirportCode());
                        // Runs before SaveProgress below, so it redraws the gauge from the
                        // previously cached progress, rebuilds the dialog and list layout, and
                        // sends another sender-list request; the lines after it then overwrite the
                        // gauge with server values.
                        getDataFromShared();
                        if (rv_sender_list.getAdapter() != null) {
                            rv_sender_list.getAdapter().notifyDataSetChanged();
                        }
                        // As in getDataFromShared, this label receives allocated kilos: 30 total
                        // and 10 remaining show "20 Kg".
                        txt_remaining_kg.setText((Integer.parseInt(getTravelDetails.getActIDDetails().getActNbKilos())) - ((Integer.parseInt(getTravelDetails.getActIDDetails().getActRemainingKilos()))) + " Kg");
                        int allocated = (Integer.parseInt(getTravelDetails.getActIDDetails().getActNbKilos())) - ((Integer.parseInt(getTravelDetails.getActIDDetails().getActRemainingKilos())));
                        txt_total_kg.setText(getTravelDetails.getActIDDetails().getActNbKilos() + " Kg");


                        int total_kg = Integer.parseInt(getTravelDetails.getActIDDetails().getActNbKilos());
                        // Same arithmetic as the cached path: 30 and 10 give rem_kg 1000, kg_meter
                        // 33 and per 66 after integer division. A total of 0 throws here, before
                        // anything is saved.
                        int rem_kg = Integer.parseInt(getTravelDetails.getActIDDetails().getActRemainingKilos()) * 100;
                        int kg_meter = (rem_kg / total_kg);
                        int per = (allocated * 100) / total_kg;
                        // Caches remaining, total and per as strings so the next getDataFromShared
                        // draws the same gauge without a network call.
                        session.SaveProgress(getTravelDetails.getActIDDetails().getActRemainingKilos(),getTravelDetails.getActIDDetails().getActNbKilos(),String.valueOf(per));


                        // Same bar rule as getDataFromShared: nothing remaining fills the bar,
                        // otherwise per is shown.
                        if (rem_kg == total_kg) {
                            pb_kilos_meter.setProgress(0);
                        }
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
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
            }
        });
    }


    @Override
    public void onResume() {
        // Re-attaches the last adapter built by getSenderList; while no reply has arrived the
        // field is null and the list shows nothing.
        rv_sender_list.setAdapter(Sender_List_adpater);
        super.onResume();
    }


    @Override
    public void onRefreshClick() {
    }


    /**
     * This and the following lifecycle overrides only forward to the superclass.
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
