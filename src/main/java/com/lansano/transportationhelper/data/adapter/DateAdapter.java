/*
 * Binds an array of date strings to card items. Each card shows the day part and the weekday, and
 * the card whose date equals the selected date is highlighted. Taps are forwarded by position to a
 * listener that callers set through setOnClick.
 */
package com.lansano.transportationhelper.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lansano.transportationhelper.App;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.utility.TimeHelper;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    private String[] trainDates;
    private String selectedDate;
    private OnDateClicked onClick;

    /**
     * The array is kept by reference, so positions and getItemCount follow its current contents.
     * selectedDate is matched by exact string equality.
     */
    public DateAdapter(String[] trainDates, String selectedDate) {
        this.trainDates = trainDates;
        this.selectedDate = selectedDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_date, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener field is read at click time, so setOnClick must be called before any card
        // is tapped. The position passed is the one captured when the holder was bound.
        holder.cardView.setOnClickListener(view -> onClick.onDateClick(position));

        String date = trainDates[position];
        // Takes the third dash-separated field as the day. A date with fewer than three parts
        // throws ArrayIndexOutOfBoundsException.
        String dayStr = date.split("-")[2];
        holder.dayTv.setText(dayStr);
        holder.weekdayTv.setText(TimeHelper.getWeekday(date));

        // Both branches set all three colors because holders are recycled and would otherwise keep
        // the highlight of a previously bound date.
        if (date.equals(selectedDate)) {
            holder.dayTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
            holder.weekdayTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
            holder.cardView.setStrokeColor(App.getContext().getColor(R.color.primaryOrange));
        } else {
            holder.dayTv.setTextColor(App.getContext().getColor(R.color.black));
            holder.weekdayTv.setTextColor(App.getContext().getColor(R.color.black));
            holder.cardView.setStrokeColor(App.getContext().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return trainDates.length;
    }

    public void setOnClick(OnDateClicked onClick) {
        this.onClick = onClick;
    }

    public interface OnDateClicked {
        void onDateClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cardView;
        TextView weekdayTv;
        TextView dayTv;
        private final Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            cardView = itemView.findViewById(R.id.containerCard);
            weekdayTv = itemView.findViewById(R.id.weekdayTextView);
            dayTv = itemView.findViewById(R.id.dayTextView);
        }
    }
}
