/*
 * Binds the web view screen layout, which has no variables. The constructor finds the root and six
 * views by id and passes them to the parent, which keeps four as fields. The dirty mask holds a
 * single bit: invalidateAll sets it and schedules a rebind, and executeBindings only clears it,
 * writing nothing to the views.
 */
package com.calvilio.ieltspractice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvilio.ieltspractice.R;

public class WebViewBindingImpl extends WebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 6, and slot 0 is the root layout; the constructor reads
        // views back by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.layoutRegular, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
    // views
    private final LinearLayoutCompat mboundView0;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 equals the slot count, root plus the six ids; it must grow if an id is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: adView, slot 6, comes
        // first and the web view, slot 5, comes last.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.calvilio.ieltspractice.utils.LollipopFixedWebView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask and schedules the first pass, which only clears it.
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
            // Overwrites the all-ones initial value with 0x1, the single bit used here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock invalidateAll also takes, so the two cannot interleave.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is handled.
        return false;
    }
}
