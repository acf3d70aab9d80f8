/*
 * Declares the single text view and the PdfCategoryItem variable that TitleBinding binds.
 * Subclasses assign item in setItem, which must also request the rebind that copies the item's
 * name into tvTitle.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvilio.ieltspractice.model.PdfCategoryItem;

public abstract class TitleBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTitle;
    protected PdfCategoryItem item;

    protected TitleBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the item and request a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable com.calvilio.ieltspractice.model.PdfCategoryItem item);

}
