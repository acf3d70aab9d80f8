/*
 * Declares the two text views and the PdfItem variable that ItemTwoTextBinding binds. Its setItem
 * stores the item and requests a rebind that fills both views.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    protected com.calvilio.ieltspractice.model.PdfItem item;

    /**
     * Parameters come as subtitle, then title, which is why ItemTwoTextBinding passes slot 2
     * before slot 1.
     */
    protected TwoTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView tvSubtitle, AppCompatTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable com.calvilio.ieltspractice.model.PdfItem item);

}
