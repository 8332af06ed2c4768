/*
 * Lists saved ticket records as cards. Each record's stored train JSON is decoded into a timetable
 * entry, which fills in the train number, times, stations, intermediate stops, trip duration and
 * ticket number. Tapping a clickable card opens the payment screen for that ticket, marked as
 * coming from history.
 */
package com.lansano.transportationhelper.data.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.lansano.transportationhelper.App;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.room.entity.TicketHistoryEntity;
import com.lansano.transportationhelper.ui.ThsrPayActivity;
import com.lansano.transportationhelper.utility.TimeHelper;

import java.util.List;

public class ThsrHistoryAdapter extends RecyclerView.Adapter<ThsrHistoryAdapter.ViewHolder> {
	private List<TicketHistoryEntity> historyList;

	/**
	 * The list is held by reference, so the item count and bindings reflect whatever it contains
	 * when the view asks.
	 */
	public ThsrHistoryAdapter(List<TicketHistoryEntity> historyList) {
		this.historyList = historyList;
	}

	@Override
	public ViewHolder onCreateViewHolder(
			ViewGroup parent,
			int viewType
	) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_thsr_history, parent, false);

		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		TicketHistoryEntity item = historyList.get(position);

		// The JSON is parsed afresh on every bind with a new Gson instance. The stored JSON must
		// contain daily train info and both stop times, since each is dereferenced below.
		DateTimetableByStations train = new Gson()
				.fromJson(item.getTrain(), DateTimetableByStations.class);

		holder.trainNoTv.setText(
				App.getContext().getString(R.string.train_no, train.getDailyTrainInfo().getTrainNo())
		);
		holder.departTimeTv.setText(train.getOriginStopTime().getDepartureTime());
		holder.arriveTimeTv.setText(train.getDestinationStopTime().getArrivalTime());
		holder.departStationTv.setText(train.getOriginStopTime().getStationName().getZhTw());
		holder.arriveStationTv.setText(train.getDestinationStopTime().getStationName().getZhTw());

		// Counts the stations strictly between the two ends: origin sequence 2 and destination
		// sequence 6 give 3 stops, and adjacent stations give 0.
		int stops = train.getDestinationStopTime().getStopSequence() - train.getOriginStopTime().getStopSequence() - 1;
		holder.stopsTv.setText(App.getContext().getString(R.string.stops, stops));

		// The difference runs from origin departure to destination arrival.
		int[] minuteAndHourDifference = TimeHelper.getMinuteAndHourDifference(
				train.getOriginStopTime().getDepartureTime(),
				train.getDestinationStopTime().getArrivalTime()
		);
		// Index 1 of the returned array fills the format's first argument and index 0 its second,
		// so the order must match the placeholders in the duration string.
		holder.durationTv.setText(
				App.getContext().getString(
						R.string.duration,
						minuteAndHourDifference[1],
						minuteAndHourDifference[0]
				)
		);

		holder.ticketNoTv.setText(App.getContext().getString(R.string.ticket_no, item.getTicketNo()));

		// The listener is attached only when the card currently reports clickable. The lambda
		// captures this item, so a tap uses the record bound at that time.
		if (holder.cardView.isClickable()) {
			holder.cardView.setOnClickListener(v -> {
				// The cast requires the card's context to be an Activity.
				Activity activity = (Activity) v.getContext();
				Intent intent = new Intent(v.getContext(), ThsrPayActivity.class);
				// The ticket number is sent both as the screen title and as ticketNo, along with
				// pid and a true isFromHistory flag.
				intent.putExtra("title", item.getTicketNo());
				intent.putExtra("pid", item.getPid());
				intent.putExtra("ticketNo", item.getTicketNo());
				intent.putExtra("isFromHistory", true);

				activity.startActivity(intent);
			});
		}
	}

	@Override
	public int getItemCount() {
		return historyList.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		MaterialCardView cardView;
		TextView trainNoTv;
		TextView departTimeTv;
		TextView departStationTv;
		TextView durationTv;
		TextView arriveTimeTv;
		TextView arriveStationTv;
		TextView stopsTv;
		TextView availableTv;
		TextView ticketNoTv;

		public ViewHolder(View itemView) {
			super(itemView);

			cardView = itemView.findViewById(R.id.containerCard);
			trainNoTv = itemView.findViewById(R.id.trainNoTextView);
			departTimeTv = itemView.findViewById(R.id.departTimeTextView);
			departStationTv = itemView.findViewById(R.id.departStationTextView);
			durationTv = itemView.findViewById(R.id.durationTextView);
			stopsTv = itemView.findViewById(R.id.stopsTextView);
			arriveTimeTv = itemView.findViewById(R.id.arriveTimeTextView);
			arriveStationTv = itemView.findViewById(R.id.arriveStationTextView);
			availableTv = itemView.findViewById(R.id.availableTextView);
			ticketNoTv = itemView.findViewById(R.id.ticketNoTextView);
		}
	}
}
