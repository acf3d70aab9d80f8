/*
 * Holds typed references to the views CueCardDetailBinding locates. They are public final fields,
 * set once in the constructor, so screen code can reach them without lookups.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class CueCardDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatTextView tvCueCardTitle;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvYouShouldSay;

    /**
     * Parameters arrive in the order CueCardDetailBinding casts its slot array. Four of them share
     * the AppCompatTextView type, so any reordering here must be mirrored there, or the fields
     * point at the wrong views with no error.
     */
    protected CueCardDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            AdView adView, CardView cardTitle, AppCompatImageView imgBack,
            LinearLayoutCompat llAnswer, AppCompatTextView tvCueCardTitle,
            AppCompatTextView tvDesc, AppCompatTextView tvTitle, AppCompatTextView tvYouShouldSay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.imgBack = imgBack;
        this.tvCueCardTitle = tvCueCardTitle;
        this.tvDesc = tvDesc;
        this.tvYouShouldSay = tvYouShouldSay;
    }

}
