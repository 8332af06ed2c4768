/*
 * Binds the views of the fragment_other layout, whose root is a ScrollView, to typed fields. Both
 * inflate overloads create the view tree and pass its root to bind. bind looks up twenty child
 * views by ID in a fixed order: the ad container, four card views, four image views and eleven
 * text views. Only when every lookup succeeds does it call the private constructor; the first
 * missing view stops the search and raises a NullPointerException naming that ID, so no binding
 * with a null field is built.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansano.transportationhelper.R;

public final class FragmentOtherBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot. bind casts its argument to ScrollView only after all
   * lookups, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, assigned once in the constructor from a lookup that bind has
   * checked for null.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The card, image and text fields share the suffixes advise, review, share and thsrc. bind looks
   * up all cards, then all images, then all texts, so which view is reported first on failure
   * follows type before suffix.
   */
  @NonNull
  public final MaterialCardView cvAdvise;

  @NonNull
  public final MaterialCardView cvReview;

  @NonNull
  public final MaterialCardView cvShare;

  @NonNull
  public final MaterialCardView cvThsrc;

  @NonNull
  public final ImageView ivAdvise;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThsrc;

  /**
   * Most suffixes have a plain text view and a matching Content view; tvPolicy is paired with
   * tvPolicyTitle instead, and tvVersion has no partner.
   */
  @NonNull
  public final TextView tvAdvise;

  @NonNull
  public final TextView tvAdviseContent;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvThsrc;

  @NonNull
  public final TextView tvThsrcContent;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind; its twenty-one parameters follow the field order,
   * with the root first.
   */
  private FragmentOtherBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull MaterialCardView cvAdvise, @NonNull MaterialCardView cvReview,
      @NonNull MaterialCardView cvShare, @NonNull MaterialCardView cvThsrc,
      @NonNull ImageView ivAdvise, @NonNull ImageView ivReview, @NonNull ImageView ivShare,
      @NonNull ImageView ivThsrc, @NonNull TextView tvAdvise, @NonNull TextView tvAdviseContent,
      @NonNull TextView tvPolicy, @NonNull TextView tvPolicyTitle, @NonNull TextView tvReview,
      @NonNull TextView tvReviewContent, @NonNull TextView tvShare, @NonNull TextView tvShareContent,
      @NonNull TextView tvThsrc, @NonNull TextView tvThsrcContent, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cvAdvise = cvAdvise;
    this.cvReview = cvReview;
    this.cvShare = cvShare;
    this.cvThsrc = cvThsrc;
    this.ivAdvise = ivAdvise;
    this.ivReview = ivReview;
    this.ivShare = ivShare;
    this.ivThsrc = ivThsrc;
    this.tvAdvise = tvAdvise;
    this.tvAdviseContent = tvAdviseContent;
    this.tvPolicy = tvPolicy;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvReview = tvReview;
    this.tvReviewContent = tvReviewContent;
    this.tvShare = tvShare;
    this.tvShareContent = tvShareContent;
    this.tvThsrc = tvThsrc;
    this.tvThsrcContent = tvThsrcContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view separately keeps root pointing at the
    // layout's own root, which bind needs; asking LayoutInflater to attach would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If cv_share is absent, adContainer, cv_advise and cv_review are found, id becomes
    // R.id.cv_share, and the break skips straight to the error path, so no later lookup runs and
    // the message names cv_share.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The IDs here use snake_case while the fields use camelCase, so an error message shows the
      // resource name, such as cv_advise, not the field name cvAdvise.
      id = R.id.cv_advise;
      MaterialCardView cvAdvise = ViewBindings.findChildViewById(rootView, id);
      if (cvAdvise == null) {
        break missingId;
      }

      id = R.id.cv_review;
      MaterialCardView cvReview = ViewBindings.findChildViewById(rootView, id);
      if (cvReview == null) {
        break missingId;
      }

      id = R.id.cv_share;
      MaterialCardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.cv_thsrc;
      MaterialCardView cvThsrc = ViewBindings.findChildViewById(rootView, id);
      if (cvThsrc == null) {
        break missingId;
      }

      id = R.id.iv_advise;
      ImageView ivAdvise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvise == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thsrc;
      ImageView ivThsrc = ViewBindings.findChildViewById(rootView, id);
      if (ivThsrc == null) {
        break missingId;
      }

      id = R.id.tv_advise;
      TextView tvAdvise = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvise == null) {
        break missingId;
      }

      id = R.id.tv_advise_content;
      TextView tvAdviseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseContent == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_content;
      TextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_thsrc;
      TextView tvThsrc = ViewBindings.findChildViewById(rootView, id);
      if (tvThsrc == null) {
        break missingId;
      }

      id = R.id.tv_thsrc_content;
      TextView tvThsrcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThsrcContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views.
      return new FragmentOtherBinding((ScrollView) rootView, adContainer, cvAdvise, cvReview,
          cvShare, cvThsrc, ivAdvise, ivReview, ivShare, ivThsrc, tvAdvise, tvAdviseContent,
          tvPolicy, tvPolicyTitle, tvReview, tvReviewContent, tvShare, tvShareContent, tvThsrc,
          tvThsrcContent, tvVersion);
    }
    // getResourceName returns the package:type/entry form, so the message for a missing version
    // view ends in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
