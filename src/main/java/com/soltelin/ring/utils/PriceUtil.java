/*
 * Formats a price string for display: it makes sure the string carries a ￥ sign, then shrinks that
 * sign and everything from the decimal point onward to 60% of the normal text size using spans.
 */
package com.soltelin.ring.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

public class PriceUtil {

	/**
	 * 处理价格TextView内容
	 * 将 ￥ 和 小数点及其后面的内容都改为小号字体
	 */
	public static SpannableString changTVsize(String price) {
		// A ￥ found anywhere in the string, not only at the front, counts as present; the span
		// below still covers only index 0.
		if (!price.contains("￥")) {
			//不包含￥，就在前面加上￥，包含则用原数据
			price = "￥" + price;
		}
		//改变一部分字体大小
		SpannableString mSpannableString = new SpannableString(price);
		if (price.contains("￥")) {
			mSpannableString.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		if (price.contains(".")){
			// Only the first dot is used; for example, "￥12.50" shrinks index 3 to the end, which
			// is ".50".
			mSpannableString.setSpan(new RelativeSizeSpan(0.6f), price.indexOf("."), price.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return mSpannableString;
	}






}
