/*
 * Runs the first page of a booking flow. It collects ID, phone, optional email, a captcha answer,
 * train class, seat preference and five passenger counts, then checks them. When the checks pass,
 * it fills the host activity's WebView form and clicks submit, all by running `javascript:` URLs.
 * It copies the same values into static BookingHelper fields, where Booking2Fragment reads them
 * for its summary, and moves bookingStep to 2. The captcha image is supplied from outside through
 * setValidImg.
 */
package com.lansano.transportationhelper.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.razir.progressbutton.ButtonTextAnimatorExtensionsKt;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.github.razir.progressbutton.ProgressParams;
import com.google.android.material.snackbar.Snackbar;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.databinding.FragmentBooking1Binding;
import com.lansano.transportationhelper.ui.BookingActivity;
import com.lansano.transportationhelper.utility.BookingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Booking1Fragment extends Fragment {

    private FragmentBooking1Binding binding;
    /**
     * Set by the cast in onAttach, so the host must be a BookingActivity or a ClassCastException
     * is thrown. It supplies webView, selectedTrain and bookingStep.
     */
    private BookingActivity bookingActivity;

    public static Booking1Fragment newInstance() {
        return new Booking1Fragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        bookingActivity = (BookingActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentBooking1Binding.inflate(inflater, container, false);
        View root = binding.getRoot();

        setEditText();
        setSubmitBtn();

        return root;
    }

    private void setEditText() {
        // AllCaps turns typed letters to upper case, so "a123" becomes "A123". setFilters replaces
        // any filters the field already had.
        binding.personalIdTextField.getEditText().setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // Each watcher clears the field's error on any edit, so an error set by checkData
        // disappears as soon as the user changes that field.
        binding.personalIdTextField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.personalIdTextField.setError(null);
            }
        });

        binding.phoneTextField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.phoneTextField.setError(null);
            }
        });

        binding.emailTextField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.emailTextField.setError(null);
            }
        });

        // The captcha answer is upper-cased the same way as the ID.
        binding.validImgTextField.getEditText().setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        binding.validImgTextField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.validImgTextField.setError(null);
            }
        });
    }

    /**
     * Returns null when no image has been loaded yet.
     */
    public Drawable getValidImg() {
        return binding.validImg.getDrawable();
    }

    /**
     * Glide is skipped when the context is null or the activity is finishing or destroyed, because
     * Glide refuses to start a load for a destroyed activity.
     */
    @SuppressLint("CheckResult")
    public void setValidImg(Context context, String url) {

        if (isValidContextForGlide(context)) {
            Glide.with(context)
                    .load(url)
                    .into(binding.validImg);
        }
    }

    private void setSubmitBtn() {
        // Binds the progress button to this fragment's lifecycle and enables animated text changes
        // for it.
        ProgressButtonHolderKt.bindProgressButton(this, binding.submitBtn);
        ButtonTextAnimatorExtensionsKt.attachTextChangeAnimator(binding.submitBtn);

        binding.submitBtn.setOnClickListener(view -> {
            // Shows a white spinner beside the book1_next_step text while the click is handled.
            DrawableButtonExtensionsKt.showProgress(binding.submitBtn, new Function1<ProgressParams, Unit>() {
                @Override
                public Unit invoke(ProgressParams progressParams) {
                    progressParams.setButtonTextRes(R.string.book1_next_step);
                    progressParams.setProgressColor(Color.WHITE);
                    return Unit.INSTANCE;
                }
            });

            binding.submitBtn.setEnabled(false);

            // Checking, filling the page and hiding the spinner all run in this one handler, so
            // the button is re-enabled whether or not the checks pass.
            if (checkData()) {
                setDataIntoWebview();
            }

            DrawableButtonExtensionsKt.hideProgress(binding.submitBtn, R.string.book1_next_step);
            binding.submitBtn.setEnabled(true);
        });

    }

    /**
     * Runs every check instead of stopping at the first failure, so all invalid fields show their
     * errors together. Returns true only when no check failed.
     */
    private boolean checkData() {
        boolean result = true;

        if (!BookingHelper.isValidTWPID(binding.personalIdTextField.getEditText().getText().toString())) {
            binding.personalIdTextField.setError(getString(R.string.ticket_identifier_error));
            result = false;
        }

        if (!BookingHelper.isTWPhone(binding.phoneTextField.getEditText().getText().toString())) {
            binding.phoneTextField.setError(getString(R.string.phone_number_error));
            result = false;
        }

        // An empty email is accepted; only a non-empty one must pass isEmail.
        if (binding.emailTextField.getEditText().getText().toString().length() != 0) {
            if (!BookingHelper.isEmail(binding.emailTextField.getEditText().getText().toString())) {
                binding.emailTextField.setError(getString(R.string.email_error));
                result = false;
            }
        }

        // The captcha answer must be exactly four characters long, e.g. "AB12".
        if (binding.validImgTextField.getEditText().getText().toString().length() != 4) {
            binding.validImgTextField.setError(getString(R.string.valid_img_error));
            result = false;
        }

        // Total passengers across the five pickers.
        int personSum = binding.normalNumberPicker.getValue() +
                binding.kidNumberPicker.getValue() +
                binding.heartNumberPicker.getValue() +
                binding.oldNumberPicker.getValue() +
                binding.studentNumberPicker.getValue();

        // More than ten is rejected, e.g. 6 normal + 5 kid = 11 fails and 10 passes. A total of 0
        // is not rejected by this check.
        if (personSum > 10) {
            Snackbar.make(binding.submitBtn, R.string.ticket_too_many_error, Snackbar.LENGTH_SHORT).show();
            result = false;
        }

        return result;
    }

    /**
     * Each loadUrl with a `javascript:` URL runs its script in the page currently loaded in the
     * WebView. Field values are joined straight into the script text. The submit click is sent
     * last, after every field has been set.
     */
    private void setDataIntoWebview() {

        // bookingMethod
        bookingActivity.webView.loadUrl("javascript:document.getElementsByName(\"bookingMethod\")[1].click();");

        // selectStartStation
        bookingActivity.webView.loadUrl("javascript:document.forms[0].elements[\"selectStartStation\"].value = " +
                BookingHelper.getStationIndex(bookingActivity.selectedTrain.getOriginStopTime().getStationID())
                + ";");

        // selectDestinationStation
        bookingActivity.webView.loadUrl("javascript:document.forms[0].elements[\"selectDestinationStation\"].value = " +
                BookingHelper.getStationIndex(bookingActivity.selectedTrain.getDestinationStopTime().getStationID())
                + ";");

        // trainClass. 0 is standard, 1 is business
        if (binding.trainClassTB.getCheckedButtonId() == R.id.businessBtn) {
            // The chosen class is saved statically so Booking2Fragment can show it. If neither
            // button is checked, trainClass keeps its earlier value and no radio is set.
            BookingHelper.trainClass = BookingHelper.CLASS_BUSINESS;
            bookingActivity.webView.loadUrl("javascript:document.getElementById(\"trainCon:trainRadioGroup_1\").checked = true;");
        } else if (binding.trainClassTB.getCheckedButtonId() == R.id.standardBtn) {
            BookingHelper.trainClass = BookingHelper.CLASS_STANDARD;
            bookingActivity.webView.loadUrl("javascript:document.getElementById(\"trainCon:trainRadioGroup_0\").checked = true;");
        }

        // seatPrefer
        if (binding.seatPreferTB.getCheckedButtonId() == R.id.noneBtn) {
            // The seat choice is recorded the same way, with one page radio for each toggle
            // button.
            BookingHelper.preferSeat = BookingHelper.SEAT_NONE;
            bookingActivity.webView.loadUrl("javascript:document.getElementById(\"seatRadio0\").checked = true;");
        } else if (binding.seatPreferTB.getCheckedButtonId() == R.id.windowBtn) {
            BookingHelper.preferSeat = BookingHelper.SEAT_WINDOW;
            bookingActivity.webView.loadUrl("javascript:document.getElementById(\"seatRadio1\").checked = true;");
        } else if (binding.seatPreferTB.getCheckedButtonId() == R.id.sideBtn) {
            BookingHelper.preferSeat = BookingHelper.SEAT_SIDE;
            bookingActivity.webView.loadUrl("javascript:document.getElementById(\"seatRadio2\").checked = true;");
        }

        // trainDate
        String trainDate = bookingActivity.selectedTrain.getTrainDate();
        // Dashes become slashes, so a date in the form YYYY-MM-DD is written as YYYY/MM/DD.
        bookingActivity.webView.loadUrl("javascript:document.getElementById(\"toTimeInputField\").setAttribute('value','" + trainDate.replace("-", "/") + "');");

        // trainNum
        bookingActivity.webView.loadUrl("javascript:document.getElementsByName(\"toTrainIDInputField\")[0].setAttribute('value','" + bookingActivity.selectedTrain.getDailyTrainInfo().getTrainNo() + "');");

        // checkCode
        bookingActivity.webView.loadUrl("javascript:document.getElementsByName(\"homeCaptcha:securityCode\")[0].setAttribute('value','"
                + binding.validImgTextField.getEditText().getText().toString() + "');");

        // normalNumber
        bookingActivity.webView.loadUrl("javascript:document.forms[0].elements[\"ticketPanel:rows:0:ticketAmount\"].options.selectedIndex = "
                + binding.normalNumberPicker.getValue());
        // kidNumber
        bookingActivity.webView.loadUrl("javascript:document.forms[0].elements[\"ticketPanel:rows:1:ticketAmount\"].options.selectedIndex = "
                + binding.kidNumberPicker.getValue());
        // heartNumber
        bookingActivity.webView.loadUrl("javascript:document.forms[0].elements[\"ticketPanel:rows:2:ticketAmount\"].options.selectedIndex = "
                + binding.heartNumberPicker.getValue());
        // oldNumber
        bookingActivity.webView.loadUrl("javascript:document.forms[0].elements[\"ticketPanel:rows:3:ticketAmount\"].options.selectedIndex = "
                + binding.oldNumberPicker.getValue());
        // studentNumber
        bookingActivity.webView.loadUrl("javascript:document.forms[0].elements[\"ticketPanel:rows:4:ticketAmount\"].options.selectedIndex = "
                + binding.studentNumberPicker.getValue());

        // ticket nums
        BookingHelper.ticketNormal = binding.normalNumberPicker.getValue();
        // Each picker value is also used above as the option index in the page's ticket selects,
        // so a value of n selects option n.
        BookingHelper.ticketKid = binding.kidNumberPicker.getValue();
        BookingHelper.ticketHeart = binding.heartNumberPicker.getValue();
        BookingHelper.ticketOld = binding.oldNumberPicker.getValue();
        BookingHelper.ticketStudent = binding.studentNumberPicker.getValue();

        // userData
        BookingHelper.personalID = binding.personalIdTextField.getEditText().getText().toString();
        // Kept statically so Booking2Fragment can fill the page's personal-data fields.
        BookingHelper.phone = binding.phoneTextField.getEditText().getText().toString();
        BookingHelper.email = binding.emailTextField.getEditText().getText().toString();

        if (binding.tGoMemberCheckBox.isChecked()) {
            // If the box is unchecked, tGoAccount keeps whatever value it already holds.
            // Booking2Fragment treats an empty string as "no account".
            BookingHelper.tGoAccount = BookingHelper.personalID;
        }

        // The page's submit is clicked only after every field above has been set.
        bookingActivity.webView.loadUrl("javascript:document.getElementById(\"SubmitButton\").click();");

        // Booking2Fragment's submit later moves this to 3.
        bookingActivity.bookingStep = 2;
    }

    /**
     * Returns false for null and for an activity that is finishing or destroyed. Any other
     * non-null context passes.
     */
    private static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
