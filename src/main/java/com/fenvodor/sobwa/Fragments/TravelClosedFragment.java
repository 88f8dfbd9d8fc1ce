/*
 * Lists the signed-in user's closed travels. onCreate takes the "uid" profile value from
 * SessionManager, creates the Retrofit service and shows a progress dialog that cannot be
 * cancelled. onCreateView sets up the RecyclerView and requests the data once, with no
 * pull-to-refresh. The callback wraps the returned TravellerAct array in a list and hands it,
 * together with this fragment, to My_Travels_Closed_Adapter. The dialog is closed on every
 * outcome.
 */
package com.fenvodor.sobwa.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.My_Travels_Closed_Adapter;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetTravelsListInResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.TravellerAct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TravelClosedFragment extends Fragment {

    Context mContext;
    SessionManager session;
    SweetAlertDialog pDialog;
    RecyclerView rv;
    APIInterface apiInterface;
    GetTravelsListInResponse getTravelsClosedDetailsResponse;
    private ArrayList<TravellerAct> mArrayList;
    private My_Travels_Closed_Adapter TravelsClosedDetailsAdapter;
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
        // Not cancelable, so the dialog blocks the screen until one of the callback paths below
        // dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootview = inflater.inflate(R.layout.fragment_traveller_closed, container, false);

        rv = (RecyclerView) rootview.findViewById(R.id.rv_closed);
        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);

        // Sent once per view creation; apiInterface and _User_id must already be set by onCreate.
        getTravelsClosedDetails();

        return rootview;
    }

    private void getTravelsClosedDetails() {

        Call<GetTravelsListInResponse> call1 = apiInterface.getTravelsClosedDetails(_User_id);

        call1.enqueue(new Callback<GetTravelsListInResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {

                try {
                    // For an unsuccessful HTTP status body() is null, which only closes the dialog
                    // and leaves the list without an adapter.
                    getTravelsClosedDetailsResponse = (GetTravelsListInResponse) response.body();

                    if (getTravelsClosedDetailsResponse != null) {

                        // A null array makes Arrays.asList throw, which lands in the catch below;
                        // an empty array yields an adapter with no rows.
                        mArrayList = new ArrayList<>(Arrays.asList(getTravelsClosedDetailsResponse.getTravellerAct()));
                        // Receives the fragment itself, whereas the other list screens pass the
                        // activity.
                        TravelsClosedDetailsAdapter = new My_Travels_Closed_Adapter(mArrayList, TravelClosedFragment.this);
                        rv.setAdapter(TravelsClosedDetailsAdapter);
                        pDialog.dismiss();

                    } else {
                        pDialog.dismiss();
                    }

                } catch (Exception ex) {
                    // Logged to Crashlytics. Closing the dialog here matters because the user
                    // cannot cancel it.
                    Crashlytics.logException(ex);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // A network or conversion failure also has to close the non-cancelable dialog, or
                // the screen would stay blocked.
                pDialog.dismiss();
            }
        });
    }
}
