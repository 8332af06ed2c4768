/*
 * Binds the views of the fragment_home layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each of the nine child views by ID in a fixed order, and only when all are present does it
 * hand them, with the root, to the private constructor. A missing view ends the search at once
 * with a NullPointerException naming that ID, so a constructed binding never holds a null field.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lansano.transportationhelper.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts its argument to
   * ConstraintLayout after all lookups succeed, so a layout with another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled only from a lookup that bind has already checked for null,
   * so none of them is null once the binding exists.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialButton arriveStationBtn;

  @NonNull
  public final TextView comingTrainText;

  @NonNull
  public final MaterialButton departDateBtn;

  @NonNull
  public final MaterialButton departStationBtn;

  @NonNull
  public final MaterialButton departTimeBtn;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final RecyclerView upcomingTrainView;

  /**
   * Private, so instances come only from bind, which passes views that have already been checked,
   * in the same order as the fields.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull MaterialButton arriveStationBtn,
      @NonNull TextView comingTrainText, @NonNull MaterialButton departDateBtn,
      @NonNull MaterialButton departStationBtn, @NonNull MaterialButton departTimeBtn,
      @NonNull MaterialCardView mainCard, @NonNull MaterialButton searchBtn,
      @NonNull RecyclerView upcomingTrainView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.arriveStationBtn = arriveStationBtn;
    this.comingTrainText = comingTrainText;
    this.departDateBtn = departDateBtn;
    this.departStationBtn = departStationBtn;
    this.departTimeBtn = departTimeBtn;
    this.mainCard = mainCard;
    this.searchBtn = searchBtn;
    this.upcomingTrainView = upcomingTrainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attach is false,
    // so the returned View is the layout's own root rather than the parent. When attachToParent is
    // true the root is added by addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the missing view's ID. Example: if departDateBtn is absent, the first three
    // lookups succeed, the fourth sets id to R.id.departDateBtn and breaks, and the exception
    // names that ID.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches the root's descendants, not the root itself, so a view's
      // nesting depth in the layout does not matter.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.arriveStationBtn;
      MaterialButton arriveStationBtn = ViewBindings.findChildViewById(rootView, id);
      if (arriveStationBtn == null) {
        break missingId;
      }

      id = R.id.comingTrainText;
      TextView comingTrainText = ViewBindings.findChildViewById(rootView, id);
      if (comingTrainText == null) {
        break missingId;
      }

      id = R.id.departDateBtn;
      MaterialButton departDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (departDateBtn == null) {
        break missingId;
      }

      id = R.id.departStationBtn;
      MaterialButton departStationBtn = ViewBindings.findChildViewById(rootView, id);
      if (departStationBtn == null) {
        break missingId;
      }

      id = R.id.departTimeBtn;
      MaterialButton departTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (departTimeBtn == null) {
        break missingId;
      }

      id = R.id.mainCard;
      MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.upcomingTrainView;
      RecyclerView upcomingTrainView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTrainView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adContainer, arriveStationBtn,
          comingTrainText, departDateBtn, departStationBtn, departTimeBtn, mainCard, searchBtn,
          upcomingTrainView);
    }
    // getResourceName yields the full package:type/entry name, so the message ends with something
    // like id/departDateBtn rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
