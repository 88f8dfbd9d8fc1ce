/*
 * Shows traveller search history entries as cards with route, departure date and remaining kilos,
 * for the history activity. It inflates the same recent-search card layout as the other history
 * adapter and binds the same three fields. MyViewHolder looks up the card and its text views once
 * per inflated row, and onBindViewHolder copies the values of the entry at the bound position into
 * them. The activity reference is used only to resolve the kilos suffix string.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.FindTravellerHistoryActivity;
import com.fenvodor.sobwa.retrofit.jsonresponse.FindTravellerSearchHistory;

import java.util.Date;
import java.util.List;

public class Find_Traveller_Search_History_Adapter_on_history_activity extends RecyclerView.Adapter<Find_Traveller_Search_History_Adapter_on_history_activity.MyViewHolder>

          {

    private static final String TAG = "Find_Traveller_History_Adapter";
    /**
     * The history entries are read by index in the order given, and getItemCount returns this
     * list's size.
     */
    private List<FindTravellerSearchHistory> TravellerSearchHistory;

    Date date;
    FindTravellerHistoryActivity mContext;



   public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_date_time, txt_from_to, txt_nb_kilos,txt_remaining_kg;
       public ImageView img_modify_travel;
        public CardView card_view_recent_searches;

        public MyViewHolder(View v) {
            super(v);
            card_view_recent_searches = (CardView) v.findViewById(R.id.card_view_recent_searches);
            txt_date_time = (TextView) v.findViewById(R.id.txt_date_time);
            txt_from_to = (TextView) v.findViewById(R.id.txt_from_to);
            txt_nb_kilos = (TextView) v.findViewById(R.id.txt_nb_kilos);
        }
    }

    public Find_Traveller_Search_History_Adapter_on_history_activity(List<FindTravellerSearchHistory> TravellerSearchHistory, FindTravellerHistoryActivity mContext) {
        this.TravellerSearchHistory = TravellerSearchHistory;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        // inflate the layout card view using parent context
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_recent_search_history, parent, false);

        return new MyViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Whitespace runs inside each city name become single spaces, and the two cities are
        // joined as departure " >> " arrival.
        holder.txt_from_to.setText(TravellerSearchHistory.get(position).getActDepartureCity().replaceAll("\\s+"," ") +
                " >> " +
               TravellerSearchHistory.get(position).getActArrivalCity().replaceAll("\\s+"," "));
        // The departure date string is displayed unchanged, as it came from the response.
        holder.txt_date_time.setText(TravellerSearchHistory.get(position).getActDepartureDate());
        // Remaining kilos are shown with the localized kilos suffix appended.
        holder.txt_nb_kilos.setText(TravellerSearchHistory.get(position).getActRemainingKilos() + mContext.getResources().getString(R.string.kilos));
        // The card is tagged with its row position so a handler can map a tapped card back to its
        // list entry.
        holder.card_view_recent_searches.setTag(position);
    }



    @Override
    public int getItemCount() {
        return TravellerSearchHistory.size();
    }


}
