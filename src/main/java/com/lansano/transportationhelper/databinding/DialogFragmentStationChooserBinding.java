/*
 * Looks up twelve MaterialButtons in the dialog_fragment_station_chooser layout and holds them,
 * together with the layout's LinearLayout root, in one object. Both inflate overloads end in bind,
 * and bind can also be called on a view that is already inflated. bind resolves the ids in a fixed
 * order and builds the object only if every lookup returns a view, so every public field of a
 * returned instance is set. The first failed lookup instead ends in an exception that names the
 * missing id.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lansano.transportationhelper.R;

public final class DialogFragmentStationChooserBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is assigned once, in the constructor, and only from a lookup in bind that
   * returned a view.
   */
  @NonNull
  public final MaterialButton banqiaoBtn;

  @NonNull
  public final MaterialButton changhuaBtn;

  @NonNull
  public final MaterialButton chiayiBtn;

  @NonNull
  public final MaterialButton hsinchuBtn;

  @NonNull
  public final MaterialButton miaoliBtn;

  @NonNull
  public final MaterialButton nangangBtn;

  @NonNull
  public final MaterialButton taichungBtn;

  @NonNull
  public final MaterialButton tainanBtn;

  @NonNull
  public final MaterialButton taipeiBtn;

  @NonNull
  public final MaterialButton taoyuanBtn;

  @NonNull
  public final MaterialButton yunlinBtn;

  @NonNull
  public final MaterialButton zuoyingBtn;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores the references
   * as given and relies on bind's null checks.
   */
  private DialogFragmentStationChooserBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton banqiaoBtn, @NonNull MaterialButton changhuaBtn,
      @NonNull MaterialButton chiayiBtn, @NonNull MaterialButton hsinchuBtn,
      @NonNull MaterialButton miaoliBtn, @NonNull MaterialButton nangangBtn,
      @NonNull MaterialButton taichungBtn, @NonNull MaterialButton tainanBtn,
      @NonNull MaterialButton taipeiBtn, @NonNull MaterialButton taoyuanBtn,
      @NonNull MaterialButton yunlinBtn, @NonNull MaterialButton zuoyingBtn) {
    this.rootView = rootView;
    this.banqiaoBtn = banqiaoBtn;
    this.changhuaBtn = changhuaBtn;
    this.chiayiBtn = chiayiBtn;
    this.hsinchuBtn = hsinchuBtn;
    this.miaoliBtn = miaoliBtn;
    this.nangangBtn = nangangBtn;
    this.taichungBtn = taichungBtn;
    this.tainanBtn = tainanBtn;
    this.taipeiBtn = taipeiBtn;
    this.taoyuanBtn = taoyuanBtn;
    this.yunlinBtn = yunlinBtn;
    this.zuoyingBtn = zuoyingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and LayoutInflater applies no
   * parent LayoutParams to it; the caller must place getRoot() in a view tree itself.
   */
  @NonNull
  public static DialogFragmentStationChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentStationChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind needs; a given parent still supplies LayoutParams. Attaching
    // is then done here, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_fragment_station_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStationChooserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Ids are looked up in declaration order, and that order decides which id is reported: if
    // chiayiBtn and taipeiBtn are both absent, the break at chiayiBtn fires first and taipeiBtn is
    // never searched.
    missingId: {
      id = R.id.banqiaoBtn;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null if the root is not a ViewGroup; a match of another view type throws
      // ClassCastException on assignment.
      MaterialButton banqiaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (banqiaoBtn == null) {
        break missingId;
      }

      id = R.id.changhuaBtn;
      MaterialButton changhuaBtn = ViewBindings.findChildViewById(rootView, id);
      if (changhuaBtn == null) {
        break missingId;
      }

      id = R.id.chiayiBtn;
      MaterialButton chiayiBtn = ViewBindings.findChildViewById(rootView, id);
      if (chiayiBtn == null) {
        break missingId;
      }

      id = R.id.hsinchuBtn;
      MaterialButton hsinchuBtn = ViewBindings.findChildViewById(rootView, id);
      if (hsinchuBtn == null) {
        break missingId;
      }

      id = R.id.miaoliBtn;
      MaterialButton miaoliBtn = ViewBindings.findChildViewById(rootView, id);
      if (miaoliBtn == null) {
        break missingId;
      }

      id = R.id.nangangBtn;
      MaterialButton nangangBtn = ViewBindings.findChildViewById(rootView, id);
      if (nangangBtn == null) {
        break missingId;
      }

      id = R.id.taichungBtn;
      MaterialButton taichungBtn = ViewBindings.findChildViewById(rootView, id);
      if (taichungBtn == null) {
        break missingId;
      }

      id = R.id.tainanBtn;
      MaterialButton tainanBtn = ViewBindings.findChildViewById(rootView, id);
      if (tainanBtn == null) {
        break missingId;
      }

      id = R.id.taipeiBtn;
      MaterialButton taipeiBtn = ViewBindings.findChildViewById(rootView, id);
      if (taipeiBtn == null) {
        break missingId;
      }

      id = R.id.taoyuanBtn;
      MaterialButton taoyuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (taoyuanBtn == null) {
        break missingId;
      }

      id = R.id.yunlinBtn;
      MaterialButton yunlinBtn = ViewBindings.findChildViewById(rootView, id);
      if (yunlinBtn == null) {
        break missingId;
      }

      id = R.id.zuoyingBtn;
      MaterialButton zuoyingBtn = ViewBindings.findChildViewById(rootView, id);
      if (zuoyingBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new DialogFragmentStationChooserBinding((LinearLayout) rootView, banqiaoBtn,
          changhuaBtn, chiayiBtn, hsinchuBtn, miaoliBtn, nangangBtn, taichungBtn, tainanBtn,
          taipeiBtn, taoyuanBtn, yunlinBtn, zuoyingBtn);
    }
    // getResourceName yields "package:type/entry", so the message reads e.g. "Missing required
    // view with ID: com.lansano.transportationhelper:id/chiayiBtn". An id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
