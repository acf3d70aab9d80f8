/*
 * Holds typed, final references to the views EssayDetailBinding locates, set once in the
 * constructor so screen code can use them directly without view lookups.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class EssayBindingBase extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgShare;
    @NonNull
    public final AppCompatImageView imgSpeak;
    @NonNull
    public final AppCompatTextView tvCategory;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvEssayTitle;

    /**
     * Parameters must keep the order of EssayDetailBinding's casts. imgBack, imgShare and imgSpeak
     * share one image type, so reordering them would wire the wrong image with no error at compile
     * or run time.
     */
    protected EssayBindingBase(Object bindingComponent, View root, int localFieldCount
            , AdView adView, CardView cardTitle, AppCompatImageView imgBack
            , AppCompatImageView imgShare, LinearLayoutCompat llAnswer, RelativeLayout llToolbar
            , AppCompatTextView tvDesc, AppCompatTextView tvEssayTitle
            , AppCompatTextView tvCategory, AppCompatImageView imgSpeak
    ) {
        // The subclass passes 0 as localFieldCount because it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.tvDesc = tvDesc;
        this.tvEssayTitle = tvEssayTitle;
        this.tvCategory = tvCategory;
        this.imgSpeak = imgSpeak;
    }

}
