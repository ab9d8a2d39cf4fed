package com.welrovan.theme.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ThemeSearchBinding;

/**
 * Searches the store.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    private ThemeSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThemeSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public ThemeSearchBinding getBinding() {
        return binding;
    }
}
