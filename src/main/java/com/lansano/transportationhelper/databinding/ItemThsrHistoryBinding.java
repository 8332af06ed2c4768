/*
 * Binds the item_thsr_history layout to typed fields: a ConstraintLayout root, one card, nine text
 * views and one plain View. Either inflate overload creates the tree and passes its root to bind.
 * bind looks up the eleven child views in a fixed order and builds the binding only when none is
 * missing. The first absent view stops the lookup and raises a NullPointerException carrying that
 * ID's resource name, so every public field of a constructed binding refers to a found view.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansano.transportationhelper.R;

public final class ItemThsrHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout after the lookups, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are set once by the constructor and never reassigned, and bind has checked
   * each for null beforehand.
   */
  @NonNull
  public final TextView arriveStationTextView;

  @NonNull
  public final TextView arriveTimeTextView;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final TextView departStationTextView;

  @NonNull
  public final TextView departTimeTextView;

  @NonNull
  public final TextView detailTextview;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView stopsTextView;

  @NonNull
  public final TextView ticketNoTextView;

  @NonNull
  public final TextView trainNoTextView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and widget-specific methods
   * need a cast.
   */
  @NonNull
  public final View wayView;

  /**
   * Private, so instances come only from bind, which passes the eleven checked views after the
   * root in field order.
   */
  private ItemThsrHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveStationTextView, @NonNull TextView arriveTimeTextView,
      @NonNull MaterialCardView containerCard, @NonNull TextView departStationTextView,
      @NonNull TextView departTimeTextView, @NonNull TextView detailTextview,
      @NonNull TextView durationTextView, @NonNull TextView stopsTextView,
      @NonNull TextView ticketNoTextView, @NonNull TextView trainNoTextView, @NonNull View wayView) {
    this.rootView = rootView;
    this.arriveStationTextView = arriveStationTextView;
    this.arriveTimeTextView = arriveTimeTextView;
    this.containerCard = containerCard;
    this.departStationTextView = departStationTextView;
    this.departTimeTextView = departTimeTextView;
    this.detailTextview = detailTextview;
    this.durationTextView = durationTextView;
    this.stopsTextView = stopsTextView;
    this.ticketNoTextView = ticketNoTextView;
    this.trainNoTextView = trainNoTextView;
    this.wayView = wayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static ItemThsrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThsrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is the layout's own root, which bind needs. When
    // attachToParent is true the root is added by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_thsr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThsrHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If stopsTextView is absent, the first seven lookups succeed, id becomes R.id.stopsTextView,
    // and the break skips the remaining three lookups and the constructor, so the message names
    // stopsTextView.
    missingId: {
      id = R.id.arriveStationTextView;
      TextView arriveStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (arriveStationTextView == null) {
        break missingId;
      }

      id = R.id.arriveTimeTextView;
      TextView arriveTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeTextView == null) {
        break missingId;
      }

      // The card is found like the text views: the search covers all descendants of the root, so
      // its nesting in the layout does not affect the lookup.
      id = R.id.containerCard;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.departStationTextView;
      TextView departStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (departStationTextView == null) {
        break missingId;
      }

      id = R.id.departTimeTextView;
      TextView departTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (departTimeTextView == null) {
        break missingId;
      }

      id = R.id.detailTextview;
      TextView detailTextview = ViewBindings.findChildViewById(rootView, id);
      if (detailTextview == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.stopsTextView;
      TextView stopsTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopsTextView == null) {
        break missingId;
      }

      id = R.id.ticketNoTextView;
      TextView ticketNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTextView == null) {
        break missingId;
      }

      id = R.id.trainNoTextView;
      TextView trainNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainNoTextView == null) {
        break missingId;
      }

      id = R.id.wayView;
      // The lookup returns View here, so any widget type under this ID passes the null check.
      View wayView = ViewBindings.findChildViewById(rootView, id);
      if (wayView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views.
      return new ItemThsrHistoryBinding((ConstraintLayout) rootView, arriveStationTextView,
          arriveTimeTextView, containerCard, departStationTextView, departTimeTextView,
          detailTextview, durationTextView, stopsTextView, ticketNoTextView, trainNoTextView,
          wayView);
    }
    // getResourceName gives the package:type/entry name for the ID recorded just before the break,
    // so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
