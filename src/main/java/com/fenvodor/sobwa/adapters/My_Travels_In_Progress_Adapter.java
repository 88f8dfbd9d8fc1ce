/*
 * Binds a list of in-progress travels to RecyclerView cards, each showing a reformatted departure
 * date, the route, the total kilos and the remaining kilos. onCreateViewHolder inflates the card
 * layout and replaces the shared SessionManager. onBindViewHolder fills a MyViewHolder from the
 * TravellerAct at that position and gives the modify icon a popup menu. Picking the modify item
 * saves that travel's id and details into the session, then starts TravelDetailsActivity with an
 * Intent that carries no extras. The session is therefore the only channel between this list and
 * the details screen.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.MyTravelsActivity;
import com.fenvodor.sobwa.activities.TravelDetailsActivity;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.jsonresponse.TravellerAct;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements View.OnClickListener so the adapter itself can be registered as the click listener of
 * every card.
 */
public class My_Travels_In_Progress_Adapter extends RecyclerView.Adapter<My_Travels_In_Progress_Adapter.MyViewHolder> implements View.OnClickListener{

    private static final String TAG = "My_Travels_In_Progress_Adapter";
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and in later binds.
     */
    private ArrayList<TravellerAct> In_Progress_Details_List;
    /**
     * Reused by every bind. It only holds a value in the middle of one onBindViewHolder call.
     */
    Date date;
    Context mContext;
    MyTravelsActivity mctx;
    /**
     * Stays null until the first holder is created. The popup handler reads whichever instance was
     * assigned last.
     */
    SessionManager session;
    // provide a suitable constructor (depends on the kind of dataset)
    public My_Travels_In_Progress_Adapter(ArrayList<TravellerAct> In_Progress_Details_List, FragmentActivity mContext) {
        this.In_Progress_Details_List = In_Progress_Details_List;
        this.mContext = mContext;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public My_Travels_In_Progress_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the returned view to the parent
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_in_progress_trips, parent, false);
        // Each new holder builds a fresh SessionManager over the same context and overwrites the
        // field that all rows share.
        session = new SessionManager(mContext);
        return new My_Travels_In_Progress_Adapter.MyViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        try {
            // The departure date must match "yyyy-MM-dd HH:mm:ss". On a ParseException the date
            // text is cleared, so a recycled holder shows no other travel's date, and the rest of
            // the row is still bound.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(In_Progress_Details_List.get(position).getActDepartureDate());
            // The output pattern keeps the abbreviated weekday, the day of month, the abbreviated
            // month and the 24-hour time, and drops the year and seconds. No Locale is passed, so
            // the names follow the device default.
            String FinalDate = new SimpleDateFormat("EEE, d MMM - HH:mm").format(date);
            holder.txt_date_time.setText(FinalDate);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.txt_date_time.setText("");
        }
        // Runs of whitespace collapse to one space in both cities, so "New   York\n" becomes "New
        // York " before " >> " joins the two names.
        holder.txt_from_to.setText(In_Progress_Details_List.get(position).getActDepartureCity().replaceAll("\\s+"," ") + " >> " + In_Progress_Details_List.get(position).getActArrivalCity().replaceAll("\\s+"," "));
        // The kilo count is joined directly to the localized label, so any space between number
        // and unit must come from the string resource.
        holder.txt_kg.setText(In_Progress_Details_List.get(position).getActNbKilos() + mContext.getResources().getString(R.string.kg));
        holder.txt_remaining_kg.setText(In_Progress_Details_List.get(position).getActRemainingKilos() + mContext.getResources().getString(R.string.kilos_remainning));
        holder.card_view_in_progress.setTag(position);
        // The same adapter instance listens on all cards. The position tag set just above travels
        // with the view.
        holder.card_view_in_progress.setOnClickListener(this);
        // A new listener is set on each bind and replaces the one from the holder's previous row.
        // It captures the position passed to this bind call.
        holder.img_modify_travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is anchored to the tapped icon and built from the travel_details menu
                // resource each time the icon is tapped.
                PopupMenu popup = new PopupMenu(mContext, view);
                popup.inflate(R.menu.travel_details);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    @SuppressLint("LongLogTag")
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only item_modify_travel has a case. Any other item skips straight to the
                        // return.
                        switch (item.getItemId()) {

                            case R.id.item_modify_travel:

                                // The travel id is saved outside the try, so it is stored even
                                // when saving the full details throws.
                                session.SaveTravelId(String.valueOf(In_Progress_Details_List.get(position).getActId()));
                                try {
                                    // The arguments are positional and must follow the parameter
                                    // order of SaveSelectedTravelDetails. City, airport, country
                                    // and code values get the same whitespace collapse as the card
                                    // text, and three empty strings fill the slots after the
                                    // backend arrival value.
                                    session.SaveSelectedTravelDetails(
                                            String.valueOf(In_Progress_Details_List.get(position).getActId())
                                            , In_Progress_Details_List.get(position).getActActivity()
                                            , In_Progress_Details_List.get(position).getActReadOrUnread()
                                            , In_Progress_Details_List.get(position).getActSenderTravelerName()
                                            , In_Progress_Details_List.get(position).getActDepartureCity().replaceAll("\\s+"," ")
                                            , In_Progress_Details_List.get(position).getActArrivalCity().replaceAll("\\s+"," ")
                                            , In_Progress_Details_List.get(position).getActDepartureDate()
                                            , In_Progress_Details_List.get(position).getActArrivalDate()
                                            , In_Progress_Details_List.get(position).getActDepartureTime()
                                            , In_Progress_Details_List.get(position).getActArrivalTime()
                                            , In_Progress_Details_List.get(position).getActFlightNumber()
                                            , In_Progress_Details_List.get(position).getActNbKilos()
                                            , In_Progress_Details_List.get(position).getActPricePerKilo()
                                            , In_Progress_Details_List.get(position).getActStatus()
                                            , In_Progress_Details_List.get(position).getDatetime()
                                            , In_Progress_Details_List.get(position).getAct_arrival_backend()
                                            , ""
                                            , ""
                                            , ""
                                            , In_Progress_Details_List.get(position).getActDepartureAirport().replaceAll("\\s+"," ")
                                            , In_Progress_Details_List.get(position).getActArrivalAirport().replaceAll("\\s+"," ")
                                            , In_Progress_Details_List.get(position).getActDepartureCountry().replaceAll("\\s+"," ")
                                            , In_Progress_Details_List.get(position).getActArrivalCountry().replaceAll("\\s+"," ")
                                            , In_Progress_Details_List.get(position).getActDepartureAirportCode().replaceAll("\\s+"," ")
                                            , In_Progress_Details_List.get(position).getActArrivalAirportCode().replaceAll("\\s+"," ")
                                    );
                                } catch (Exception e) {
                                    // A failure is only logged. The details screen still opens,
                                    // with whatever the session already held.
                                    Log.e(TAG, e.toString());
                                }
                                // The intent carries no extras, so TravelDetailsActivity gets this
                                // travel only through the values just saved in the session.
                                Intent travel_details = new Intent(mContext, TravelDetailsActivity.class);
                                mContext.startActivity(travel_details);
                                break;

                        }
                        // Returning false tells PopupMenu the click was not consumed, even after
                        // the modify case has run.
                        return false;
                    }
                });
                popup.show();
            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return In_Progress_Details_List.size();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }



    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView card_view_in_progress;
        public TextView txt_date_time, txt_from_to, txt_kg, txt_remaining_kg;
        public ImageView img_modify_travel;

        /**
         * The child views are looked up once per holder, so onBindViewHolder can set them without
         * searching the layout on every bind.
         */
        public MyViewHolder(View v) {
            super(v);
            card_view_in_progress = v.findViewById(R.id.card_view_in_progress);
            txt_date_time = v.findViewById(R.id.txt_date_time);
            txt_from_to = v.findViewById(R.id.txt_from_to);
            txt_kg = v.findViewById(R.id.txt_kg);
            txt_remaining_kg = v.findViewById(R.id.txt_remaining_kg);
            img_modify_travel = v.findViewById(R.id.img_modify_travel);
        }
    }
}
