/*
 * Binds the item_search_date layout, a ConstraintLayout holding a card and two text views, to
 * typed fields. Either inflate overload creates the tree and passes its root to bind, which looks
 * up containerCard, dayTextView and weekdayTextView in that order. The first view that is absent
 * raises a NullPointerException naming its ID, and only a full set reaches the private
 * constructor.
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

public final class ItemSearchDateBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the given view to ConstraintLayout, binding a view of
   * another type fails with ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from a lookup that bind checked for null, as are the two text view fields.
   */
  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView weekdayTextView;

  private ItemSearchDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerCard, @NonNull TextView dayTextView,
      @NonNull TextView weekdayTextView) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.dayTextView = dayTextView;
    this.weekdayTextView = weekdayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is this layout's root; when attachToParent is true,
    // addView attaches it instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With dayTextView absent, containerCard is found, id is set to R.id.dayTextView, and the
    // break sends control to the error path, so weekdayTextView is never searched.
    missingId: {
      id = R.id.containerCard;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.weekdayTextView;
      TextView weekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTextView == null) {
        break missingId;
      }

      return new ItemSearchDateBinding((ConstraintLayout) rootView, containerCard, dayTextView,
          weekdayTextView);
    }
    // The resource name in package:type/entry form makes the message identify the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
