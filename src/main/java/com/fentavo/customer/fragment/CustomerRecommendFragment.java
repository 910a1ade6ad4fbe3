/*
 * Builds one customer-home page that shows its label's name in a plain TextView. newInstance
 * stores the label in the fragment arguments, and onCreateView reads it back, so a fragment
 * created any other way fails there.
 */
package com.fentavo.customer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentavo.commonlib.bean.customer.CustomerHomeLabelBean;
import com.fentavo.customer.viewmodel.CustomerRecommendFragmentViewModel;

/**
 * One page of the customer home; it shows its label.
 */
public class CustomerRecommendFragment extends Fragment {
    private static final String ARG_LABEL = "label";

    public static CustomerRecommendFragment newInstance(CustomerHomeLabelBean label) {
        CustomerRecommendFragment fragment = new CustomerRecommendFragment();
        Bundle args = new Bundle();
        // Arguments are kept by the fragment manager and restored when the fragment is recreated,
        // which is why the label travels here and not in a field.
        args.putSerializable(ARG_LABEL, label);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CustomerRecommendFragmentViewModel viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(CustomerRecommendFragmentViewModel.class);
        // Set on every view creation so the view model, which outlives the view, points at the
        // current activity.
        viewModel.mactivity = requireActivity();
        TextView label = new TextView(getContext());
        label.setText(((CustomerHomeLabelBean) requireArguments().getSerializable(ARG_LABEL)).getName());
        return label;
    }
}
