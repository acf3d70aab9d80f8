/*
 * Finds the views of one inflated list layout once and exposes them through FaqListBindingBase,
 * without binding data. The public constructor maps the tree into an eight-slot array with the
 * root at 0, and the private one casts each slot to its view type. With no layout variables,
 * dirtyFlags only says whether a rebind is pending between invalidateAll and executeBindings.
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

public class FaqListBinding extends FaqListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root, so these seven ids take slots 1 to 7 and mapBindings is given 8
        // slots. A new id needs a larger count.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgBack, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.swipeLayout, 3);
        viewIds.put(R.id.rvFaqList, 4);
        viewIds.put(R.id.progress, 5);
        viewIds.put(R.id.llNoRecord, 6);
        viewIds.put(R.id.adView, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;


    public FaqListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
            includes, viewIds));
    }
    private FaqListBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Casts follow the base constructor's parameter order rather than slot order, which is why
        // the ad view in slot 7 comes first.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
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
            // Marks the layout dirty with its single flag bit. requestRebind schedules
            // executeBindings, which only clears it.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
