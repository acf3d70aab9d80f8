/*
 * Abstract binding for one cue card row: it holds the bound CueCardItem in mItem and exposes the
 * title text view, while a subclass's setItem pushes the item's values into the views.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvilio.ieltspractice.model.CueCardItem;

public abstract class CueCardItemBinding extends ViewDataBinding {
  protected CueCardItem mItem;

  public final AppCompatTextView tvTitle;

  protected CueCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(CueCardItem item);
}
