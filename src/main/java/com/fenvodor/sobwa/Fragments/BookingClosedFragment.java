/*
 * Shows the signed-in user's closed sender bookings in a list. onCreate reads the user id from
 * SessionManager's profile details, creates the Retrofit service and shows a progress dialog.
 * onCreateView then sets up the RecyclerView and swipe layout and starts the request, so it relies
 * on onCreate having run first. The asynchronous callback fills mArrayList from the response,
 * copies the entries whose user id matches into answers, and attaches a My_Booking_Closed_Adapter.
 * The dialog is closed on every outcome: data, a null body, a thrown exception or a network
 * failure.
 */
package com.fenvodor.sobwa.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.MyBookingActivity;
import com.fenvodor.sobwa.adapters.My_Booking_Closed_Adapter;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.BookStatus;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetSenderBookingsLists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingClosedFragment extends Fragment {

    /**
     * Built from answers after a successful response. Arrays.asList(answers) makes answers its
     * single element, so this list holds one entry rather than one per booking.
     */
    public ArrayList<List<BookStatus>> FilteredArrayList;
    /**
     * Gets a copy of each response entry whose user id equals _User_id. It is created once per
     * fragment instance and only ever added to, never cleared.
     */
    List<BookStatus> answers = new ArrayList<>();
    MyBookingActivity mContext;
    SessionManager session;
    SweetAlertDialog pDialog;
    RecyclerView rv;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds every entry of the latest response in server order and is passed to the adapter.
     */
    public  ArrayList<BookStatus> mArrayList;
    APIInterface apiInterface;
    GetSenderBookingsLists getSenderBookingsListsResponse;
    private My_Booking_Closed_Adapter BookingsClosedDetailsAdapter;
    /**
     * Read from the "uid" profile entry in onCreate, sent as the request parameter, and compared
     * with each entry's user id.
     */
    private String _User_id = "";
    private String _Message = "";
    private String _Status = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //retrofit init
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);

        session = new SessionManager(getContext());
        HashMap<String, String> user = session.getProfileDetails();

        _User_id = user.get("uid");

        // Shown in onCreate, before any view exists, and left up until the network callback
        // dismisses it. Because it is cancelable, a back press can also close it.
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.loading));
        pDialog.setCancelable(true);
        pDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootview = inflater.inflate(R.layout.fragment_booking_closed, container, false);

        rv = (RecyclerView) rootview.findViewById(R.id.rv_closed);
        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);

        //swife to refresh
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootview.findViewById(R.id.swifeRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pulling down only hides the refresh indicator; unlike the in-progress
                        // screens, no new request is made.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );

        // Runs after rv and mSwipeRefreshLayout are assigned, because the request method and its
        // callback use both; apiInterface and _User_id come from onCreate.
        getSenderBookingClosedList();

        return rootview;
    }

    private void getSenderBookingClosedList() {

        mSwipeRefreshLayout.setRefreshing(false);
        Call<GetSenderBookingsLists> call1 = apiInterface.getSenderBookingClosedList(_User_id);

        // Retrofit runs the call in the background and, on Android, invokes onResponse or
        // onFailure on the main thread, so views and dialogs may be touched there.
        call1.enqueue(new Callback<GetSenderBookingsLists>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {

                try {
                    // For an unsuccessful HTTP status body() is null, which takes the no-data
                    // branch below.
                    getSenderBookingsListsResponse = (GetSenderBookingsLists) response.body();

                    if (getSenderBookingsListsResponse != null) {

                        getSenderBookingsListsResponse.getBookStatus();

                        // A null array makes Arrays.asList throw here; the outer catch then logs
                        // the exception and closes the dialog.
                        mArrayList = new ArrayList<>(Arrays.asList(getSenderBookingsListsResponse.getBookStatus()));

                        // mArrayList was just built from this same array, so the index stays in
                        // range. For example, three entries of which two carry _User_id add two
                        // copies to answers.
                        for (int i = 0; i < getSenderBookingsListsResponse.getBookStatus().length; i++) {

                            // A null user id on an entry throws before the inner try is reached.
                            // That ends the loop and lands in the outer catch.
                            if (mArrayList.get(i).getUserId().equals(_User_id)) {

                                try {
                                    // Copies nine fields into a fresh BookStatus. A failure while
                                    // copying drops only this entry and prints its stack trace.
                                    BookStatus temp = new BookStatus();
                                    temp.setActDepartureCity(mArrayList.get(i).getActDepartureCity());
                                    temp.setActArrivalCity(mArrayList.get(i).getActArrivalCity());
                                    temp.setActArrivalDate(mArrayList.get(i).getActArrivalDate());
                                    temp.setBookTotalPrice(mArrayList.get(i).getBookTotalPrice());
                                    temp.setBookTotalKilos(mArrayList.get(i).getBookTotalKilos());
                                    temp.setBookStatus(mArrayList.get(i).getBookStatus());
                                    temp.setUserId(mArrayList.get(i).getUserId());
                                    temp.setBookId(mArrayList.get(i).getBookId());
                                    temp.setActId(mArrayList.get(i).getActId());

                                    answers.add(temp);
                                }catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        FilteredArrayList = new ArrayList<>(Arrays.asList(answers));

                        BookingsClosedDetailsAdapter = new My_Booking_Closed_Adapter(mArrayList, getActivity());
                        rv.setAdapter(BookingsClosedDetailsAdapter);
                        pDialog.dismiss();

                    } else {

                        pDialog.dismiss();

                        // Shown when the body is null. Its confirm button closes the alert and
                        // calls pDialog.dismiss() once more, after the dismissal just above.
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                .setTitleText(getResources().getString(R.string.no_data_avaliable))
                                .setContentText(getResources().getString(R.string.please_try_later))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        pDialog.dismiss();
                                    }
                                })
                                .show();
                    }

                } catch (Exception ex) {
                    // Any exception from parsing, filtering or attaching the adapter is reported
                    // to Crashlytics, and the progress dialog still closes.
                    Crashlytics.logException(ex);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // Network errors and body conversion errors end here; the dialog closes and the
                // user sees no message.
                pDialog.dismiss();
            }
        });
    }
}
