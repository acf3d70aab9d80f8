/*
 * Locates the views of one inflated list layout once and keeps them as typed fields, without
 * binding any data. The public constructor walks the view tree with the id table into a nine-slot
 * array, and the private one casts the slots and passes them to the base class. Because the layout
 * has no variables, dirtyFlags only tracks whether a rebind is pending between invalidateAll and
 * executeBindings.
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

public class CueCardListBinding extends CueCardListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot numbers must stay unique and within 1 to 8. Slot 0 is the root and mapBindings is
        // given 9 slots, so a new id also needs a larger count.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgBack, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.swipeLayout, 3);
        viewIds.put(R.id.layoutRegular, 4);
        viewIds.put(R.id.rvCueCardList, 5);
        viewIds.put(R.id.progress, 6);
        viewIds.put(R.id.layoutNoRecords, 7);
        viewIds.put(R.id.adView, 8);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;


    public CueCardListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
            includes, viewIds));
    }
    private CueCardListBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Casts follow the base constructor's parameter order. The two LinearLayoutCompat slots, 7
        // and 4, are easy to swap with no error at run time.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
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
            // Marks the whole layout dirty. requestRebind then schedules executeBindings, which
            // here only clears the flag.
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
        // No variable id is accepted, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
