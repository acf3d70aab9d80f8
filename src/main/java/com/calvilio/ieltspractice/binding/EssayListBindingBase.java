/*
 * Gives screen code typed, final references to the views EssayListBinding locates. They are
 * assigned once in the constructor, so code holding this binding can drive the list and its
 * surrounding views directly.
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

public abstract class EssayListBindingBase extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgFilter;
    @NonNull
    public final LinearLayoutCompat llNoRecord;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvEssayList;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Parameter order must match EssayListBinding's casts. imgBack and imgFilter share a type, so
     * reordering them here alone would silently swap the two images.
     */
    protected EssayListBindingBase(Object bindingComponent, View root, int localFieldCount
            , AdView adView, AppCompatImageView imgBack, AppCompatImageView imgFilter
            , LinearLayoutCompat llNoRecord, ProgressBar progress, RecyclerView rvEssayList
            , SwipeRefreshLayout swipeLayout, AppCompatTextView tvTitle
    ) {
        // localFieldCount passes through to ViewDataBinding. The subclass gives 0 since no fields
        // are observed.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.llNoRecord = llNoRecord;
        this.progress = progress;
        this.rvEssayList = rvEssayList;
        this.swipeLayout = swipeLayout;
    }

}
