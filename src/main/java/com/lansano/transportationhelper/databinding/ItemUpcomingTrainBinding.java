/*
 * Holds typed references to the nineteen child views of the item_upcoming_train layout, under a
 * ConstraintLayout root. Seventeen of these are TextViews; the other two are a MaterialCardView
 * and a plain View. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each ID in a fixed order and passes the results to the private constructor only if none
 * is null. A single absent view makes bind throw, so no instance exists with a missing field. Each
 * instance belongs to one inflated root and shares nothing with other instances.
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

public final class ItemUpcomingTrainBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, so callers can use
   * layout-specific APIs without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView banqiaoTextView;

  @NonNull
  public final TextView changhuaTextView;

  @NonNull
  public final TextView chiayiTextView;

  /**
   * One of only two fields that are not TextViews; bind asks findChildViewById for a
   * MaterialCardView here, and the cast happens inside that generic call.
   */
  @NonNull
  public final MaterialCardView containerCard;

  /**
   * Declared as a plain View, so any widget type carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView hsinchuTextView;

  @NonNull
  public final TextView miaoliTextView;

  @NonNull
  public final TextView minLaterTextView;

  @NonNull
  public final TextView minTextView;

  @NonNull
  public final TextView nangangTextView;

  @NonNull
  public final TextView taichungTextView;

  @NonNull
  public final TextView tainanTextView;

  @NonNull
  public final TextView taipeiTextView;

  @NonNull
  public final TextView taoyuanTextView;

  @NonNull
  public final TextView trainNoTextView;

  @NonNull
  public final TextView trainTimeTextView;

  @NonNull
  public final TextView wayTextView;

  @NonNull
  public final TextView yunlinTextView;

  @NonNull
  public final TextView zuoyingTextView;

  /**
   * Arguments arrive in the order bind finds them, which is ASCII order of the field names. This
   * is why minLaterTextView comes before minTextView: 'L' sorts before 'T'. Adding a view means
   * inserting it at the matching spot in the fields, this list, the lookups and the constructor
   * call in bind.
   */
  private ItemUpcomingTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView banqiaoTextView, @NonNull TextView changhuaTextView,
      @NonNull TextView chiayiTextView, @NonNull MaterialCardView containerCard,
      @NonNull View divider, @NonNull TextView hsinchuTextView, @NonNull TextView miaoliTextView,
      @NonNull TextView minLaterTextView, @NonNull TextView minTextView,
      @NonNull TextView nangangTextView, @NonNull TextView taichungTextView,
      @NonNull TextView tainanTextView, @NonNull TextView taipeiTextView,
      @NonNull TextView taoyuanTextView, @NonNull TextView trainNoTextView,
      @NonNull TextView trainTimeTextView, @NonNull TextView wayTextView,
      @NonNull TextView yunlinTextView, @NonNull TextView zuoyingTextView) {
    this.rootView = rootView;
    this.banqiaoTextView = banqiaoTextView;
    this.changhuaTextView = changhuaTextView;
    this.chiayiTextView = chiayiTextView;
    this.containerCard = containerCard;
    this.divider = divider;
    this.hsinchuTextView = hsinchuTextView;
    this.miaoliTextView = miaoliTextView;
    this.minLaterTextView = minLaterTextView;
    this.minTextView = minTextView;
    this.nangangTextView = nangangTextView;
    this.taichungTextView = taichungTextView;
    this.tainanTextView = tainanTextView;
    this.taipeiTextView = taipeiTextView;
    this.taoyuanTextView = taoyuanTextView;
    this.trainNoTextView = trainNoTextView;
    this.trainTimeTextView = trainTimeTextView;
    this.wayTextView = wayTextView;
    this.yunlinTextView = yunlinTextView;
    this.zuoyingTextView = zuoyingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container, and the layout's own root
   * layout attributes are dropped; use the three-argument form when the final parent is known.
   */
  @NonNull
  public static ItemUpcomingTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps inflate returning the
    // item's own root, not the parent, which bind needs in order to find the children.
    View root = inflater.inflate(R.layout.item_upcoming_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, so when several views are missing, only the first in this
    // order is reported. For example, if both taipeiTextView and yunlinTextView are absent, the
    // error names taipeiTextView.
    missingId: {
      id = R.id.banqiaoTextView;
      TextView banqiaoTextView = ViewBindings.findChildViewById(rootView, id);
      if (banqiaoTextView == null) {
        break missingId;
      }

      id = R.id.changhuaTextView;
      TextView changhuaTextView = ViewBindings.findChildViewById(rootView, id);
      if (changhuaTextView == null) {
        break missingId;
      }

      id = R.id.chiayiTextView;
      TextView chiayiTextView = ViewBindings.findChildViewById(rootView, id);
      if (chiayiTextView == null) {
        break missingId;
      }

      id = R.id.containerCard;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hsinchuTextView;
      TextView hsinchuTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsinchuTextView == null) {
        break missingId;
      }

      id = R.id.miaoliTextView;
      TextView miaoliTextView = ViewBindings.findChildViewById(rootView, id);
      if (miaoliTextView == null) {
        break missingId;
      }

      id = R.id.minLaterTextView;
      TextView minLaterTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLaterTextView == null) {
        break missingId;
      }

      id = R.id.minTextView;
      TextView minTextView = ViewBindings.findChildViewById(rootView, id);
      if (minTextView == null) {
        break missingId;
      }

      id = R.id.nangangTextView;
      TextView nangangTextView = ViewBindings.findChildViewById(rootView, id);
      if (nangangTextView == null) {
        break missingId;
      }

      id = R.id.taichungTextView;
      TextView taichungTextView = ViewBindings.findChildViewById(rootView, id);
      if (taichungTextView == null) {
        break missingId;
      }

      id = R.id.tainanTextView;
      TextView tainanTextView = ViewBindings.findChildViewById(rootView, id);
      if (tainanTextView == null) {
        break missingId;
      }

      id = R.id.taipeiTextView;
      TextView taipeiTextView = ViewBindings.findChildViewById(rootView, id);
      if (taipeiTextView == null) {
        break missingId;
      }

      id = R.id.taoyuanTextView;
      TextView taoyuanTextView = ViewBindings.findChildViewById(rootView, id);
      if (taoyuanTextView == null) {
        break missingId;
      }

      id = R.id.trainNoTextView;
      TextView trainNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainNoTextView == null) {
        break missingId;
      }

      id = R.id.trainTimeTextView;
      TextView trainTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainTimeTextView == null) {
        break missingId;
      }

      id = R.id.wayTextView;
      TextView wayTextView = ViewBindings.findChildViewById(rootView, id);
      if (wayTextView == null) {
        break missingId;
      }

      id = R.id.yunlinTextView;
      TextView yunlinTextView = ViewBindings.findChildViewById(rootView, id);
      if (yunlinTextView == null) {
        break missingId;
      }

      id = R.id.zuoyingTextView;
      TextView zuoyingTextView = ViewBindings.findChildViewById(rootView, id);
      if (zuoyingTextView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast fails with ClassCastException if
      // rootView is some other type of view.
      return new ItemUpcomingTrainBinding((ConstraintLayout) rootView, banqiaoTextView,
          changhuaTextView, chiayiTextView, containerCard, divider, hsinchuTextView,
          miaoliTextView, minLaterTextView, minTextView, nangangTextView, taichungTextView,
          tainanTextView, taipeiTextView, taoyuanTextView, trainNoTextView, trainTimeTextView,
          wayTextView, yunlinTextView, zuoyingTextView);
    }
    // id still holds the last ID tried, which is the missing one, e.g.
    // "com.lansano.transportationhelper:id/zuoyingTextView" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that bind a layout lacking any of these IDs get this exception at bind time, not a
    // later NullPointerException when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
