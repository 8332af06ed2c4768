/*
 * Shows search results as train cards after filtering them by the requested departure time,
 * filling in number, times, stations, stops and duration. Each bind decides whether the train can
 * still be booked, then shows or hides the availability label and toggles the card's clickability.
 * Tapping a bookable card stores the train in BookingHelper's static field and then opens the
 * booking screen with a slide transition.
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
import com.lansano.transportationhelper.App;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.ui.BookingActivity;
import com.lansano.transportationhelper.utility.BookingHelper;
import com.lansano.transportationhelper.utility.SearchResultHelper;
import com.lansano.transportationhelper.utility.TimeHelper;

import java.util.Date;
import java.util.List;

public class ThsrResultAdapter extends RecyclerView.Adapter<ThsrResultAdapter.ViewHolder> {
	private List<DateTimetableByStations> resultList;
	private String departTime;

	public ThsrResultAdapter(List<DateTimetableByStations> resultList, String departTime) {
		this.departTime = departTime;
		// Only the filtered list is kept, so positions and getItemCount refer to it rather than to
		// the list passed in.
		this.resultList = SearchResultHelper.showResultWithTimeFilter(resultList, departTime);
	}

	@Override
	public ViewHolder onCreateViewHolder(
			ViewGroup parent,
			int viewType
	) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_thsr_result, parent, false);

		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		DateTimetableByStations data = resultList.get(position);

		holder.trainNoTv.setText(App.getContext().getString(
				R.string.train_no,
				data.getDailyTrainInfo().getTrainNo()
		));
		holder.departTimeTv.setText(data.getOriginStopTime().getDepartureTime());
		holder.arriveTimeTv.setText(data.getDestinationStopTime().getArrivalTime());
		holder.departStationTv.setText(data.getOriginStopTime().getStationName().getZhTw());
		holder.arriveStationTv.setText(data.getDestinationStopTime().getStationName().getZhTw());

		// Number of intermediate stations: origin sequence 3 and destination sequence 5 give 1
		// stop.
		int stops = data.getDestinationStopTime().getStopSequence() - data.getOriginStopTime().getStopSequence() - 1;
		holder.stopsTv.setText(App.getContext().getString(R.string.stops, stops));

		int[] minuteAndHourDifference = TimeHelper.getMinuteAndHourDifference(
				data.getOriginStopTime().getDepartureTime(),
				data.getDestinationStopTime().getArrivalTime()
		);
		// Index 1 goes to the first format argument and index 0 to the second, matching the
		// placeholder order of the duration string.
		holder.durationTv.setText(App.getContext().getString(
				R.string.duration,
				minuteAndHourDifference[1],
				minuteAndHourDifference[0]
		));

		Date date = new Date();
		String today = TimeHelper.sdfDate.format(date);

		// Trains on any date other than today are always bookable. The comparison is exact string
		// equality against today formatted with sdfDate.
		if (!data.getTrainDate().equals(today)) {
			holder.availableTv.setVisibility(View.VISIBLE);
			holder.cardView.setClickable(true);
		} else {
			// Compares time strings lexically, which matches time order only when both use the
			// same zero-padded format. For example, with a cutoff of 10:30 (now plus 30 minutes),
			// a 10:31 departure is bookable and a 10:30 one is not.
			if (data.getOriginStopTime().getDepartureTime().compareTo(TimeHelper.addMinutes(TimeHelper.sdfTime.format(date), 30)) > 0) {
				holder.availableTv.setVisibility(View.VISIBLE);

				holder.cardView.setClickable(true);
			} else {
				holder.availableTv.setVisibility(View.GONE);

				holder.cardView.setClickable(false);
			}
		}

		// setClickable(false) above blocks taps even if an earlier bind left a listener on this
		// recycled card.
		if (holder.cardView.isClickable()) {
			holder.cardView.setOnClickListener(v -> {
				Activity activity = (Activity) v.getContext();
				// The train is handed over through this static field rather than Intent extras, so
				// it is set before the activity starts.
				BookingHelper.selectedTrain = data;
				activity.startActivity(new Intent(v.getContext(), BookingActivity.class));
				activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			});
		}
	}

	@Override
	public int getItemCount() {
		return resultList.size();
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
		}
	}
}
