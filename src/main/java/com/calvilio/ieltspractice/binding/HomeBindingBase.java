/*
 * Gives screen code typed, final references to the views HomeBinding locates. They are assigned
 * once in the constructor, so click handling can attach to each card and image directly.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class HomeBindingBase extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final CardView cardCueCard;
    @NonNull
    public final CardView cardEssay;
    @NonNull
    public final CardView cardFaq;
    @NonNull
    public final CardView cardPdf;
    @NonNull
    public final CardView cardSupportedCountry;
    @NonNull
    public final AppCompatImageView imgPrivacyPolicy;
    @NonNull
    public final AppCompatImageView imgRateUs;
    @NonNull
    public final AppCompatImageView imgShare;

    /**
     * Parameter order must match the casts in HomeBinding. Six CardView and four
     * AppCompatImageView parameters share types, so reordering any of them without updating the
     * slot indices there would compile and silently swap views.
     */
    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount
            , AdView adView, CardView cardCueCard, CardView cardEssay, CardView cardFaq
            , CardView cardPdf, CardView cardSupportedCountry, CardView cardTips
            , AppCompatImageView imgHome, AppCompatImageView imgPrivacyPolicy
            , AppCompatImageView imgRateUs, AppCompatImageView imgShare
    ) {
        // HomeBinding passes 0 for localFieldCount since the layout observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.cardCueCard = cardCueCard;
        this.cardEssay = cardEssay;
        this.cardFaq = cardFaq;
        this.cardPdf = cardPdf;
        this.cardSupportedCountry = cardSupportedCountry;
        this.imgPrivacyPolicy = imgPrivacyPolicy;
        this.imgRateUs = imgRateUs;
        this.imgShare = imgShare;
    }

}
