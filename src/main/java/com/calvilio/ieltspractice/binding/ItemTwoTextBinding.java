/*
 * Shows a PdfItem in two text views. setItem stores the item and flags it dirty, and the next
 * executeBindings writes the item's title and created date. The id table is null, so views are
 * found by their binding tags into a three-slot array with the root at 0. dirtyFlags carries two
 * bits, 0x1 for the item and 0x2 for a full invalidation, and either one triggers a text update.
 */
package com.calvilio.ieltspractice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTwoTextBinding extends TwoTextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;


    public ItemTwoTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            includes, viewIds));
    }
    private ItemTwoTextBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // initialize components
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // afterBindings
        this.invalidateAll();
    }

    // Invalidate all binding expressions
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It is used instead of 1 so that an invalidation
            // stays distinct from a change to item.
            dirtyFlags = 2;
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

    // setters
    @Override
    public void setItem(@Nullable com.calvilio.ieltspractice.model.PdfItem item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps any pending full invalidation. For example, flags are 2 right after
            // construction and setItem makes them 3.
            dirtyFlags |= 0x1L;
        }
        // Uses the same property id that setVariable accepts for item, so observers of this
        // binding learn that the item changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock before item is read. A setItem arriving during
        // this update therefore sets a bit again and causes one more pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calvilio.ieltspractice.model.PdfItem item = this.item;
        String itemCreatedDate = null;
        String itemTitle = null;

        // Mask 3 covers both bits, so flags of 1, 2 or 3 all rewrite the texts. A null item leaves
        // both strings null, which empties the views.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // read item.createdDate
                itemCreatedDate = item.getCreatedDate();
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, itemCreatedDate);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setItem((com.calvilio.ieltspractice.model.PdfItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
// flag mapping
//    flag 0 (0x1L) = variable item
