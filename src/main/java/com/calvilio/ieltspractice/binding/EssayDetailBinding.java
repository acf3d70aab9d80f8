/*
 * Finds the views of one inflated layout a single time and hands them to EssayBindingBase as typed
 * fields; no data is bound. The public constructor maps the tree with the id table, and the
 * private one casts each slot to its view type in the base constructor's order. Since the layout
 * has no variables, dirtyFlags only records whether a rebind request is outstanding, set by
 * invalidateAll and cleared by executeBindings.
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

public class EssayDetailBinding extends EssayBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each id maps to a unique slot in the bindings array. A new id needs both a new slot here
        // and a larger count in the public constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llToolbar, 1);
        viewIds.put(R.id.imgBack, 2);
        viewIds.put(R.id.imgShare, 3);
        viewIds.put(R.id.cardTitle, 4);
        viewIds.put(R.id.tvEssayTitle, 5);
        viewIds.put(R.id.llAnswer, 6);
        viewIds.put(R.id.tvDesc, 7);
        viewIds.put(R.id.adView, 8);
        viewIds.put(R.id.tvCategory, 9);
        viewIds.put(R.id.imgSpeak, 10);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;


    public EssayDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
            includes, viewIds));
    }
    private EssayDetailBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the base constructor's parameter order. Slots 2, 3 and 10 are all image
        // views, so a wrong index among them wires the wrong image without any exception.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // initialize components
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag once it is mapped, then records this binding on the root so it can
        // be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // afterBindings
        this.invalidateAll();
    }

    // Invalidate all binding expressions
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no variables, so a single bit marks the whole layout dirty. requestRebind
            // schedules executeBindings, which only clears it.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
