/*
 * Wraps one inflated item_thsr_result layout and exposes its ten child views as final fields, so
 * callers can fill in a row without searching the view tree again. Both inflate overloads end in
 * bind. bind looks up every child ID under the root and stops at the first one that is absent;
 * only when all are present does it call the private constructor. As a result, every instance that
 * is returned has all fields set. The class keeps no state beyond these references.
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

public final class ItemThsrResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveStationTextView;

  @NonNull
  public final TextView arriveTimeTextView;

  @NonNull
  public final TextView availableTextView;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final TextView departStationTextView;

  @NonNull
  public final TextView departTimeTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView stopsTextView;

  @NonNull
  public final TextView trainNoTextView;

  @NonNull
  public final View wayView;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * view for null. Parameters follow the same name-sorted order as the fields and the lookups in
   * bind, so a new view has to be added at the same position in all of them.
   */
  private ItemThsrResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveStationTextView, @NonNull TextView arriveTimeTextView,
      @NonNull TextView availableTextView, @NonNull MaterialCardView containerCard,
      @NonNull TextView departStationTextView, @NonNull TextView departTimeTextView,
      @NonNull TextView durationTextView, @NonNull TextView stopsTextView,
      @NonNull TextView trainNoTextView, @NonNull View wayView) {
    this.rootView = rootView;
    this.arriveStationTextView = arriveStationTextView;
    this.arriveTimeTextView = arriveTimeTextView;
    this.availableTextView = availableTextView;
    this.containerCard = containerCard;
    this.departStationTextView = departStationTextView;
    this.departTimeTextView = departTimeTextView;
    this.durationTextView = durationTextView;
    this.stopsTextView = stopsTextView;
    this.trainNoTextView = trainNoTextView;
    this.wayView = wayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params written on the layout's root are not applied and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemThsrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThsrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root;
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_thsr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThsrResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the ID that was not
    // found, and control falls through to the throw after the block.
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

      id = R.id.availableTextView;
      TextView availableTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTextView == null) {
        break missingId;
      }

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

      id = R.id.trainNoTextView;
      TextView trainNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainNoTextView == null) {
        break missingId;
      }

      id = R.id.wayView;
      View wayView = ViewBindings.findChildViewById(rootView, id);
      if (wayView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when every child ID is found.
      return new ItemThsrResultBinding((ConstraintLayout) rootView, arriveStationTextView,
          arriveTimeTextView, availableTextView, containerCard, departStationTextView,
          departTimeTextView, durationTextView, stopsTextView, trainNoTextView, wayView);
    }
    // Reached only through a break; the message names the resource, e.g. "Missing required view
    // with ID: com.lansano.transportationhelper:id/wayView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
