/*
 * Shows the travellers that match a search whose criteria are stored in the session. onCreate sets
 * up the list and starts a load, and each swipe-to-refresh loads again. Each load reads the stored
 * values, builds a nested JSON request and sends it through Retrofit. On response it sorts the
 * travellers, binds them to a new adapter, and wires item taps to save the chosen trip and open
 * the order screen. The filter row opens a popup that re-sorts the same response list in place by
 * remaining kilos, price or date, with the direction toggled per criterion. The filter does
 * nothing until a load has produced an adapter.
 */
package com.fenvodor.sobwa.activities;

import android.content.Intent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.Find_Traveller_Result_Adapter;
import com.fenvodor.sobwa.classess.RecyclerTouchListener;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.FindTravellerList;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetTravellers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the click interface so that one onClick handles the back, alert, filter and
 * sample-item views by their id.
 */
public class TravellerSearchResultActivity extends AppCompatActivity implements View.OnClickListener,TextViewBindingAdapter.OnTextChanged{
    private static final String TAG = TravellerSearchResultActivity.class.getSimpleName();
    /**
     * Search criteria copied out of the session by getInJson on every load. Each field starts as
     * an empty string but is replaced by whatever the session map returns, which is null for a
     * missing key.
     */
    private String _User_id = "",_Message="",_Status="",
            _edt_nb_kilos="",_edt_departure_dt="",_edt_departure_city="",
            _edt_arrival_city="",_act_departure_airport="",_act_arrival_airport="",_act_departure_country="",
            _act_arrival_country="",
            _act_departure_airport_code="",
            _act_arrival_airport_code="";
    private TextView txt_travellers_count,txt_from_to,txt_departure_dt,txt_kg;
    private LinearLayout LL_Filter;
    TravellerSearchResultActivity mContext;
    private ImageView img_back,img_alert;
    private Find_Traveller_Result_Adapter FindTravellerResultAdapter;
    private List<FindTravellerList> mModels;
    private static long back_pressed;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerTouchListener touchListener;
    APIInterface apiInterface;
    EditText inputSearch;
    /**
     * Inner search object, rebuilt from scratch on each load and nested under the parent as
     * Find_Traveller.
     */
    JsonObject TRAVELLER_SEARCH_RESULT;
    /**
     * The request body actually sent: user_id plus the inner search object.
     */
    JsonObject PARENT_TRAVELLER_SEARCH_RESULT;
    /**
     * Last non-null response body. The item tap handler and the filter menu both index into and
     * sort its list, so a load must set it before either of them runs.
     */
    GetTravellers getFindTravellerResult;
    RecyclerView rv;
    SessionManager session;
    SweetAlertDialog pDialog;
    private LinearLayout sample_list_item1;
    private SearchView searchView;

    private ArrayList<List<FindTravellerList>> mArrayList;
    /**
     * Sort direction for each filter criterion: true means the next pick sorts ascending, false
     * means descending. The three flags toggle independently of each other.
     */
    private Boolean is_Kilos_Flag = true,is_Price_Flag = true,is_Date_Flag = true,is_Rating_Flag = true;
    EditText edt_inputSearch;

