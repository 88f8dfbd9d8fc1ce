package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvodor.sobwa.Fragments.TravelClosedFragment;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.retrofit.jsonresponse.TravellerAct;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Lists the user's closed trips. Each row shows the date, route, final status and kilos.
 */
public class My_Travels_Closed_Adapter extends RecyclerView.Adapter<My_Travels_Closed_Adapter.MyViewHolder> {

    /**
     * Initialization and Declaration of all variables.
     */
    private ArrayList<TravellerAct> Closed_Details_List;
    Date date;
    /**
     * This holds a fragment, not a context. Fragment.getResources throws IllegalStateException
     * when the fragment is not attached, and the catch below logs it.
     */
    TravelClosedFragment mFragment;

    /**
     * Instantiating my travels closed adapter to the use.
     *
     * @param Closed_Details_List list of closed travels.
     * @param mFragment           closed travels fragment.
     */
    public My_Travels_Closed_Adapter(ArrayList<TravellerAct> Closed_Details_List, TravelClosedFragment mFragment) {
        this.Closed_Details_List = Closed_Details_List;
        this.mFragment = mFragment;
    }

    // Create new views (invoked by the layout manager)
    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_closed_trips, parent, false);

        // Set the view to the ViewHolder
        MyViewHolder vh = new MyViewHolder(v);

        // Returning the ViewHolder
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        //Date format from yyyy-MM-dd HH:mm:ss to EEE, d MMM - HH:mm.
        try {
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Closed trips show the arrival date, in the same yyyy-MM-dd HH:mm:ss input pattern as
            // the booking lists.
            date = readFormat.parse(Closed_Details_List.get(position).getActArrivalDate());
            DateFormat formatDate = new SimpleDateFormat("EEE, d MMM - HH:mm");
            String FinalDate = formatDate.format(date);
            holder.txt_date_time.setText(FinalDate);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.txt_date_time.setText("");
        }

        // Any exception here, such as a null city or status, is logged. The fields are cleared
        // first, so a recycled holder shows none of another trip's texts.
        holder.txt_from_to.setText("");
        holder.txt_status.setText("");
        holder.txt_kg.setText("");
        try {
            holder.txt_from_to.setText(Closed_Details_List.get(position).getActDepartureCity().replaceAll("\\s+", " ") + " >> " + Closed_Details_List.get(position).getActArrivalCity().replaceAll("\\s+", " "));

            // Any status other than "delivered", ignoring case, is shown as cancelled and coloured
            // red.
            holder.txt_status.setText(Closed_Details_List.get(position).getActStatus().equalsIgnoreCase("delivered") ? mFragment.getResources().getString(R.string.delivered) : mFragment.getResources().getString(R.string.cancelled));

            holder.txt_status.setTextColor(Closed_Details_List.get(position).getActStatus().equalsIgnoreCase("delivered")? mFragment.getResources().getColor(R.color.green): mFragment.getResources().getColor(R.color.form_text_red));

            // The kilos are concatenated as a raw string, so 20 shows as "20" followed by the kg
            // text.
            holder.txt_kg.setText(Closed_Details_List.get(position).getActNbKilos() + mFragment.getResources().getString(R.string.kg));
        } catch (Exception e) {
            Log.e(ContentValues.TAG, e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return Closed_Details_List.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView card_view_closed;
        public TextView txt_date_time, txt_from_to, txt_status, txt_kg;

        public MyViewHolder(View v) {
            super(v);
            card_view_closed = v.findViewById(R.id.card_view_closed);
            txt_date_time = v.findViewById(R.id.txt_date_time);
            txt_from_to = v.findViewById(R.id.txt_from_to);
            txt_status = v.findViewById(R.id.txt_status);
            txt_kg = v.findViewById(R.id.txt_kg);
        }
    }
}
