/*
 * Text view that narrows its measured width to its widest laid-out line, so multi-line text hugs
 * its longest line instead of keeping the full width chosen by the first measure pass.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WrapWidthTextView extends AppCompatTextView
{
	public WrapWidthTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	/**
	 * Linear scan over every line of the layout; it returns 0 when the layout has no lines.
	 */
	private float widestLineWidth(Layout layout)
	{
		int lineCount = layout.getLineCount();
		float widestW = 0;

		for (int i = 0; i < lineCount; i++)
		{
			if (layout.getLineWidth(i) > widestW)
			{
				widestW = layout.getLineWidth(i);
			}
		}
		return widestW;

	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		Layout layout = getLayout();
		if (layout != null)
		{
			// Example: a widest line of 120.4 px with 8 px compound padding on each side gives
			// ceil(120.4) + 16 = 137. Rounding up keeps the widest line from being cut by a
			// fraction of a pixel, and the height from super.onMeasure is kept unchanged.
			int width = (int) Math.ceil(widestLineWidth(layout)) + getCompoundPaddingLeft() + getCompoundPaddingRight();
			int height = getMeasuredHeight();
			setMeasuredDimension(width, height);
		}
	}
}
