/*
 * Shows the customer home by inflating fragment_customer through its binding and making its root
 * the content view. It then builds a CustomerFragmentViewModel, hands it this activity and calls
 * init with the binding.
 */
package com.fentavo;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fentavo.customer.viewmodel.CustomerFragmentViewModel;
import com.fentavo.databinding.FragmentCustomerBinding;

/**
 * The launcher: the customer home.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentCustomerBinding binding = FragmentCustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CustomerFragmentViewModel viewModel = new CustomerFragmentViewModel(getApplication());
        viewModel.mactivity = this;
        viewModel.init(binding);
    }
}
