/*
 * Gives screen code typed, final references to the views CueCardListBinding locates. They are
 * assigned once in the constructor and never reassigned.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

public abstract class CueCardListBindingBase extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final LinearLayoutCompat layoutNoRecords;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvCueCardList;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Parameter order must match the casts in CueCardListBinding. layoutNoRecords and
     * layoutRegular share a type, so reordering them here without changing the slot indices there
     * would silently swap the two layouts.
     */
    protected CueCardListBindingBase(Object bindingComponent, View root, int localFieldCount
            , AdView adView, AppCompatImageView imgBack, LinearLayoutCompat layoutNoRecords
            , LinearLayoutCompat layoutRegular, ProgressBar progress, RecyclerView rvCueCardList
            , SwipeRefreshLayout swipeLayout, AppCompatTextView tvTitle
    ) {
        // localFieldCount passes through to ViewDataBinding. The subclass gives 0 because the
        // layout observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.imgBack = imgBack;
        this.layoutNoRecords = layoutNoRecords;
        this.progress = progress;
        this.rvCueCardList = rvCueCardList;
        this.swipeLayout = swipeLayout;
    }

}
