/*
 * Checks whether a string is an 11-digit number that starts with one of the listed three-digit
 * prefixes; null or empty input returns false.
 */
package zfjp.com.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileUtil {

	/**
	 * 校验手机号码合法性
	 * */
	public static boolean isCellphone(String mobilePhone) {
		boolean flag =  false;
		if(TextUtils.isEmpty(mobilePhone)){
			return flag;
		}
		Pattern p;
		Matcher m;
		// E.g. "13812345678" matches as prefix 138 plus eight digits; after 19, only 1, 8 or 9 may
		// follow.
		String str = "^((13[0-9])|(14[456789])|(15[0-9])|(16[2567])|(18[0-9])|(17[0-8])|(19[189]))\\d{8}$";
		p = Pattern.compile(str);
		m = p.matcher(mobilePhone);
		flag = m.matches();
		return flag;
	}

}
