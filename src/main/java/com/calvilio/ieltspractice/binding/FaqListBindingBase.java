/*
 * Gives screen code typed, final references to the views FaqListBinding locates, set once in the
 * constructor.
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

public abstract class FaqListBindingBase extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final LinearLayoutCompat llNoRecord;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvFaqList;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Parameters must keep the order of FaqListBinding's casts. Every parameter has a distinct
     * type, so a mismatch shows up as a compile error or a ClassCastException rather than as
     * silently swapped views.
     */
    protected FaqListBindingBase(Object bindingComponent, View root, int localFieldCount,
            AdView adView, AppCompatImageView imgBack, LinearLayoutCompat llNoRecord,
            ProgressBar progress, RecyclerView rvFaqList, SwipeRefreshLayout swipeLayout,
            AppCompatTextView tvTitle
    ) {
        // The subclass passes 0 as localFieldCount because no fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.imgBack = imgBack;
        this.llNoRecord = llNoRecord;
        this.progress = progress;
        this.rvFaqList = rvFaqList;
        this.swipeLayout = swipeLayout;
    }

}
