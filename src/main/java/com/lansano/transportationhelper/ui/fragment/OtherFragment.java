/*
 * Builds the Other tab: onCreateView inflates the layout, fills in the version line and then
 * attaches one click listener to each card. Each listener builds an intent: WebActivity with a
 * link and title, an email draft, the store page for this package, or shared text through a
 * chooser.
 */
package com.lansano.transportationhelper.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lansano.transportationhelper.BuildConfig;
import com.lansano.transportationhelper.R;
import com.lansano.transportationhelper.databinding.FragmentOtherBinding;
import com.lansano.transportationhelper.ui.WebActivity;

/**
 * The other tab: the app's version and privacy text, and cards for the operator's site, feedback,
 * a review and sharing the app.
 */
public class OtherFragment extends Fragment {

    /**
     * Set in onCreateView before setListeners runs, so every listener can reach the cards through
     * it.
     */
    private FragmentOtherBinding binding;

    public static OtherFragment newInstance() {
        return new OtherFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOtherBinding.inflate(inflater, container, false);

        // The version string resource is formatted with BuildConfig.VERSION_NAME as its argument.
        binding.tvVersion.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
        // This must run after inflate, while binding is non-null.
        setListeners();

        return binding.getRoot();
    }

    private void setListeners() {
        binding.cvThsrc.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), WebActivity.class);
            // WebActivity gets the page as the extras "link" and "title".
            intent.putExtra("link", getString(R.string.thsrc_link));
            intent.putExtra("title", getString(R.string.thsrc_name));
            startActivity(intent);
        });

        binding.cvAdvise.setOnClickListener(view -> {
            // ACTION_SENDTO with a bare mailto: URI offers only mail apps; only the subject is
            // filled in, with no recipient.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.advise_subject));
            startActivity(intent);
        });

        binding.cvReview.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + requireContext().getPackageName()))));

        binding.cvShare.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The share text resource takes the package name as its format argument.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, requireContext().getPackageName()));
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        });
    }
}
