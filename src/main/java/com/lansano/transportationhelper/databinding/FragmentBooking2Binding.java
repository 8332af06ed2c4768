/*
 * Looks up the nine views of the fragment_booking2 layout, eight TextViews and one Button, and
 * holds them with the layout's ScrollView root. Both inflate overloads funnel into bind. bind
 * checks each id in turn and either returns an object whose fields are all set or throws, naming
 * the first id that was not found.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.transportationhelper.R;

public final class FragmentBooking2Binding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; it is the view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView heartTextview;

  @NonNull
  public final TextView kidTextview;

  @NonNull
  public final TextView normalTextview;

  @NonNull
  public final TextView oldTextview;

  @NonNull
  public final TextView studentTextview;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView ticketPriceTextview;

  @NonNull
  public final TextView ticketPriceTitle;

  @NonNull
  public final TextView trainClassTextview;

  /**
   * Private; bind calls it only after all nine lookups succeed, so it needs no checks of its own.
   */
  private FragmentBooking2Binding(@NonNull ScrollView rootView, @NonNull TextView heartTextview,
      @NonNull TextView kidTextview, @NonNull TextView normalTextview, @NonNull TextView oldTextview,
      @NonNull TextView studentTextview, @NonNull Button submitBtn,
      @NonNull TextView ticketPriceTextview, @NonNull TextView ticketPriceTitle,
      @NonNull TextView trainClassTextview) {
    this.rootView = rootView;
    this.heartTextview = heartTextview;
    this.kidTextview = kidTextview;
    this.normalTextview = normalTextview;
    this.oldTextview = oldTextview;
    this.studentTextview = studentTextview;
    this.submitBtn = submitBtn;
    this.ticketPriceTextview = ticketPriceTextview;
    this.ticketPriceTitle = ticketPriceTitle;
    this.trainClassTextview = trainClassTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and gets no LayoutParams from a container.
   */
  @NonNull
  public static FragmentBooking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind needs.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_booking2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooking2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A break leaves the block with id set to the lookup that failed. The return inside the block
    // means code after it runs only on a break.
    missingId: {
      id = R.id.heartTextview;
      // findChildViewById returns null if nothing below the root has this id, or if the root is
      // not a ViewGroup.
      TextView heartTextview = ViewBindings.findChildViewById(rootView, id);
      if (heartTextview == null) {
        break missingId;
      }

      id = R.id.kidTextview;
      TextView kidTextview = ViewBindings.findChildViewById(rootView, id);
      if (kidTextview == null) {
        break missingId;
      }

      id = R.id.normalTextview;
      TextView normalTextview = ViewBindings.findChildViewById(rootView, id);
      if (normalTextview == null) {
        break missingId;
      }

      id = R.id.oldTextview;
      TextView oldTextview = ViewBindings.findChildViewById(rootView, id);
      if (oldTextview == null) {
        break missingId;
      }

      id = R.id.studentTextview;
      TextView studentTextview = ViewBindings.findChildViewById(rootView, id);
      if (studentTextview == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.ticketPriceTextview;
      TextView ticketPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTextview == null) {
        break missingId;
      }

      id = R.id.ticketPriceTitle;
      TextView ticketPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTitle == null) {
        break missingId;
      }

      id = R.id.trainClassTextview;
      TextView trainClassTextview = ViewBindings.findChildViewById(rootView, id);
      if (trainClassTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new FragmentBooking2Binding((ScrollView) rootView, heartTextview, kidTextview,
          normalTextview, oldTextview, studentTextview, submitBtn, ticketPriceTextview,
          ticketPriceTitle, trainClassTextview);
    }
    // getResourceName gives "package:type/entry", so a missing kidTextview yields "Missing
    // required view with ID: com.lansano.transportationhelper:id/kidTextview". An id unknown to
    // these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
