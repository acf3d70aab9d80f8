/*
 * Locates the views of one inflated list layout once and exposes them through
 * EssayListBindingBase, binding no data. The public constructor fills a nine-slot array from the
 * id table, with the root in slot 0. The private constructor casts each slot to its view type.
 * dirtyFlags has one meaning here, that a rebind is pending, and is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.calvilio.ieltspractice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvilio.ieltspractice.R;

public class EssayListBinding extends EssayListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 1 to 8 must stay unique and below the count of 9 passed to mapBindings, since slot
        // 0 is reserved for the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgBack, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.imgFilter, 3);
        viewIds.put(R.id.swipeRefreshessaylist, 4);
        viewIds.put(R.id.progress, 5);
        viewIds.put(R.id.rvEssayList, 6);
        viewIds.put(R.id.llNorecord, 7);
        viewIds.put(R.id.adView, 8);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;


    public EssayListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
            includes, viewIds));
    }
    private EssayListBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Casts follow EssayListBindingBase's parameter order. The image views at slots 1 and 3
        // share a type, so swapping them would compile and exchange imgBack and imgFilter with no
        // error.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // initialize components
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // afterBindings
        this.invalidateAll();
    }

    // Invalidate all binding expressions
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // fields
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only resets the flag, and hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
