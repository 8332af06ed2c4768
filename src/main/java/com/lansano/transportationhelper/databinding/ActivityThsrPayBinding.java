/*
 * Binds the activity_thsr_pay layout: a LinearLayout root with a toolbar and an included
 * content_web layout, which is wrapped in its own ContentWebBinding. bind checks the include
 * first, then the toolbar, and throws a NullPointerException with the resource name of the first
 * one that is absent.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.transportationhelper.R;

public final class ActivityThsrPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentWebBinding contentWeb;

  @NonNull
  public final Toolbar toolbar;

  private ActivityThsrPayBinding(@NonNull LinearLayout rootView,
      @NonNull ContentWebBinding contentWeb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentWeb = contentWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThsrPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThsrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the view handed to bind is the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_thsr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThsrPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentWeb;
      // This id belongs to the include, so the found view is the content_web root. Its progress
      // bar and web view are checked by the nested ContentWebBinding.bind, which throws for them
      // itself.
      View contentWeb = ViewBindings.findChildViewById(rootView, id);
      if (contentWeb == null) {
        break missingId;
      }
      ContentWebBinding binding_contentWeb = ContentWebBinding.bind(contentWeb);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityThsrPayBinding((LinearLayout) rootView, binding_contentWeb, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
