/*
 * WebView whose context, on API 21 and 22 only, is derived from an empty Configuration; every
 * other version uses the given context unchanged.
 */
package com.calvilio.ieltspractice.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

	public LollipopFixedWebView(Context context, AttributeSet attrs)
	{
		super(fixContext(context), attrs);
	}

	/**
	 * Static because it runs inside the super() argument, before the instance exists.
	 */
	private static Context fixContext(Context context)
	{
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
				|| Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
		{
			Configuration configuration = new Configuration();
			return context.createConfigurationContext(configuration);
		} else
			{
				return context;
			}

	}
}
