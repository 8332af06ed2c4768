/*
 * Binds each DailyTimetable in the given list to a card for one station, showing the train number,
 * a colored direction label, the departure time at stationID, a minutes-until-departure counter,
 * and a row of station names where stops still ahead are highlighted. onCreateViewHolder inflates
 * the card, and ViewHolder looks up its views once. onBindViewHolder then fills those views from
 * the list entry at that position. The countdown is measured against the clock at the moment a
 * card is bound, so it changes only when the card is bound again.
 */
package com.lansano.transportationhelper.data.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lansano.transportationhelper.App;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.data.constant.Common;
import com.lansano.transportationhelper.data.model.DailyTimetable;
import com.lansano.transportationhelper.utility.StringHelper;
import com.lansano.transportationhelper.utility.TimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.ViewHolder> {
    /**
     * After construction this is the list object the caller passed in, not a copy; getItemCount
     * and onBindViewHolder read it directly.
     */
    private ArrayList<DailyTimetable> upcomingTrainList = new ArrayList<>();
    /**
     * Station whose departure time and countdown are shown, and the reference point that decides
     * which stops count as ahead.
     */
    private String stationID;
    public UpcomingAdapter(ArrayList<DailyTimetable> upcomingTrainList, String stationID) {
        this.upcomingTrainList = upcomingTrainList;
        this.stationID = stationID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming_train,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String trainNo = upcomingTrainList.get(position).getDailyTrainInfo().getTrainNo();
        holder.trainNoTv.setText(App.getContext().getString(R.string.train_no, trainNo));

        int direction = upcomingTrainList.get(position).getDailyTrainInfo().getDirection();
        if (direction == Common.WAY_SOUTH) {
            holder.wayTv.setText(App.getContext().getString(R.string.south));
            holder.wayTv.setTextColor(App.getContext().getColor(R.color.thsrGreen));
        } else if (direction == Common.WAY_NORTH) {
            holder.wayTv.setText(App.getContext().getString(R.string.north));
            holder.wayTv.setTextColor(App.getContext().getColor(R.color.thsrBlue));
        }

        String currentTime = TimeHelper.sdfTime.format(new Date());

        // Holders are reused across positions, so every station label is first reset to gray;
        // without this, highlights from the previously bound train would remain.
        holder.stationViews.forEach(view -> {
            view.setTextColor(App.getContext().getColor(R.color.disabledGray));
        });

        // Stays -1 when no stop in this train's list has stationID, and that value then flows
        // through the formatting and color checks below.
        int minuteDiff = -1;

        for (DailyTimetable.StopTimes stopTimes: upcomingTrainList.get(position).getStopTimes()) {
            if (stopTimes.getStationID().equals(stationID)) {
                String departTime = stopTimes.getDepartureTime();
                holder.timeTv.setText(departTime);

                // If stationID occurs more than once, the last match sets both the time shown and
                // the counter.
                minuteDiff = TimeHelper.calMinutesDifference(currentTime, departTime);
            }

            // Highlight the stations still ahead in the train's direction of travel
            if ((direction != Common.WAY_SOUTH || stopTimes.getStationID().compareTo(stationID) >= 0) &&
                    (direction != Common.WAY_NORTH || stopTimes.getStationID().compareTo(stationID) <= 0))  {
                // Station IDs are compared as strings, so the ahead test follows line order only
                // when the IDs sort in that order. For a direction other than the two constants,
                // both clauses hold and every stop is highlighted. Names with no matching case
                // stay gray.
                switch (stopTimes.getStationName().getZhTw()) {
                    case Common.STATION_NANGANG:
                        holder.nangangTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_TAIPEI:
                        holder.taipeiTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_BANQIAO:
                        holder.banqiaoTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_TAOYUAN:
                        holder.taoyuanTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_HSINCHU:
                        holder.hsinchuTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_MIAOLI:
                        holder.miaoliTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_TAICHUNG:
                        holder.taichungTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_CHANGHUA:
                        holder.changhuaTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_YUNLIN:
                        holder.yunlinTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_CHIAYI:
                        holder.chiayiTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_TAINAN:
                        holder.tainanTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;

                    case Common.STATION_ZUOYING:
                        holder.zuoyingTv.setTextColor(App.getContext().getColor(R.color.primaryOrange));
                        break;
                }
            }
        }

        holder.minTv.setText(StringHelper.add0(minuteDiff));
        holder.minLaterTv.setText(App.getContext().getString(R.string.min_later));

        // The checks below run in sequence, and later ones override earlier ones. For 120 minutes
        // the text becomes dashes with the planned label, and the color goes black with no
        // animation.
        if (minuteDiff > 99) {
            holder.minTv.setText(App.getContext().getString(R.string.three_dash));
            holder.minLaterTv.setText(App.getContext().getString(R.string.planned));
        }

        if (minuteDiff < 10) {
            holder.minTv.setTextColor(App.getContext().getColor(R.color.blendRed));
        } else {
            holder.minTv.setTextColor(App.getContext().getColor(R.color.black));
        }

        // Under five minutes the counter blinks, fading from invisible to fully shown over 500 ms
        // and back again, forever; for example, 3 minutes gives red, blinking text.
        if (minuteDiff < 5) {
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(500);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);

            holder.minTv.startAnimation(anim);
        } else {
            // Clearing is needed because a reused holder may still carry the blink from an earlier
            // train.
            holder.minTv.clearAnimation();
        }

        // Zero overrides the blink and text set above: the counter stays red but shows dashes and
        // the departed label.
        if (minuteDiff == 0) {
            holder.minTv.clearAnimation();
            holder.minTv.setText(App.getContext().getString(R.string.three_dash));
            holder.minLaterTv.setText(App.getContext().getString(R.string.departed));
        }
    }

    @Override
    public int getItemCount() {
        return upcomingTrainList.size();
    }

    /**
     * Looks up each card view once at creation, so binding never searches the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cardView;
        TextView trainNoTv, minTv, minLaterTv, wayTv, timeTv, nangangTv, taipeiTv, banqiaoTv,
                taoyuanTv, hsinchuTv, miaoliTv, taichungTv, changhuaTv, yunlinTv, chiayiTv,
                tainanTv, zuoyingTv;
        /**
         * The twelve station labels in a fixed order, kept so onBindViewHolder can reset them all
         * in one pass.
         */
        List<TextView> stationViews = new ArrayList<>();

        public ViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.containerCard);
            trainNoTv = view.findViewById(R.id.trainNoTextView);
            minTv = view.findViewById(R.id.minTextView);
            minLaterTv = view.findViewById(R.id.minLaterTextView);
            wayTv = view.findViewById(R.id.wayTextView);
            timeTv = view.findViewById(R.id.trainTimeTextView);
            nangangTv = view.findViewById(R.id.nangangTextView);
            taipeiTv = view.findViewById(R.id.taipeiTextView);
            banqiaoTv = view.findViewById(R.id.banqiaoTextView);
            taoyuanTv = view.findViewById(R.id.taoyuanTextView);
            hsinchuTv = view.findViewById(R.id.hsinchuTextView);
            miaoliTv = view.findViewById(R.id.miaoliTextView);
            taichungTv = view.findViewById(R.id.taichungTextView);
            changhuaTv = view.findViewById(R.id.changhuaTextView);
            yunlinTv = view.findViewById(R.id.yunlinTextView);
            chiayiTv = view.findViewById(R.id.chiayiTextView);
            tainanTv = view.findViewById(R.id.tainanTextView);
            zuoyingTv = view.findViewById(R.id.zuoyingTextView);

            stationViews.add(nangangTv);
            stationViews.add(taipeiTv);
            stationViews.add(banqiaoTv);
            stationViews.add(taoyuanTv);
            stationViews.add(hsinchuTv);
            stationViews.add(miaoliTv);
            stationViews.add(taichungTv);
            stationViews.add(changhuaTv);
            stationViews.add(yunlinTv);
            stationViews.add(chiayiTv);
            stationViews.add(tainanTv);
            stationViews.add(zuoyingTv);
        }
    }
}
