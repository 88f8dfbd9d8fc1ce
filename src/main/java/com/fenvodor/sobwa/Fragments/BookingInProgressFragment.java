/*
 * Shows the signed-in user's in-progress sender bookings. onCreate reads the "uid" profile value
 * from SessionManager, creates the Retrofit service and shows a progress dialog. onCreateView then
 * sets up the RecyclerView and swipe layout and issues the request, so it relies on onCreate
 * having run. Each response replaces mArrayList and attaches a new My_Booking_In_Progress_Adapter
 * with every returned entry, without filtering by user. Every outcome, including errors, closes
 * the dialog.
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
import com.fenvodor.sobwa.adapters.My_Booking_In_Progress_Adapter;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.BookStatus;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetSenderBookingsLists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingInProgressFragment extends Fragment {

    MyBookingActivity mContext;
    SessionManager session;
    SweetAlertDialog pDialog;
    RecyclerView rv;
    SwipeRefreshLayout     mSwipeRefreshLayout;
    /**
     * Replaced, not appended to, on each successful response, so a refresh shows only the latest
     * server data.
     */
    private ArrayList<BookStatus> mArrayList;
    APIInterface apiInterface;
    GetSenderBookingsLists getBookingsInProgressDetailsResponse;
    private My_Booking_In_Progress_Adapter BookingsInProgressDetailsAdapter;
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

        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.loading));
        pDialog.setCancelable(true);
        // Shown only once, in onCreate; later swipe refreshes run without showing it again.
        pDialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootview = inflater.inflate(R.layout.fragment_booking_in_progress, container, false);

        rv = (RecyclerView) rootview.findViewById(R.id.rv_in_progress);
        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);

        //swife to refresh
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootview.findViewById(R.id.swifeRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pulling down sends the request again. The indicator is hidden when the
                        // request starts, not when data returns.
                        getSenderBookingInProgressList();
                    }
                }
        );

        // Must follow the swipe layout lookup, because the request method calls setRefreshing on
        // it.
        getSenderBookingInProgressList();

        return rootview;
    }

    private void getSenderBookingInProgressList() {

        mSwipeRefreshLayout.setRefreshing(false);
        Call<GetSenderBookingsLists> call1 = apiInterface.getSenderBookingInProgressList(_User_id);

        call1.enqueue(new Callback<GetSenderBookingsLists>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {

                try {
                    // For an unsuccessful HTTP status body() is null; in that case the list keeps
                    // its previous adapter, if there is one.
                    getBookingsInProgressDetailsResponse = (GetSenderBookingsLists) response.body();

                    if (getBookingsInProgressDetailsResponse !=null) {

                        // A null array throws here and is caught below; an empty array gives an
                        // adapter with no rows.
                        mArrayList = new ArrayList<>(Arrays.asList(getBookingsInProgressDetailsResponse.getBookStatus()));
                        BookingsInProgressDetailsAdapter = new My_Booking_In_Progress_Adapter(mArrayList, getActivity());
                        rv.setAdapter(BookingsInProgressDetailsAdapter);
                        pDialog.dismiss();

                    } else {
                        pDialog.dismiss();
                    }

                } catch (Exception ex) {
                    // Exceptions are sent to Crashlytics instead of crashing the app, and the
                    // dialog is still closed.
                    Crashlytics.logException(ex);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // Network and conversion failures only close the dialog; the user sees no message
                // and the old list stays.
                pDialog.dismiss();
            }
        });
    }
}
