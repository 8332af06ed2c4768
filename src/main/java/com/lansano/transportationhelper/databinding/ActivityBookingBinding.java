/*
 * Holds direct references to the views of the activity_booking layout: a LinearLayout root with
 * nine required child views. A binding comes either from inflate, which inflates the layout and
 * then calls bind, or from bind on a view that is already inflated. bind looks up each child by id
 * in a fixed order. It throws a NullPointerException naming the first id it cannot find, so every
 * public field is non-null once a binding exists.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.transportationhelper.R;

/**
 * The fields are final and the constructor is private, so the only way to get a binding is through
 * inflate or bind, and both check every view.
 */
public final class ActivityBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arriveStationTextView;

  @NonNull
  public final TextView arriveTimeTextView;

  @NonNull
  public final TextView departStationTextView;

  @NonNull
  public final TextView departTimeTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView stopsTextView;

  @NonNull
  public final TextView trainNoTextView;

  @NonNull
  public final WebView webView;

  private ActivityBookingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arriveStationTextView, @NonNull TextView arriveTimeTextView,
      @NonNull TextView departStationTextView, @NonNull TextView departTimeTextView,
      @NonNull TextView durationTextView, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView stopsTextView, @NonNull TextView trainNoTextView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.arriveStationTextView = arriveStationTextView;
    this.arriveTimeTextView = arriveTimeTextView;
    this.departStationTextView = departStationTextView;
    this.departTimeTextView = departTimeTextView;
    this.durationTextView = durationTextView;
    this.fragmentContainer = fragmentContainer;
    this.stopsTextView = stopsTextView;
    this.trainNoTextView = trainNoTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand. This keeps the
   * returned view the layout's own root rather than the parent, and bind needs that root. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside runs only
    // when all nine views are found.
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

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityBookingBinding((LinearLayout) rootView, arriveStationTextView,
          arriveTimeTextView, departStationTextView, departTimeTextView, durationTextView,
          fragmentContainer, stopsTextView, trainNoTextView, webView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
