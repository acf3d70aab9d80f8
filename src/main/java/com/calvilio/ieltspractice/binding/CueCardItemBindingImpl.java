/*
 * Binds a CueCardItem to a cue card row. setItem stores the item, sets a dirty bit and asks for a
 * rebind; executeBindings then copies the item's title and created date into the two text views. A
 * long dirtyFlags mask, read and written only under synchronized(this), records pending work:
 * invalidateAll sets it to 0x2, setItem ORs in 0x1, and executeBindings reads and clears it in one
 * locked step. The constructor collects three views into slots 0 to 2 and ends with invalidateAll,
 * so the first pass writes both texts even before an item is set.
 */
package com.calvilio.ieltspractice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvilio.ieltspractice.model.CueCardItem;

public class CueCardItemBindingImpl extends CueCardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayoutCompat mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public CueCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views from root into an array indexed by binding slot, which the
        // private constructor below unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CueCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, and bindings[1] becomes the parent's
        // tvTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each found view has its lookup tag cleared; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        // The second text view sits in slot 2, while tvTitle takes slot 1. It shows the created
        // date, not the title.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with mItem still null, both text views receive null text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings zeroes the mask.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value with 0x2, the bit for the whole layout; it
            // lies inside the 0x3 mask that executeBindings tests, so a full pass re-reads the
            // item.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setItem(CueCardItem item) {
        this.mItem = item;
        synchronized (this) {
            // ORs in bit 0 so that a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts for the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setItem during the pass sets a fresh
            // bit and causes another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCreatedDate = null;
        java.lang.String itemTitle = null;
        com.calvilio.ieltspractice.model.CueCardItem item = mItem;

        // Example: after setItem alone the mask is 0x1, after invalidateAll it is 0x2; both give a
        // nonzero result with 0x3, so either cause re-reads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the views are still written below,
                // which sets their text to null.
                if (item != null) {
                    // read item.createdDate
                    itemCreatedDate = item.getCreatedDate();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 (the item) is applied; any other id returns false so the caller knows it was
        // not used. A value that is not a CueCardItem throws ClassCastException on the cast.
        if (variableId == 1) {
            setItem((CueCardItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
}
