/*
 * Shows a list of alert records as card rows in a RecyclerView and sends each switch toggle to the
 * server. onCreateViewHolder inflates a card, MyViewHolder looks up its views once, and
 * onBindViewHolder fills in the date, route and kilos and sets a switch listener for that row. A
 * toggle stores the row's alert id and the new state in the shared fields alt_id and
 * switch_on_off. setIsNotifyStatus then reads those fields to build an asynchronous isNotify
 * request, so both fields must be set before it runs.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.AlertListActivity;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.AlertList;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetCreateAlertResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Alert_List_Adapter extends RecyclerView.Adapter<Alert_List_Adapter.MyViewHolder>
        implements View.OnClickListener {

    private static final String TAG = "Alert_List_Adapter";
    /**
     * Rows are read from this list by index as given, so its order is the display order and its
     * size is the item count.
     */
    private List<AlertList> Alert_List;

    AlertListActivity mContext;
    SessionManager session;

    APIInterface apiInterface;
    GetCreateAlertResponse getCreateAlertResponse;
    Date date;
    /**
     * One value for the whole adapter: it holds the alert id of the latest toggle until
     * setIsNotifyStatus sends it.
     */
    String alt_id = "";
    /**
     * The text form of the toggled state, either "true" or "false", sent together with alt_id.
     */
    String switch_on_off = "";

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_date_time, txt_from_to, txt_status, txt_kg,txt_remaining_kg;
        public ImageView img_modify_travel;
        public SwitchCompat switch_alert_on_off;
        public CardView card_view_alert_list;

        public MyViewHolder(View v) {
            super(v);
            card_view_alert_list = (CardView) v.findViewById(R.id.card_view_alert_list);
            txt_date_time = (TextView) v.findViewById(R.id.txt_date_time);
            txt_from_to = (TextView) v.findViewById(R.id.txt_from_to);
            txt_status = (TextView) v.findViewById(R.id.txt_status);
            txt_kg = (TextView) v.findViewById(R.id.txt_kg);
            txt_remaining_kg=(TextView)v.findViewById(R.id.txt_remaining_kg);
            img_modify_travel = (ImageView) v.findViewById(R.id.img_modify_travel);
            switch_alert_on_off = (SwitchCompat) v.findViewById(R.id.switch_alert_on_off);
        }
    }

    public Alert_List_Adapter(List<AlertList> _Alert_List, AlertListActivity _mContext) {

        this.Alert_List = _Alert_List;
        this.mContext = _mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        // inflate the layout card view using parent context
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_alert_list, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A new API proxy is created on every bind and stored in the field that setIsNotifyStatus
        // calls, so toggles use the proxy from the most recent bind.
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        try {
            // Parses the creation date as year-month-day and rewrites it as short weekday, day,
            // short month and two-digit year. On a ParseException the date view keeps whatever
            // text the recycled row showed before.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(Alert_List.get(position).getAltCreatedate());
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yy");
            String FinalDate = formatter.format(date);
            holder.txt_date_time.setText(FinalDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Runs of whitespace in city names become single spaces, and the route is split over two
        // lines: departure city and country, then arrival city and country.
        holder.txt_from_to.setText(Alert_List.get(position).getAltDepartureCity().replaceAll("\\s+"," ") +
                ", " + Alert_List.get(position).getAltDepartureCountry() + " >> \n" +
                Alert_List.get(position).getAltArrivalCity().replaceAll("\\s+"," ") + ", " +
                Alert_List.get(position).getAltArrivalCountry());

        holder.txt_kg.setText(Alert_List.get(position).getAltPackagesKilos() + mContext.getResources().getString(R.string.kg));

        // drop the recycled row's listener so restoring the state does not send an update
        holder.switch_alert_on_off.setOnCheckedChangeListener(null);
        // Boolean.parseBoolean returns true only for "true" in any letter case, so null or any
        // other value shows the switch as off.
        holder.switch_alert_on_off.setChecked(Boolean.parseBoolean(Alert_List.get(position).getAltSubNotifcation()));
        // The card's tag holds its row position so the shared click handler can tell which row was
        // tapped.
        holder.card_view_alert_list.setTag(position);
        holder.card_view_alert_list.setOnClickListener(this);

        // The listener keeps the position from this bind and reports the alert at that index when
        // the user flips the switch.
        holder.switch_alert_on_off.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                alt_id = Alert_List.get(position).getAltId();
                switch_on_off = isChecked ? "true" : "false";
                try {
                    // If starting the request throws, the error is printed and the switch keeps
                    // the user's new state.
                    setIsNotifyStatus();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return Alert_List.size();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Sends alt_id and switch_on_off as they are when this is called. The reply body is stored in
     * getCreateAlertResponse, and neither success nor failure changes the switch or the list data.
     */
    private void setIsNotifyStatus() {

        Call<GetCreateAlertResponse> call1 = apiInterface.isNotify(
                alt_id,
                switch_on_off);
        call1.enqueue(new Callback<GetCreateAlertResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    getCreateAlertResponse = (GetCreateAlertResponse) response.body();
                    if (getCreateAlertResponse != null) {
                        getCreateAlertResponse.getStatus().equals("success");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
            }
        });

    }

}
