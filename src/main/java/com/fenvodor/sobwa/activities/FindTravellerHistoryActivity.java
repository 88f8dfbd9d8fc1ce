/*
 * Shows the signed-in user's past find-traveller searches, fetched from the server, and reopens
 * the search screen for a tapped entry. onCreate reads the user id from the session, wires the
 * list and pull-to-refresh, starts the request and then shows a progress dialog.
 * getFindTravellerHistory enqueues the call; its callback either shows a no-data dialog that
 * closes the screen, or binds the list and attaches a tap listener. A tap copies the entry's route
 * fields into an intent for FindTravellerActivity, sets the session history flag to "1" and
 * finishes this screen. The tap handler reads the entry by position from the response object kept
 * in a field.
 */
package com.fenvodor.sobwa.activities;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.Find_Traveller_Search_History_Adapter_on_history_activity;
import com.fenvodor.sobwa.classess.RecyclerTouchListener;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.FindTravellerSearchHistory;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetFindTravellerSearchHistory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindTravellerHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    //api interface
    APIInterface apiInterface;

    //context activity
    FindTravellerHistoryActivity mContext;

    //swifeRefresher
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Item tap listener currently on the list; kept so each new response can detach the old one
     * before adding its own.
     */
    RecyclerTouchListener touchListener;

    //findTravellerHistory Adapter
    Find_Traveller_Search_History_Adapter_on_history_activity Find_Traveller_Search_History_Adapter_on_history_activity;

    //Array list
    ArrayList<List<FindTravellerSearchHistory>> mArrayList;
    //findtraveller hostory
    GetFindTravellerSearchHistory getFindTravellerSearchHistory;


    @Override
    protected void onRestart() {
        super.onRestart();
    }


    //shared pref
    SessionManager session;




    ImageView img_back;
    /**
     * Server user id taken from the session profile in onCreate and sent with every history
     * request; stays empty until then.
     */
    private String _User_id = "";
    //Sweet alert
    SweetAlertDialog pDialog;
    private static final String TAG = FindTravellerHistoryActivity.class.getSimpleName();
    ProgressBar PB;
    //recycle view
    RecyclerView rv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set status bar custom color
        setStatusBarColor();
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_find_traveller_history);
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        //session
        session = new SessionManager(getApplicationContext());

        //recycle view init
        rv = (RecyclerView) findViewById(R.id.rv_find_traveller_history);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        // Fixed size lets the list skip re-measuring itself when its contents change; rows are
        // stacked vertically by the linear layout manager.
        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(llm);
        HashMap<String, String> profile = session.getProfileDetails();
        // If the profile has no "uid" entry, this is null and that value is what the request
        // sends.
        _User_id = profile.get("uid");
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swifeRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-runs the same request; the spinner is stopped at once inside the
                // method, not when data arrives.
                getFindTravellerHistory();
            }
        });

        //call to getTraveler
        getFindTravellerHistory();
        //pDialog
        pDialog = new SweetAlertDialog(FindTravellerHistoryActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.loading));
        // Cancelable lets the user dismiss the loading dialog with back while the request is still
        // running.
        pDialog.setCancelable(true);
        pDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Calls the base back handling directly rather than this class's override, then
                // finishes the screen.
                super.onBackPressed();
                finish();

                break;
            default:
                break;
        }
    }


    /**
     * get FindTravellerHostory Data*
     */
    private void getFindTravellerHistory() {
        // Hides the pull-to-refresh spinner as soon as the request starts; only the progress
        // dialog signals loading.
        mSwipeRefreshLayout.setRefreshing(false);
        Call<GetFindTravellerSearchHistory> call1 = apiInterface.getFindTravellerHistory(_User_id);

        call1.enqueue(new Callback<GetFindTravellerSearchHistory>() {

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {

                try {


                    // The body is stored in the field because the tap handler below reads entries
                    // from it by position, after this callback has returned.
                    getFindTravellerSearchHistory = (GetFindTravellerSearchHistory) response.body();
                    assert getFindTravellerSearchHistory != null;
                    // A null body counts as no data.
                    int count = getFindTravellerSearchHistory == null ? 0 : getFindTravellerSearchHistory.getFindTravellerHistory().size();
                    if (getFindTravellerSearchHistory == null || count == 0) {

                        // The field's progress dialog is closed here; the local pDialog declared
                        // next is a separate no-data dialog.
                        pDialog.dismiss();
                        SweetAlertDialog pDialog = new SweetAlertDialog(FindTravellerHistoryActivity.this, SweetAlertDialog.NORMAL_TYPE);
                        pDialog.setTitleText(getResources().getString(R.string.no_data_avaliable))
                                .setContentText(getResources().getString(R.string.please_try_later))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        // Confirming the no-data message closes the screen, so the
                                        // user is never left on an empty list.
                                        finish();
                                        onBackPressed();
                                    }
                                })
                                .show();


                    } else {

                        mArrayList = new ArrayList<>(Arrays.asList(getFindTravellerSearchHistory.getFindTravellerHistory()));
                        // The adapter gets the list itself, so row positions match indexes into
                        // getFindTravellerHistory() in the tap handler.
                        Find_Traveller_Search_History_Adapter_on_history_activity = new Find_Traveller_Search_History_Adapter_on_history_activity(getFindTravellerSearchHistory.getFindTravellerHistory(), FindTravellerHistoryActivity.this);
                        rv.setAdapter(Find_Traveller_Search_History_Adapter_on_history_activity);
                        // Detaches the listener from any earlier response so that repeated
                        // refreshes do not stack listeners and fire one tap several times.
                        rv.removeOnItemTouchListener(touchListener);
                        rv.addOnItemTouchListener(touchListener = new RecyclerTouchListener(getApplicationContext(), new RecyclerTouchListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                try {
                                    Calendar c = Calendar.getInstance();
                                    // Builds "tomorrow, now" in the same yyyy-MM-dd HH:mm:ss
                                    // pattern as the stored departure date, so a plain string
                                    // compare orders the two by time.
                                    c.add(Calendar.DAY_OF_YEAR, 1);
                                    Date tomorrow = c.getTime();
                                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String tomorrowAsString = dateFormat.format(tomorrow);

                                    // compareTo returns zero or a positive number when the
                                    // departure string sorts at or after tomorrow's, so > -1 means
                                    // that case. Departure two days ahead goes here; a departure
                                    // later today or in the past goes to the else branch.
                                    if (getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureDate().compareTo(tomorrowAsString) > -1) {
                                        // Both branches set this flag before starting
                                        // FindTravellerActivity.
                                        session.SaveHistoryFlag("1");
                                        Intent findTravellerIntent = new Intent(FindTravellerHistoryActivity.this, FindTravellerActivity.class);
                                        findTravellerIntent.putExtra("getActDepartureCity", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureCity());
                                        findTravellerIntent.putExtra("getActDepartureAirport", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureAirport());
                                        findTravellerIntent.putExtra("getActArrivalAirport", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalAirport());
                                        findTravellerIntent.putExtra("getActDepartureCountry", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureCountry());
                                        findTravellerIntent.putExtra("getActArrivalCountry", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalCountry());
                                        findTravellerIntent.putExtra("getActDepartureAirportCode", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureAirportCode());
                                        findTravellerIntent.putExtra("getActArrivalAirportCode", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalAirportCode());
                                        findTravellerIntent.putExtra("getActDepartureDate", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureDate());
                                        // Remaining kilos are sent under the key getActNbKilos,
                                        // not a remaining-kilos key; the receiving screen must
                                        // read that name.
                                        findTravellerIntent.putExtra("getActNbKilos", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActRemainingKilos());
                                        findTravellerIntent.putExtra("getActArrivalCity", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalCity());
                                        startActivity(findTravellerIntent);
                                        finish();

                                    } else {
                                        session.SaveHistoryFlag("1");
                                        Intent findTravellerIntent = new Intent(FindTravellerHistoryActivity.this, FindTravellerActivity.class);
                                        findTravellerIntent.putExtra("getActDepartureCity", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureCity());
                                        findTravellerIntent.putExtra("getActDepartureAirport", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureAirport());
                                        findTravellerIntent.putExtra("getActArrivalAirport", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalAirport());
                                        findTravellerIntent.putExtra("getActDepartureCountry", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureCountry());
                                        findTravellerIntent.putExtra("getActArrivalCountry", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalCountry());
                                        findTravellerIntent.putExtra("getActDepartureAirportCode", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActDepartureAirportCode());
                                        findTravellerIntent.putExtra("getActArrivalAirportCode", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalAirportCode());
                                        // past departure date: search from now instead
                                        long date = System.currentTimeMillis();
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String dateString = sdf.format(date);
                                        findTravellerIntent.putExtra("getActDepartureDate", dateString);
                                        findTravellerIntent.putExtra("getActNbKilos", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActRemainingKilos());
                                        findTravellerIntent.putExtra("getActArrivalCity", getFindTravellerSearchHistory.getFindTravellerHistory().get(position).getActArrivalCity());
                                        startActivity(findTravellerIntent);
                                        finish();
                                    }

                                } catch (Exception ex) {

                                    // Failures here are only logged, so a bad tap leaves the user
                                    // on this screen with no message.
                                    Log.e(TAG, ex.toString());
                                }
                            }
                        }));

                        // The progress dialog is closed only after the adapter and listener are in
                        // place.
                        pDialog.dismiss();

                    }


                } catch (Exception ex) {
                    // Errors while reading or binding the response are reported to Crashlytics;
                    // the user sees no message and the list keeps its previous state.
                    Crashlytics.logException(ex);

                    pDialog.dismiss();
                }

            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {

                // A network failure only closes the progress dialog; whatever list was shown
                // before stays visible.
                pDialog.dismiss();


            }
        });


    }

    /**
     * Set Custom Status Bar*
     */
    public void setStatusBarColor() {
        Window window = this.getWindow();
        // The translucent flag is cleared and system bar drawing is enabled, so the colour set
        // below actually appears.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Window.setStatusBarColor exists only from Lollipop on; older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
    }

    /**
     * back button press*
     */
    @Override
    public void onBackPressed() {
        // The no-data dialog's confirm handler calls this, so it both runs default back handling
        // and finishes the screen.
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
        // Like the other lifecycle overrides here, this only calls super and adds no cleanup of
        // dialogs or requests.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
