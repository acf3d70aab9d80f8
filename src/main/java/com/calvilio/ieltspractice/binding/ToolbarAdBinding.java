/*
 * Abstract binding for a toolbar with a back image, a title and an AdView; only the AdView and
 * back image are kept as public fields, and tvTitle is passed in but not stored.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class ToolbarAdBinding extends ViewDataBinding {
  public final AdView adView;

  public final AppCompatImageView backImage;

  /**
   * Parameter order is adView, backImage, tvTitle; the subclass must pass views in this order.
   */
  protected ToolbarAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatImageView backImage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backImage = backImage;
  }
}
