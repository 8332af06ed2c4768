/*
 * Runs the second, confirmation page of the booking flow. It shows the class, passenger counts and
 * total price kept in static BookingHelper fields. It also fills the WebView page's ID, phone and
 * email fields and ticks its agreement box. When tGoAccount is not empty, it selects the
 * membership options too. onViewCreated performs these steps in order after the binding exists.
 * The submit button clicks the page's submit, clicks the TGo button when an account is set, and
 * moves bookingStep to 3.
 */
package com.lansano.transportationhelper.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.razir.progressbutton.ButtonTextAnimatorExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.lansano.transportationhelper.LogHelper;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.databinding.FragmentBooking2Binding;
import com.lansano.transportationhelper.ui.BookingActivity;
import com.lansano.transportationhelper.utility.BookingHelper;

public class Booking2Fragment extends Fragment {

    private FragmentBooking2Binding binding;
    private BookingActivity bookingActivity;

    private String classname = getClass().getName();

    public static Booking2Fragment newInstance() {
        return new Booking2Fragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BookingActivity, whose webView and bookingStep this fragment uses.
        bookingActivity = (BookingActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        LogHelper.e(classname, 44, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogHelper.e(classname, 50, "onCreateView");

        binding = FragmentBooking2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogHelper.e(classname, 59, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // Runs in onViewCreated because all three steps need the binding inflated in onCreateView.
        setSelectedData();
        setButton();
        setDataIntoWebview();
    }

    private void setSelectedData() {
        // If trainClass is neither constant, the class text is left as the layout defines it.
        if (BookingHelper.trainClass == BookingHelper.CLASS_STANDARD) {
            binding.trainClassTextview.setText(getString(R.string.confirm_train_class_title, getString(R.string.standard_class)));
        } else if (BookingHelper.trainClass == BookingHelper.CLASS_BUSINESS) {
            binding.trainClassTextview.setText(getString(R.string.confirm_train_class_title, getString(R.string.business_class)));
        }

        binding.normalTextview.setText(getString(R.string.confirm_normal_title, BookingHelper.ticketNormal));
        binding.kidTextview.setText(getString(R.string.confirm_kid_title, BookingHelper.ticketKid));
        binding.heartTextview.setText(getString(R.string.confirm_heart_title, BookingHelper.ticketHeart));
        binding.oldTextview.setText(getString(R.string.confirm_old_title, BookingHelper.ticketOld));
        binding.studentTextview.setText(getString(R.string.confirm_student_title, BookingHelper.ticketStudent));

        // totalPrice is formatted into confirm_ticket_price_sum the same way the counts above are.
        binding.ticketPriceTextview.setText(getString(R.string.confirm_ticket_price_sum, BookingHelper.totalPrice));
    }

    private void setButton() {
        // Binds the progress button to this fragment's lifecycle, as in Booking1Fragment, although
        // no spinner is shown on this page.
        ProgressButtonHolderKt.bindProgressButton(this, binding.submitBtn);
        ButtonTextAnimatorExtensionsKt.attachTextChangeAnimator(binding.submitBtn);

        binding.submitBtn.setOnClickListener(view -> {
            bookingActivity.webView.loadUrl("javascript:document.getElementById(\"isSubmit\").click();");
            // A non-empty tGoAccount means the membership box was ticked on the first page, so the
            // extra "btn-custom2" click is sent after submit.
            if (!BookingHelper.tGoAccount.equals("")) {
                bookingActivity.webView.loadUrl("javascript:document.getElementById(\"btn-custom2\").click();");
            }
            bookingActivity.bookingStep = 3;
        });
    }

    private void setDataIntoWebview() {

        // Values come from the static fields filled by Booking1Fragment and are joined directly
        // into the script text.
        bookingActivity.webView.loadUrl("javascript:document.getElementById(\"idNumber\").setAttribute('value','" + BookingHelper.personalID + "');");
        bookingActivity.webView.loadUrl("javascript:document.getElementById(\"mobilePhone\").setAttribute('value','" + BookingHelper.phone + "');");
        bookingActivity.webView.loadUrl("javascript:document.getElementById(\"email\").setAttribute('value','" + BookingHelper.email + "');");

        // With an account set, the page's second member-system radio is chosen and its membership
        // checkbox is clicked.
        if (!BookingHelper.tGoAccount.equals("")) {
            // tgoAccountRadio
            bookingActivity.webView.loadUrl("javascript:document.getElementById(\"memberSystemRadio1\").click();");
            bookingActivity.webView.loadUrl("javascript:document.getElementById(\"memberShipCheckBox\").click();");

        }

        // The agreement box is checked by setting the property directly instead of clicking it.
        bookingActivity.webView.loadUrl("javascript:document.getElementsByName(\"agree\")[0].checked = true;");
    }

}
