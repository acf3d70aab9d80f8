/*
 * Shows one cue card from the three string extras on its intent, with a banner ad and a back
 * button; it makes no request of its own.
 */
package com.calvilio.ieltspractice.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.binding.CueCardDetailBindingBase;
import com.calvilio.ieltspractice.utils.AdManager;

/**
 * Shows one cue card, from the "title", "subtitle" and "answer" extras: its title, what you should
 * say, and the answer, which arrives as HTML.
 */
public class CueCardDetailActivity extends AppCompatActivity {

    private CueCardDetailBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and returns its binding, so every view below is
        // reached through binding rather than findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cuecard_detail);

        AdManager.getInstance().loadBannerAd(binding.adView, this);

        binding.tvCueCardTitle.setText(getIntent().getStringExtra("title"));
        binding.tvYouShouldSay.setText(getIntent().getStringExtra("subtitle"));
        String answer = getIntent().getStringExtra("answer");
        // A null answer leaves tvDesc as the layout gives it, while a null title or subtitle is
        // still passed to setText and shows as empty text.
        if (answer != null) {
            // From API 24 the flagged overload is used; compact mode separates block elements by
            // one line break rather than two.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDesc.setText(Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvDesc.setText(Html.fromHtml(answer));
            }
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
