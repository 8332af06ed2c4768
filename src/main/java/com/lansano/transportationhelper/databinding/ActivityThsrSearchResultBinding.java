/*
 * Binds the activity_thsr_search_result layout: a LinearLayout root with a back button, two
 * RecyclerViews for dates and results, and four price TextViews. inflate inflates the layout and
 * delegates to bind. bind looks up the seven children by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing, so every public field is non-null
 * once a binding exists.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lansano.transportationhelper.R;

/**
 * The fields are final and the constructor is private, so a binding cannot be created with any of
 * these views absent.
 */
public final class ActivityThsrSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final TextView businessPriceTextView;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TextView earlybirdPriceTextView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView standardPriceTextView;

  @NonNull
  public final TextView studentPriceTextView;

  private ActivityThsrSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backBtn, @NonNull TextView businessPriceTextView,
      @NonNull RecyclerView dateRecyclerView, @NonNull TextView earlybirdPriceTextView,
      @NonNull RecyclerView resultRecyclerView, @NonNull TextView standardPriceTextView,
      @NonNull TextView studentPriceTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.businessPriceTextView = businessPriceTextView;
    this.dateRecyclerView = dateRecyclerView;
    this.earlybirdPriceTextView = earlybirdPriceTextView;
    this.resultRecyclerView = resultRecyclerView;
    this.standardPriceTextView = standardPriceTextView;
    this.studentPriceTextView = studentPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThsrSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThsrSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards. This
    // keeps the returned view the layout root rather than parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_thsr_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThsrSearchResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before each lookup, so after a break it
    // still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means all
    // seven views were found.
    missingId: {
      id = R.id.backBtn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.businessPriceTextView;
      TextView businessPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessPriceTextView == null) {
        break missingId;
      }

      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.earlybirdPriceTextView;
      TextView earlybirdPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (earlybirdPriceTextView == null) {
        break missingId;
      }

      id = R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.standardPriceTextView;
      TextView standardPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (standardPriceTextView == null) {
        break missingId;
      }

      id = R.id.studentPriceTextView;
      TextView studentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentPriceTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityThsrSearchResultBinding((LinearLayout) rootView, backBtn,
          businessPriceTextView, dateRecyclerView, earlybirdPriceTextView, resultRecyclerView,
          standardPriceTextView, studentPriceTextView);
    }
    // The numeric id is turned into its full resource name so that the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
