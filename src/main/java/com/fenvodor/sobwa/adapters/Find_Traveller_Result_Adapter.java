/*
 * Shows traveller search results as cards with route, dates, times, price, name, rating and
 * available kilos. onCreateViewHolder inflates the result card and builds a new SessionManager
 * each time, MyViewHolder caches the card's views, and onBindViewHolder fills them from the list
 * entry at the bound position. Picasso loads the profile picture in the background while the text
 * fields are set. Dates and times are cut from fixed character positions in the server's date
 * strings, so those strings must follow a fixed layout.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.TravellerSearchResultActivity;
import com.fenvodor.sobwa.classess.RoundedImageView;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.jsonresponse.FindTravellerList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Find_Traveller_Result_Adapter extends RecyclerView.Adapter<Find_Traveller_Result_Adapter.MyViewHolder>
         {

    private static final String TAG = "Find_Traveller_Result_Adapter";
    /**
     * Entries are shown in list order, and getItemCount returns the size of this list.
     */
    private List<FindTravellerList> FindTravellerList;
    Context mContext;
    SessionManager session;


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_from_dt, txt_to_dt, txt_from_time,
                txt_to_time, txt_from_city, txt_to_city,
                txt_price_per_kg, txt_traveller_name, txt_rating_avg,
                txt_total_ratings_count, txt_kilos_available,
                txt_traveller_age;
        public RoundedImageView img_traveller_pic;
        public CardView card_view_find_traveller_result;

        public MyViewHolder(View v) {
            super(v);

            card_view_find_traveller_result = (CardView) v.findViewById(R.id.card_view_find_traveller_result);
            txt_from_dt = (TextView) v.findViewById(R.id.txt_from_dt);
            txt_to_dt = (TextView) v.findViewById(R.id.txt_to_dt);
            txt_from_time = (TextView) v.findViewById(R.id.txt_from_time);
            txt_to_time = (TextView) v.findViewById(R.id.txt_to_time);
            txt_from_city = (TextView) v.findViewById(R.id.txt_from_city);
            txt_to_city = (TextView) v.findViewById(R.id.txt_to_city);
            txt_price_per_kg = (TextView) v.findViewById(R.id.txt_price_per_kg);
            txt_traveller_name = (TextView) v.findViewById(R.id.txt_traveller_name);
            txt_rating_avg = (TextView) v.findViewById(R.id.txt_rating_avg);
            txt_total_ratings_count = (TextView) v.findViewById(R.id.txt_total_ratings_count);
            txt_kilos_available = (TextView) v.findViewById(R.id.txt_kilos_available);
            txt_traveller_age = (TextView) v.findViewById(R.id.txt_traveller_age);
            img_traveller_pic=(RoundedImageView)v.findViewById(R.id.img_traveller_pic);
        }
    }

    public Find_Traveller_Result_Adapter(List<FindTravellerList> FindTravellerList, TravellerSearchResultActivity mContext) {
        this.FindTravellerList = FindTravellerList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        // inflate the layout card view using parent context
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_find_traveller_result, parent, false);
        // Each inflated card replaces the shared session field with a new SessionManager built
        // from the activity context.
        session = new SessionManager(mContext);
        return new MyViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        try {
            // Picasso shows the man drawable until the picture arrives and scales the image to 50
            // by 50 pixels. Errors while setting up the request are logged, and the rest of the
            // row is still filled.
            Picasso.with(mContext)
                    .load(FindTravellerList.get(position).getUserProfilePic())
                    .placeholder(R.drawable.man).resize(50,50)
                    .into(holder.img_traveller_pic);
        } catch (Exception e) {
            Log.e("find traveller adapter", e.toString());
        }
        // Slices the date strings by position: characters 0 to 9 give the date and 11 to 15 give
        // hours and minutes, so "yyyy-MM-dd HH:mm:ss" yields "yyyy-MM-dd" and "HH:mm". A string
        // shorter than 16 characters throws StringIndexOutOfBoundsException.
        holder.txt_from_dt.setText(FindTravellerList.get(position).getActDepartureDate().substring(0,10));
        holder.txt_to_dt.setText(FindTravellerList.get(position).getActArrivalDate().substring(0,10));
        holder.txt_from_time.setText(FindTravellerList.get(position).getActDepartureDate().substring(11,16));
        holder.txt_to_time.setText(FindTravellerList.get(position).getActArrivalDate().substring(11,16));
        // Whitespace runs in the city name collapse to single spaces, and the airport code is
        // appended directly after it with no separator.
        holder.txt_from_city.setText(FindTravellerList.get(position).getActDepartureCity().replaceAll("\\s+"," ")+FindTravellerList.get(position).getActDepartureAirportCode());
        holder.txt_to_city.setText(FindTravellerList.get(position).getActArrivalCity().replaceAll("\\s+"," ")+FindTravellerList.get(position).getActArrivalAirportCode());
        // The price per kilo is followed by the localized euro-per-kilogram suffix.
        holder.txt_price_per_kg.setText(FindTravellerList.get(position)
                .getActPricePerKilo() + mContext.getResources().
                getString(R.string.euro_per_kg));
        holder.txt_traveller_name.setText(FindTravellerList.get(position).getUserName());
        try{
            // A missing average may arrive as the text "null", which shows 0. Otherwise the
            // average is followed by " - " so the rating count reads after it. A null reference
            // throws here, and the catch prints it and leaves both rating views unchanged.
            if(!FindTravellerList.get(position).getAvgRating().equals("null")){
                holder.txt_rating_avg.setText(FindTravellerList.get(position).getAvgRating()+" - ");
            }else{
                holder.txt_rating_avg.setText("0");
            }
            holder.txt_total_ratings_count.setText(FindTravellerList.get(position).getTotalRating()+" "
                    +mContext.getResources().getString(R.string.rating));
        }catch (Exception ex){
            ex.printStackTrace();
        }

        holder.txt_kilos_available.setText(FindTravellerList.get(position).getActRemainingKilos()+mContext.getResources().getString(R.string.kg));
        holder.txt_traveller_age.setText(FindTravellerList.get(position).getActDepartureCity());

        // The card's tag records the row position for code that later reads the tapped card.
        holder.card_view_find_traveller_result.setTag(position);
    }


    @Override
    public int getItemCount() {
        return FindTravellerList.size();
    }

}
