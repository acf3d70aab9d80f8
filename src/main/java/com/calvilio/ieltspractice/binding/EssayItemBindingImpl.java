/*
 * Binds the essay row layout, which has no variables. The constructor finds the root and the two
 * text views by id and passes the text views to the parent. The dirty mask only tracks one pending
 * bit: invalidateAll sets it and schedules a rebind, and executeBindings writes nothing to the
 * views, only zeroes it, so hasPendingBindings turns false after one pass.
 */
package com.calvilio.ieltspractice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvilio.ieltspractice.R;

public class EssayItemBindingImpl extends EssayItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots: tvEssayTitle is slot 1 and tvEssayCategoty slot 2, while
        // slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEssayTitle, 1);
        sViewsWithIds.put(R.id.tvEssayCategoty, 2);
    }
    // views
    private final LinearLayoutCompat mboundView0;

    public EssayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 here must equal the number of slots, root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EssayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 (tvEssayCategoty)
        // first, then slot 1 (tvEssayTitle).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with 0x1, the single bit this layout needs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps the mask consistent across
            // threads.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
