/*
 * Shows the signed-in user's notifications in a pull-to-refresh list fetched through Retrofit, and
 * routes a tapped row to another screen according to the row's click action. onCreate builds the
 * views, reads the user id from the session, shows a progress dialog and then requests the list. A
 * delayed handler message closes that dialog after eight seconds if nothing else has. Each
 * non-empty response replaces the adapter and the row touch listener. A tap stores the row's
 * booking and travel ids in the session before starting the next screen, and a tap on an unread
 * row also posts a read-status change whose reply reloads the list.
 */
package com.fenvodor.sobwa.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.Notification_List_Adapter;
import com.fenvodor.sobwa.classess.RecyclerTouchListener;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetNotificationStatusResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.notification_list.GetNotificationList;
import com.fenvodor.sobwa.retrofit.jsonresponse.notification_list.NotificationList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener, so onClick receives taps from the back image.
 */
public class NotificationActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = NotificationActivity.class.getSimpleName();

    //initialise layout variable
    private ImageView img_back;

    //Retrofit
    APIInterface apiInterface;
    GetNotificationStatusResponse getNotificationStatusResponse;
    /**
     * Latest list response; the row listener reads rows from this field by position, so a tap
     * after a reload indexes the newest list.
     */
    GetNotificationList getNotificationListResponse;
    RecyclerView rv;
    private Notification_List_Adapter Notification_List_Adapter;
    /**
     * Kept so the next reload can remove this listener before adding its replacement.
     */
    private RecyclerTouchListener itemTouchListener;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Nid holds the id of the last tapped notification, which notificationStatusUpdate sends;
     * _User_id is filled from the session's "uid" entry in onCreate.
     */
    private String Nid = "", _User_id = "", _Message = "", _Status = "";
    /**
     * Set on each non-empty response to a one-element list whose only element is the whole
     * notification list.
     */
    private ArrayList<List<NotificationList>> mArrayList;

    //session
    SessionManager session;

    //Loader
    SweetAlertDialog pDialog;
    /**
     * What code the handler expects for the loader-dismiss message.
     */
    static final int MSG_DISMISS_DIALOG = 0;
    /**
     * Delay in milliseconds before the loader is forced closed: 8000 ms is eight seconds.
     */
    static final int TIME_OUT = 8000;

    /**
     * Dismisses the loader when the delayed message arrives
     */
    private Handler mHandler = new Handler() {
        // The isShowing check skips the dismiss when a response has already closed the dialog
        // before the timeout.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS_DIALOG: {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    break;
                }
            }
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_notification);
        initUI();
        initListeners();

        // Must be created before getNotificationListInResponse runs, because every request goes
        // through this interface.
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);

        session = new SessionManager(getApplicationContext());

        //fetch profile details
        HashMap<String, String> getProfileDetails = session.getProfileDetails();
        // The user id is read once here and reused by every list request, including
        // pull-to-refresh ones.
        _User_id = getProfileDetails.get("uid");

        //Loader
        pDialog = new SweetAlertDialog(NotificationActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.loading));
        pDialog.setCancelable(true);
        pDialog.show();
        // Both request callbacks leave onFailure empty, so this timer is what closes the loader
        // when no response arrives.
        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, TIME_OUT);

        rv = findViewById(R.id.rv_notification);
        // Tells the RecyclerView that changes to the row contents do not change its own size.
        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        mSwipeRefreshLayout = findViewById(R.id.swifeRefresh);

        //pulll to refresh
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh simply reruns the fetch, which stops the spinner at its start.
                getNotificationListInResponse();
            }
        });

        //get response
        getNotificationListInResponse();
    }

    private void initUI() {
        img_back = findViewById(R.id.img_back);
    }

    private void initListeners() {
        img_back.setOnClickListener(this);
    }

    /**
     * Requests the notification list for _User_id and, on a non-empty reply, binds it to the
     * RecyclerView and wires row taps.
     */
    private void getNotificationListInResponse() {
        // Stops the refresh spinner as soon as the request is sent, not when the reply arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        //connection to the server
        Call<GetNotificationList> call = apiInterface.getNotificationList(_User_id);

        call.enqueue(new Callback<GetNotificationList>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    //data stored in callResponse pojo class
                    getNotificationListResponse = (GetNotificationList) response.body();

                    // The null check comes first so getNotificationList is never called on a
                    // missing body; a null body and an empty list both end in the same "no data"
                    // dialog.
                    if (getNotificationListResponse == null || getNotificationListResponse.getNotificationList().size() == 0) {
                        //dismiss loading
                        pDialog.dismiss();
                        // need to inform user if have not any data
                        new SweetAlertDialog(NotificationActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                .setTitleText(getResources().getString(R.string.no_data_avaliable))
                                .setContentText(getResources().getString(R.string.please_try_later))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();

                    } else {
                        mArrayList = new ArrayList<>(Arrays.asList(getNotificationListResponse.getNotificationList()));
                        // get response into notification_List_Adapter
                        Notification_List_Adapter = new Notification_List_Adapter(getNotificationListResponse.getNotificationList(), NotificationActivity.this);
                        rv.setAdapter(Notification_List_Adapter);

                        // Each reload replaces the row listener, so one tap opens one screen.
                        rv.removeOnItemTouchListener(itemTouchListener);
                        rv.addOnItemTouchListener(itemTouchListener = new RecyclerTouchListener(getApplicationContext(), new RecyclerTouchListener.OnItemClickListener() {

                            @Override
                            public void onItemClick(View view, final int position) {
                                // Booking and travel ids are saved for every tapped row, before
                                // the click action is checked.
                                session.SaveBookId(getNotificationListResponse.getNotificationList().get(position).getBookId());

                                session.SaveTravelId(getNotificationListResponse.getNotificationList().get(position).getActId());

                                // Reads the travel id back from the session only to log it next to
                                // the row's own value.
                                HashMap<String, String> getTravelId = session.getTravelId();
                                String _act_Id = getTravelId.get("travel_id");

                                Log.e(TAG, "ACT_ID:-" + _act_Id);
                                Log.e(TAG, "ACT_ID:- from notificaiton activity " + getNotificationListResponse.getNotificationList().get(position).getActId());


                                // Must be set before notificationStatusUpdate, which reads this
                                // field rather than taking a parameter.
                                Nid = getNotificationListResponse.getNotificationList().get(position).getNId();

                                // Only rows marked "unread" (any case) send the status change; its
                                // reply reloads the list.
                                if (getNotificationListResponse.getNotificationList().get(position).getView().equalsIgnoreCase("unread")) {
                                    notificationStatusUpdate();
                                }

                                // Click actions are compared ignoring case, so
                                // "booking_status_activity" matches BOOKING_STATUS_ACTIVITY; an
                                // action that matches none of these branches starts no screen.
                                if (getNotificationListResponse.getNotificationList().get(position).getClickAction().equalsIgnoreCase("TRAVEL_DETAIL_ACTIVITY")) {
                                    session.SaveTravelId(getNotificationListResponse.getNotificationList().get(position).getActId());

                                    Intent intent = new Intent(NotificationActivity.this, TravelDetailsActivity.class);
                                    // With CLEAR_TOP, if the target activity is already in the
                                    // task, the activities above it are closed and it is brought
                                    // forward instead of stacking another copy.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else if (getNotificationListResponse.getNotificationList().get(position).getClickAction().equalsIgnoreCase("ALERT_ACTIVITY")) {

                                    // Only a "pending" status opens the order screen; any other
                                    // status shows the already-closed toast.
                                    if (getNotificationListResponse.getNotificationList().get(position).getActStatus().equalsIgnoreCase("pending")) {
                                        String _nbkilos = getNotificationListResponse.getNotificationList().get(position).getNbKilos();
                                        // The row's kilo count goes in as the tenth of eleven
                                        // values; the other ten are stored as empty strings.
                                        session.SaveFindTravellerValues("", "", "", "", "", "", "", "", "", _nbkilos, "");
                                        session.SaveTravelId(getNotificationListResponse.getNotificationList().get(position).getActId());

                                        Intent intent = new Intent(NotificationActivity.this, ClientOrderActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(NotificationActivity.this, getResources().getString(R.string.travel_already_closed), Toast.LENGTH_SHORT).show();
                                    }


                                } else if (getNotificationListResponse.getNotificationList().get(position).getClickAction().equalsIgnoreCase("ALERT_ACTIVITY_PAGE")) {
                                    Intent intent = new Intent(NotificationActivity.this, AlertListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                } else if (getNotificationListResponse.getNotificationList().get(position).getClickAction().equalsIgnoreCase("BOOKING_STATUS_ACTIVITY")) {

                                    session.SaveBookId(getNotificationListResponse.getNotificationList().get(position).getBookId());

                                    session.SaveTravelId(getNotificationListResponse.getNotificationList().get(position).getActId());

                                    Intent intent = new Intent(NotificationActivity.this, ClientOrderStatusActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                } else if (getNotificationListResponse.getNotificationList().get(position).getClickAction().equalsIgnoreCase("BOOKING_REQUEST_ACTIVITY")) {
                                    session.SaveTravelId(getNotificationListResponse.getNotificationList().get(position).getActId());

                                    Intent intent = new Intent(NotificationActivity.this, ClientRequestResponseActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);

                                }

                            }

                        }));

                        // The loader closes only after the adapter and the listener are in place.
                        pDialog.dismiss();

                    }
                } catch (Exception ex) {
                    // Any exception in handling the reply closes the loader without telling the
                    // user.
                    pDialog.dismiss();
                }
            }

            // Declared inside the list callback, so it is reachable only from code in that
            // callback, such as the row listener.
            public void notificationStatusUpdate() {

                // Marks the notification whose id is in Nid as "read" on the server.
                Call<GetNotificationStatusResponse> call = apiInterface.changeNotificationStatus(Nid, "read");
                call.enqueue(new Callback<GetNotificationStatusResponse>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(@NonNull Call<GetNotificationStatusResponse> call, @NonNull Response<GetNotificationStatusResponse> response) {
                        try {

                            getNotificationStatusResponse = response.body();
                            assert getNotificationStatusResponse != null;
                            // Refetches the list on any reply so the list reflects the new read
                            // state.
                            getNotificationListInResponse();
                        } catch (Exception ex) {
                            Log.e(TAG, ex.toString());
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    }
                });
            }

            // No handling on failure; the loader is left to the handler timeout.
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Set status bar color
     */
    public void setStatusBarColor() {
        Window window = this.getWindow();
        // Clearing translucency and asking the window to draw system bar backgrounds lets the
        // color below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //back
            case R.id.img_back:
                // The back image behaves exactly like the system back button.
                super.onBackPressed();
                break;

            default:
                break;
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass and add no behavior.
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
