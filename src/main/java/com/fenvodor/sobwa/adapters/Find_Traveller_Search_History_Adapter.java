/*
 * Lists recent traveller searches as cards showing the route, departure date and remaining kilos.
 * onCreateViewHolder inflates the recent-search card layout, MyViewHolder caches the card and its
 * text views, and onBindViewHolder fills them from the entry at the bound position. The activity
 * passed in is used only to look up the kilos suffix string.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.FindTravellerActivity;
import com.fenvodor.sobwa.retrofit.jsonresponse.FindTravellerSearchHistory;

import java.util.List;

public class Find_Traveller_Search_History_Adapter extends RecyclerView.Adapter<Find_Traveller_Search_History_Adapter.MyViewHolder>
          {

    private static final String TAG = "Alert_List_Adapter";
    /**
     * Entries are displayed in list order, and the item count is this list's size.
     */
    private List<FindTravellerSearchHistory> TravellerSearchHistory;

    FindTravellerActivity mContext;

   public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_date_time, txt_from_to, txt_nb_kilos,txt_remaining_kg;
        public CardView card_view_recent_searches;

        public MyViewHolder(View v) {
            super(v);
            card_view_recent_searches = (CardView) v.findViewById(R.id.card_view_recent_searches);
            txt_date_time = (TextView) v.findViewById(R.id.txt_date_time);
            txt_from_to = (TextView) v.findViewById(R.id.txt_from_to);
            txt_nb_kilos = (TextView) v.findViewById(R.id.txt_nb_kilos);
        }
    }

    public Find_Traveller_Search_History_Adapter(List<FindTravellerSearchHistory> TravellerSearchHistory, FindTravellerActivity mContext) {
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

        // City names have their whitespace runs collapsed to single spaces and are joined on one
        // line as departure " >> " arrival.
        holder.txt_from_to.setText(TravellerSearchHistory.get(position).getActDepartureCity().replaceAll("\\s+"," ") +
                " >> " +
               TravellerSearchHistory.get(position).getActArrivalCity().replaceAll("\\s+"," "));

        // The departure date is shown exactly as received, without reformatting.
        holder.txt_date_time.setText(TravellerSearchHistory.get(position).getActDepartureDate());

        // Remaining kilos are followed by the localized kilos suffix.
        holder.txt_nb_kilos.setText(TravellerSearchHistory.get(position).getActRemainingKilos() + mContext.getResources().getString(R.string.kilos));
        // The card's tag holds the row position so a handler can find the tapped entry.
        holder.card_view_recent_searches.setTag(position);
    }



    @Override
    public int getItemCount() {
        return TravellerSearchHistory.size();
    }


}
