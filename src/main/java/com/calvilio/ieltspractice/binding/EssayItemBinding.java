/*
 * Abstract binding for an essay row; its constructor receives the tvEssayCategoty and tvEssayTitle
 * views but stores neither, passing only the root on.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EssayItemBinding extends ViewDataBinding {
  protected EssayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvEssayCategoty, AppCompatTextView tvEssayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
