/*
 * Shows the signed-in user's alerts in a pull-to-refresh list that is fetched from the server.
 * onCreate sets the status bar colour and back button, builds the API client, reads the user id
 * from the session and shows a progress dialog before it issues the first fetch. A swipe gesture
 * repeats the same fetch. getAlertList sends the request asynchronously; the reply either binds a
 * new adapter to the RecyclerView or, when the body is missing or the list is empty, shows a
 * dialog that closes the screen.
 */
package com.fenvodor.sobwa.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.Alert_List_Adapter;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.AlertList;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetAlertListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AlertListActivity extends AppCompatActivity implements View.OnClickListener {

    AlertListActivity mContext;
    private ArrayList<List<AlertList>> mArrayList;
    private ImageView img_back;
    private Alert_List_Adapter AlertListAdapter;
    RecyclerView rv;
    SessionManager session;
    SwipeRefreshLayout mSwipeRefreshLayout;
    APIInterface apiInterface;
    SweetAlertDialog pDialog;
    /**
     * _User_id starts empty and is overwritten in onCreate with the session profile's "uid" entry,
     * which is null if that key is absent.
     */
    private String _User_id = "", _Message = "", _Status = "";
    GetAlertListResponse getAlertListResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_alert_list);
        initUI();
        initListeners();
        // The API client and user id must be ready before the getAlertList call at the end of
        // onCreate, because the fetch reads both fields.
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> profile = session.getProfileDetails();
        _User_id = profile.get("uid");
        // This progress dialog is shown only on the first load. Later swipe refreshes call dismiss
        // on the same instance without showing it again.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.loading));
        pDialog.setCancelable(true);
        pDialog.show();
        rv = (RecyclerView) findViewById(R.id.rv_in_progress);
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(llm);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swifeRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAlertList();
            }
        });
        getAlertList();
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
    }

    private void initListeners() {
        img_back.setOnClickListener(this);
    }

    private void getAlertList() {
        // The swipe spinner is cleared before the request is even sent, so a refresh shows no
        // indicator while it waits.
        mSwipeRefreshLayout.setRefreshing(false);
        Call<GetAlertListResponse> call1 = apiInterface.getAlertList(_User_id);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch views directly.
        call1.enqueue(new retrofit2.Callback<GetAlertListResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    getAlertListResponse = (GetAlertListResponse) response.body();
                    // A null body goes to the else branch. If the body is present but
                    // getAlertList() returns null, size() throws, and the catch block below only
                    // dismisses the progress dialog.
                    if (getAlertListResponse != null && getAlertListResponse.getAlertList().size() != 0) {
                        mArrayList = new ArrayList<>(Arrays.asList(getAlertListResponse.getAlertList()));
                        // Each successful response builds a new adapter that replaces the old one,
                        // so a refresh rebuilds the whole list.
                        AlertListAdapter = new Alert_List_Adapter(getAlertListResponse.getAlertList(), AlertListActivity.this);
                        rv.setAdapter(AlertListAdapter);
                        pDialog.dismiss();
                    } else {
                        pDialog.dismiss();
                        new SweetAlertDialog(AlertListActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                .setTitleText(getResources().getString(R.string.no_data_avaliable))
                                .setContentText(getResources().getString(R.string.please_try_later))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        // Confirming the empty-list dialog closes this screen
                                        // instead of leaving an empty list on view.
                                        AlertListActivity.this.finish();
                                        AlertListActivity.this.onBackPressed();
                                    }
                                })
                                .show();

                    }
                } catch (Exception ex) {
                    // Exceptions are reported to Crashlytics and the progress dialog is closed,
                    // but no message is shown to the user.
                    Crashlytics.logException(ex);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // A network failure only dismisses the progress dialog, so any list already on
                // screen stays as it was.
                pDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Called before setContentView. The colour call is guarded because Window.setStatusBarColor
     * exists only from API 21.
     */
    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Check if we're running on Android 5.0 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Apply your Status Bar Color here
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    @Override
    public void onClick(View v) {
        // The back image closes the screen, the same result the hardware back button gives.
        if (v.getId() == R.id.img_back) {
            finish();
            super.onBackPressed();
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
}
