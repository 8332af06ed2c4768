/*
 * Binds the fragment_thsr_ticket layout's two child views, a text view and a RecyclerView under a
 * ConstraintLayout root, to typed fields. The inflate overloads build the tree and hand its root
 * to bind. bind looks up noItemTextview and then recyclerView, and builds the binding only if both
 * exist; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.transportationhelper.R;

public final class FragmentThsrTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noItemTextview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so a binding exists only after bind has found both child views.
   */
  private FragmentThsrTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noItemTextview, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noItemTextview = noItemTextview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThsrTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThsrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is the layout root rather than the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_thsr_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThsrTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If noItemTextview exists but recyclerView does not, id holds R.id.recyclerView at the break,
    // and the message names recyclerView.
    missingId: {
      id = R.id.noItemTextview;
      TextView noItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (noItemTextview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups, so a root of another type
      // fails here with ClassCastException.
      return new FragmentThsrTicketBinding((ConstraintLayout) rootView, noItemTextview,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
