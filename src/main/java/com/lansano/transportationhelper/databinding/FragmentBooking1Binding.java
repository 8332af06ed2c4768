/*
 * Binds the 27 views of the fragment_booking1 layout, whose root is a ScrollView, to typed fields.
 * These are six Buttons, two MaterialButtonToggleGroups, five NumberPickers, eight TextViews, four
 * TextInputLayouts, a MaterialCheckBox and an ImageView. Both inflate overloads produce the
 * layout's root and pass it to bind, which can also be called directly on an inflated view. bind
 * looks up each id in field declaration order and builds the object only when every lookup returns
 * a view, so no field of a returned instance is null. Otherwise it throws and names the first id
 * it failed to find.
 */
package com.lansano.transportationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.shawnlin.numberpicker.NumberPicker;
import com.lansano.transportationhelper.R;

public final class FragmentBooking1Binding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; bind casts whatever view it receives to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Button fields such as this accept any Button subclass in the layout, because the lookup's cast
   * only requires Button.
   */
  @NonNull
  public final Button businessBtn;

  /**
   * This refers to the TextInputLayout container, not its edit field; text is reached through
   * getEditText(), which Material allows to be null.
   */
  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextView heartAmountTitle;

  /**
   * The five NumberPicker fields use com.shawnlin.numberpicker.NumberPicker, not
   * android.widget.NumberPicker; a platform picker under one of these ids would throw
   * ClassCastException at lookup.
   */
  @NonNull
  public final NumberPicker heartNumberPicker;

  @NonNull
  public final TextView kidAmountTitle;

  @NonNull
  public final NumberPicker kidNumberPicker;

  @NonNull
  public final Button noneBtn;

  @NonNull
  public final TextView normalAmountTitle;

  @NonNull
  public final NumberPicker normalNumberPicker;

  @NonNull
  public final TextView oldAmountTitle;

  @NonNull
  public final NumberPicker oldNumberPicker;

  @NonNull
  public final TextInputLayout personalIdTextField;

  @NonNull
  public final TextInputLayout phoneTextField;

  /**
   * The toggle group fields refer to the group containers; their checked state is read from the
   * group.
   */
  @NonNull
  public final MaterialButtonToggleGroup seatPreferTB;

  @NonNull
  public final TextView seatPreferTitle;

  @NonNull
  public final Button sideBtn;

  @NonNull
  public final Button standardBtn;

  @NonNull
  public final TextView studentAmountTitle;

  @NonNull
  public final NumberPicker studentNumberPicker;

  @NonNull
  public final Button submitBtn;

  /**
   * Typed as MaterialCheckBox, so a plain CheckBox under this id would fail the lookup's cast.
   */
  @NonNull
  public final MaterialCheckBox tGoMemberCheckBox;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final MaterialButtonToggleGroup trainClassTB;

  @NonNull
  public final TextView trainClassTitle;

  /**
   * The ImageView and the validImgTextField input are separate lookups, and a layout missing
   * either one fails bind.
   */
  @NonNull
  public final ImageView validImg;

  @NonNull
  public final TextInputLayout validImgTextField;

  @NonNull
  public final Button windowBtn;

  /**
   * Private, so instances come only from bind, which passes 28 references in declaration order;
   * the constructor copies them without checks.
   */
  private FragmentBooking1Binding(@NonNull ScrollView rootView, @NonNull Button businessBtn,
      @NonNull TextInputLayout emailTextField, @NonNull TextView heartAmountTitle,
      @NonNull NumberPicker heartNumberPicker, @NonNull TextView kidAmountTitle,
      @NonNull NumberPicker kidNumberPicker, @NonNull Button noneBtn,
      @NonNull TextView normalAmountTitle, @NonNull NumberPicker normalNumberPicker,
      @NonNull TextView oldAmountTitle, @NonNull NumberPicker oldNumberPicker,
      @NonNull TextInputLayout personalIdTextField, @NonNull TextInputLayout phoneTextField,
      @NonNull MaterialButtonToggleGroup seatPreferTB, @NonNull TextView seatPreferTitle,
      @NonNull Button sideBtn, @NonNull Button standardBtn, @NonNull TextView studentAmountTitle,
      @NonNull NumberPicker studentNumberPicker, @NonNull Button submitBtn,
      @NonNull MaterialCheckBox tGoMemberCheckBox, @NonNull TextView ticketTitle,
      @NonNull MaterialButtonToggleGroup trainClassTB, @NonNull TextView trainClassTitle,
      @NonNull ImageView validImg, @NonNull TextInputLayout validImgTextField,
      @NonNull Button windowBtn) {
    this.rootView = rootView;
    this.businessBtn = businessBtn;
    this.emailTextField = emailTextField;
    this.heartAmountTitle = heartAmountTitle;
    this.heartNumberPicker = heartNumberPicker;
    this.kidAmountTitle = kidAmountTitle;
    this.kidNumberPicker = kidNumberPicker;
    this.noneBtn = noneBtn;
    this.normalAmountTitle = normalAmountTitle;
    this.normalNumberPicker = normalNumberPicker;
    this.oldAmountTitle = oldAmountTitle;
    this.oldNumberPicker = oldNumberPicker;
    this.personalIdTextField = personalIdTextField;
    this.phoneTextField = phoneTextField;
    this.seatPreferTB = seatPreferTB;
    this.seatPreferTitle = seatPreferTitle;
    this.sideBtn = sideBtn;
    this.standardBtn = standardBtn;
    this.studentAmountTitle = studentAmountTitle;
    this.studentNumberPicker = studentNumberPicker;
    this.submitBtn = submitBtn;
    this.tGoMemberCheckBox = tGoMemberCheckBox;
    this.ticketTitle = ticketTitle;
    this.trainClassTB = trainClassTB;
    this.trainClassTitle = trainClassTitle;
    this.validImg = validImg;
    this.validImgTextField = validImgTextField;
    this.windowBtn = windowBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is neither attached nor given parent LayoutParams, so the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBooking1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooking1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the ScrollView root instead of the parent,
    // which bind requires; the parent still supplies LayoutParams. Because attaching is done by
    // hand, attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_booking1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooking1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so on a break id still holds the id that was not
    // found. The views are locals of this block and never leave it unless the object is built.
    missingId: {
      id = R.id.businessBtn;
      // findChildViewById searches only below the root and returns null if the root is not a
      // ViewGroup, so even the first lookup fails for a root without children.
      Button businessBtn = ViewBindings.findChildViewById(rootView, id);
      if (businessBtn == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.heartAmountTitle;
      TextView heartAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartAmountTitle == null) {
        break missingId;
      }

      id = R.id.heartNumberPicker;
      NumberPicker heartNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (heartNumberPicker == null) {
        break missingId;
      }

      id = R.id.kidAmountTitle;
      TextView kidAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (kidAmountTitle == null) {
        break missingId;
      }

      id = R.id.kidNumberPicker;
      NumberPicker kidNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (kidNumberPicker == null) {
        break missingId;
      }

      id = R.id.noneBtn;
      Button noneBtn = ViewBindings.findChildViewById(rootView, id);
      if (noneBtn == null) {
        break missingId;
      }

      id = R.id.normalAmountTitle;
      TextView normalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalAmountTitle == null) {
        break missingId;
      }

      id = R.id.normalNumberPicker;
      NumberPicker normalNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (normalNumberPicker == null) {
        break missingId;
      }

      id = R.id.oldAmountTitle;
      TextView oldAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldAmountTitle == null) {
        break missingId;
      }

      id = R.id.oldNumberPicker;
      NumberPicker oldNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (oldNumberPicker == null) {
        break missingId;
      }

      id = R.id.personalIdTextField;
      TextInputLayout personalIdTextField = ViewBindings.findChildViewById(rootView, id);
      if (personalIdTextField == null) {
        break missingId;
      }

      id = R.id.phoneTextField;
      TextInputLayout phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      // If seatPreferTB and trainClassTB are both absent, seatPreferTB is reported because it is
      // looked up first.
      id = R.id.seatPreferTB;
      MaterialButtonToggleGroup seatPreferTB = ViewBindings.findChildViewById(rootView, id);
      if (seatPreferTB == null) {
        break missingId;
      }

      id = R.id.seatPreferTitle;
      TextView seatPreferTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatPreferTitle == null) {
        break missingId;
      }

      id = R.id.sideBtn;
      Button sideBtn = ViewBindings.findChildViewById(rootView, id);
      if (sideBtn == null) {
        break missingId;
      }

      id = R.id.standardBtn;
      Button standardBtn = ViewBindings.findChildViewById(rootView, id);
      if (standardBtn == null) {
        break missingId;
      }

      id = R.id.studentAmountTitle;
      TextView studentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentAmountTitle == null) {
        break missingId;
      }

      id = R.id.studentNumberPicker;
      NumberPicker studentNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (studentNumberPicker == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tGoMemberCheckBox;
      MaterialCheckBox tGoMemberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tGoMemberCheckBox == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      TextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.trainClassTB;
      MaterialButtonToggleGroup trainClassTB = ViewBindings.findChildViewById(rootView, id);
      if (trainClassTB == null) {
        break missingId;
      }

      id = R.id.trainClassTitle;
      TextView trainClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainClassTitle == null) {
        break missingId;
      }

      id = R.id.validImg;
      ImageView validImg = ViewBindings.findChildViewById(rootView, id);
      if (validImg == null) {
        break missingId;
      }

      id = R.id.validImgTextField;
      TextInputLayout validImgTextField = ViewBindings.findChildViewById(rootView, id);
      if (validImgTextField == null) {
        break missingId;
      }

      id = R.id.windowBtn;
      Button windowBtn = ViewBindings.findChildViewById(rootView, id);
      if (windowBtn == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast throws ClassCastException if the given
      // root is not a ScrollView.
      return new FragmentBooking1Binding((ScrollView) rootView, businessBtn, emailTextField,
          heartAmountTitle, heartNumberPicker, kidAmountTitle, kidNumberPicker, noneBtn,
          normalAmountTitle, normalNumberPicker, oldAmountTitle, oldNumberPicker, personalIdTextField,
          phoneTextField, seatPreferTB, seatPreferTitle, sideBtn, standardBtn, studentAmountTitle,
          studentNumberPicker, submitBtn, tGoMemberCheckBox, ticketTitle, trainClassTB,
          trainClassTitle, validImg, validImgTextField, windowBtn);
    }
    // The message reads e.g. "Missing required view with ID:
    // com.lansano.transportationhelper:id/phoneTextField". An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