    /**
     * Sets the status bar color, inflates the layout, looks up the views and attaches listeners.
     * It then creates the Retrofit service and session, which must exist before the first load
     * because getTravellerList uses both. The progress dialog is shown only here, and every load's
     * callback dismisses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_traveller_search_result);
        initUI();
        initListener();
        mModels = new ArrayList<>();
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(getApplicationContext());
        pDialog = new SweetAlertDialog(TravellerSearchResultActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.loading));
        // Cancelable, so the user can close the spinner with back instead of waiting for the
        // response.
        pDialog.setCancelable(true);
        pDialog.show();
        rv = (RecyclerView) findViewById(R.id.rv_traveller_list);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring.
        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(layoutManager);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swifeRefresh);
        // Pull-to-refresh reruns the whole load, re-reading the session so that changed criteria
        // take effect.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTravellerList();
            }
        });
        getTravellerList();
    }
    /**
     * Looks up every view that the listeners and the loader touch. initListener calls methods on
     * these views, so it has to run after this.
     */
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        sample_list_item1 = (LinearLayout) findViewById(R.id.sample_list_item1);
        img_alert = (ImageView) findViewById(R.id.img_alert);
        txt_travellers_count = (TextView) findViewById(R.id.txt_travellers_count);
        txt_from_to = (TextView) findViewById(R.id.txt_from_to);
        txt_departure_dt = (TextView) findViewById(R.id.txt_departure_dt);
        txt_kg = (TextView) findViewById(R.id.txt_kg);
        edt_inputSearch = (EditText) findViewById(R.id.edt_inputSearch);
        LL_Filter = (LinearLayout) findViewById(R.id.LL_Filter);
    }
    /**
     * Routes taps on these four views to onClick.
     */
    private void initListener() {
        img_back.setOnClickListener(this);
        sample_list_item1.setOnClickListener(this);
        img_alert.setOnClickListener(this);
        LL_Filter.setOnClickListener(this);
    }
    /**
     * Rebuilds both request objects from the session values and updates the header texts. It is
     * called at the start of every load, so each request reflects the latest stored search.
     */
    private void getInJson(){
        HashMap<String, String> getFindTravellerStoredValues = session.getFindTravellerStoredValues();
        _User_id = getFindTravellerStoredValues.get("ft_user_id");
        _edt_departure_city = getFindTravellerStoredValues.get("ft_act_departure_city");
        _edt_arrival_city = getFindTravellerStoredValues.get("ft_act_arrival_city");
        _edt_departure_dt = getFindTravellerStoredValues.get("ft_act_departure_date");
        txt_departure_dt.setText(_edt_departure_dt);

        // The current local time, formatted as yyyy-MM-dd HH:mm:ss and sent as
        // act_departuredatetime2. The println only writes it to standard output.
        Date now = Calendar.getInstance().getTime();
        System.out.println("Current time => " + now);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = dateFormat.format(now);

        _edt_departure_dt = getFindTravellerStoredValues.get("ft_act_departure_date");
        _edt_nb_kilos =  getFindTravellerStoredValues.get("ft_act_nb_kilos");
        _act_departure_airport =  getFindTravellerStoredValues.get("ft_act_departure_airport");
        _act_arrival_airport =  getFindTravellerStoredValues.get("ft_act_arrival_airport");
        _act_departure_country =  getFindTravellerStoredValues.get("ft_act_departure_country");
        _act_arrival_country =  getFindTravellerStoredValues.get("ft_act_arrival_country");
        _act_departure_airport_code =  getFindTravellerStoredValues.get("ft_act_departure_airport_code");
        _act_arrival_airport_code =  getFindTravellerStoredValues.get("ft_act_arrival_airport_code");

        //Route and kilos
        txt_from_to.setText(_edt_departure_city+" > "+_edt_arrival_city);
        // A stored value of "5" shows as "5 " followed by the kg string.
        txt_kg.setText(_edt_nb_kilos+" "+getResources().getString(R.string.kg));

        //Inner
        TRAVELLER_SEARCH_RESULT = new JsonObject();
        // Commas are stripped from the city and country names, so "A, B" becomes "A B". replaceAll
        // needs a non-null value, so a missing session key for any of these four throws
        // NullPointerException here.
        TRAVELLER_SEARCH_RESULT.addProperty("act_departure_city", _edt_departure_city.replaceAll(",", ""));
        // Airport names and codes are read from the session above but sent as empty strings. Only
        // city, country, date and kilos carry values in the request.
        TRAVELLER_SEARCH_RESULT.addProperty("act_departure_airport", "");
        TRAVELLER_SEARCH_RESULT.addProperty("act_arrival_airport", "");
        TRAVELLER_SEARCH_RESULT.addProperty("act_departure_country", _act_departure_country.replaceAll(",", ""));
        TRAVELLER_SEARCH_RESULT.addProperty("act_arrival_country", _act_arrival_country.replaceAll(",", ""));
        TRAVELLER_SEARCH_RESULT.addProperty("act_departure_airport_code", "");
        TRAVELLER_SEARCH_RESULT.addProperty("act_arrival_airport_code", "");
        TRAVELLER_SEARCH_RESULT.addProperty("act_arrival_city", _edt_arrival_city.replaceAll(",", ""));
        TRAVELLER_SEARCH_RESULT.addProperty("act_departure_date", _edt_departure_dt);
        TRAVELLER_SEARCH_RESULT.addProperty("act_remaining_kilos", _edt_nb_kilos);
        TRAVELLER_SEARCH_RESULT.addProperty("act_departuredatetime2",formattedDate);

        //Parent
        PARENT_TRAVELLER_SEARCH_RESULT = new JsonObject();
        PARENT_TRAVELLER_SEARCH_RESULT.addProperty("user_id", _User_id);
        PARENT_TRAVELLER_SEARCH_RESULT.add("Find_Traveller", TRAVELLER_SEARCH_RESULT);
        // Logs the full request body at error level.
        Log.e(TAG,PARENT_TRAVELLER_SEARCH_RESULT.toString());
    }
    /**
     * Sends the search asynchronously. Retrofit on Android runs the callback on the main thread,
     * which is why the callback can touch views directly.
     */
    private void getTravellerList()
    {
        // Clears the swipe spinner as soon as a load starts, not when the response arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        getInJson();
        Call<GetTravellers> call = apiInterface.getTravellerList(PARENT_TRAVELLER_SEARCH_RESULT);
        call.enqueue(new Callback<GetTravellers>() {
            @Override
            public void onResponse(@NonNull Call<GetTravellers> call, @NonNull Response<GetTravellers> response) {
                try {
                    // A null body, as Retrofit gives for an unsuccessful HTTP status, goes to the
                    // else branch and shows the No Trips toast.
                    getFindTravellerResult = response.body();
                    if (getFindTravellerResult != null)
                    {
                        // The count comes from the list size, so 3 travellers gives "3 " followed
                        // by the available-travellers string. A null list throws here and lands in
                        // the catch.
                        txt_travellers_count.setText(getFindTravellerResult.getFindTravellerList().size()+" "+
                                    getResources().getString(R.string.travellers_available));
                        // Sorted once with the model's price-per-kilo comparator before binding,
                        // so the first display is in that order. This sort does not touch
                        // is_Price_Flag.
                        Collections.sort(getFindTravellerResult.getFindTravellerList(),FindTravellerList.BY_PRICE_PER_KILO);
                        mArrayList = new ArrayList<>(Arrays.asList(getFindTravellerResult.getFindTravellerList()));
                        // A new adapter is built on the response list for each load. The filter
                        // menu later sorts that list in place and calls notifyDataSetChanged on
                        // this adapter.
                        FindTravellerResultAdapter = new Find_Traveller_Result_Adapter(getFindTravellerResult.getFindTravellerList(),TravellerSearchResultActivity.this);
                        rv.setAdapter(FindTravellerResultAdapter);
                        // Re-enables the filter after a successful load, undoing the disabling
                        // done by empty, failed or thrown loads.
                        LL_Filter.setClickable(true);
                        // Detaches the previous load's touch listener before adding the new one.
                        // Without this, repeated refreshes would stack handlers and open the order
                        // screen several times per tap.
                        rv.removeOnItemTouchListener(touchListener);
                        rv.addOnItemTouchListener(touchListener = new RecyclerTouchListener(getApplicationContext(), new RecyclerTouchListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The position indexes the response list in its current order,
                                // which the filter menu may have re-sorted. The trip id and
                                // traveller name are saved to the session before
                                // ClientOrderActivity opens.
                                session.SaveTravelId(getFindTravellerResult.getFindTravellerList().get(position).getActId());
                                session.SaveSenderTravellerName(getFindTravellerResult.getFindTravellerList().get(position).getActSenderTravelerName());
                                Intent clientOrderIntent = new Intent(TravellerSearchResultActivity.this, ClientOrderActivity.class);
                                startActivity(clientOrderIntent);
                            }
                        }));
                        pDialog.dismiss();
                    }
                    else {
                            // Null body: the filter is disabled and a fixed "No Trips" toast is
                            // shown.
                            LL_Filter.setClickable(false);
                        pDialog.dismiss();
                        Toast.makeText(TravellerSearchResultActivity.this,"No Trips ",Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception ex) {
                    // Any exception while binding is reported to Crashlytics and leaves the filter
                    // disabled.
                    LL_Filter.setClickable(false);
                    Crashlytics.logException(ex);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTravellers> call, @NonNull Throwable t) {
                // Network or conversion failure: only the dialog and the filter change. No message
                // is shown, and any list bound earlier stays in the adapter.
                pDialog.dismiss();
                LL_Filter.setClickable(false);
            }
        });
    }
    /**
     * Single dispatcher for the views registered in initListener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.img_back:
                finish();
                onBackPressed();
                break;
            case R.id.img_alert:
                // Opens the alert creation screen, and this activity stays on the back stack.
                Intent createAlertIntent = new Intent(getApplicationContext(), CreateAlertActivity.class);
                startActivity(createAlertIntent);
                break;
            case R.id.LL_Filter:
                // Before a list has been shown there is nothing to sort.
                if (FindTravellerResultAdapter == null) {
                    break;
                }
                // An empty list disables later taps on the filter row, but the popup still opens
                // for this tap. A later successful load makes the row clickable again.
                if (getFindTravellerResult.getFindTravellerList().size() == 0) {
                    LL_Filter.setClickable(false);
                }
                PopupMenu popup = new PopupMenu(TravellerSearchResultActivity.this, LL_Filter);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.filter_menu, popup.getMenu());
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each choice sorts the shared response list in place, then the adapter is
                        // refreshed. Any other menu id only triggers the refresh.
                        switch (item.getItemId())
                        {
                            case R.id.by_remaining_kilos:
                                // Remaining kilos are parsed as ints, so each one must be an
                                // integer string or parseInt throws NumberFormatException. With
                                // values 5, 20 and 10, the first pick gives 5, 10, 20 and sets the
                                // flag false; the second gives 20, 10, 5 and sets it true.
                                if (is_Kilos_Flag) {
                                    Collections.sort(getFindTravellerResult.getFindTravellerList(), new Comparator<FindTravellerList>() {
                                        @Override
                                        public int compare(FindTravellerList lhs, FindTravellerList rhs) {
                                            // The flag flips inside compare. With fewer than two
                                            // travellers no comparison runs, so the direction does
                                            // not toggle.
                                            is_Kilos_Flag = false;
                                            return Integer.parseInt(lhs.getActRemainingKilos()) - Integer.parseInt(rhs.getActRemainingKilos());
                                        }
                                    });
                                }
                                else{
                                    Collections.sort(getFindTravellerResult.getFindTravellerList(), new Comparator<FindTravellerList>() {
                                        @Override
                                        public int compare(FindTravellerList lhs, FindTravellerList rhs) {
                                            is_Kilos_Flag = true;
                                            return Integer.parseInt(rhs.getActRemainingKilos()) - Integer.parseInt(lhs.getActRemainingKilos());
                                        }
                                    });
                                }
                                break;
                            case R.id.by_price:
                                // Uses the same toggle scheme for price per kilo, also parsed as
                                // an int, so a decimal price such as "2.5" throws
                                // NumberFormatException.
                                if (is_Price_Flag) {
                                    Collections.sort(getFindTravellerResult.getFindTravellerList(), new Comparator<FindTravellerList>() {
                                        @Override
                                        public int compare(FindTravellerList lhs, FindTravellerList rhs) {
                                            is_Price_Flag = false;
                                            return Integer.parseInt(lhs.getActPricePerKilo()) - Integer.parseInt(rhs.getActPricePerKilo());
                                        }
                                    });
                                }
                                else{
                                    Collections.sort(getFindTravellerResult.getFindTravellerList(), new Comparator<FindTravellerList>() {
                                        @Override
                                        public int compare(FindTravellerList lhs, FindTravellerList rhs) {
                                            is_Price_Flag = true;
                                            return Integer.parseInt(rhs.getActPricePerKilo()) - Integer.parseInt(lhs.getActPricePerKilo());
                                        }
                                    });
                                }
                                break;
                            case R.id.by_date:
                                // Dates compare as strings, so ascending order is chronological
                                // only if every value is zero-padded and year-first, such as
                                // yyyy-MM-dd.
                                if (is_Date_Flag) {
                                    Collections.sort(getFindTravellerResult.getFindTravellerList(), new Comparator<FindTravellerList>() {
                                        @Override
                                        public int compare(FindTravellerList lhs, FindTravellerList rhs) {
                                            is_Date_Flag = false;
                                            return lhs.getActDepartureDate().compareTo(rhs.getActDepartureDate());
                                        }
                                    });
                                }
                                else{
                                    Collections.sort(getFindTravellerResult.getFindTravellerList(), new Comparator<FindTravellerList>() {
                                        @Override
                                        public int compare(FindTravellerList lhs, FindTravellerList rhs) {
                                            is_Date_Flag = true;
                                            return rhs.getActDepartureDate().compareTo(lhs.getActDepartureDate());
                                        }
                                    });
                                }

                                break;
                        }
                        // The sort reorders the list the adapter shows without informing the
                        // adapter. Without this call the rows keep their old order until the next
                        // rebind.
                        FindTravellerResultAdapter.notifyDataSetChanged();
                        return true;
                    }
                });
                popup.show();//showing popup menu
                break;
            case R.id.sample_list_item1:
                // Opens the order screen without saving a trip id or name, unlike a tap on a list
                // item.
                Intent clientOrderIntent = new Intent(getApplicationContext(), ClientOrderActivity.class);
                startActivity(clientOrderIntent);
                break;
        }
    }


    /**
     * Clears the translucent status flag. On API 21 and above it also lets the window draw the
     * status bar background and applies the toolbar color; older versions keep the default bar.
     */
    public void setStatusBarColor() {
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    /**
     * Finishes this activity after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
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

    /**
     * Required by the implemented text-changed interface. It is not registered on any view here
     * and has an empty body.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
