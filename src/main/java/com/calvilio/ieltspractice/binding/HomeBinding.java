/*
 * Finds the views of one inflated layout a single time and hands them to HomeBindingBase as typed
 * fields; nothing is bound to them. The public constructor maps the tree into a twelve-slot array
 * using the id table, with the root at 0, and the private one casts each slot in the base
 * constructor's order. The layout has no variables, so dirtyFlags only records a pending rebind,
 * set by invalidateAll and cleared by executeBindings.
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

public class HomeBinding extends HomeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Eleven ids take slots 1 to 11 after the root at 0, matching the count of 12 passed to
        // mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgHome, 1);
        viewIds.put(R.id.imgPrivacyPolicy, 2);
        viewIds.put(R.id.imgRateUs, 3);
        viewIds.put(R.id.imgShare, 4);
        viewIds.put(R.id.cardEssay, 5);
        viewIds.put(R.id.cardPdf, 6);
        viewIds.put(R.id.cardCueCArd, 7);
        viewIds.put(R.id.cardFaq, 8);
        viewIds.put(R.id.cardTips, 9);
        viewIds.put(R.id.cardSupportedCountry, 10);
        viewIds.put(R.id.adView, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;


    public HomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
            includes, viewIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Casts follow HomeBindingBase's parameter order, not slot order. The six cards go in as
        // slots 7, 5, 8, 6, 10, 9 and the four images as 1 to 4. Each group shares a type, so a
        // wrong index wires the wrong view without any error.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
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
            // There are no variables, so one bit is enough to mark the layout dirty.
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which only clears the flag.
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
        // Returns false for any id since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
