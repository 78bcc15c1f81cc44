/*
 * Validates a mobile number as exactly 11 digits with an allowed three-digit prefix; null or empty
 * input gives false.
 */
package zfjp.com.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {
	/**
	 * 校验手机号
	 * */
	public static boolean isCellphone(String mobilePhone) {
		boolean flag =  false;
		if(TextUtils.isEmpty(mobilePhone)){
			return flag;
		}
		Pattern p;
		Matcher m;
		// Unlike MobileUtil, 19 may be followed by any digit, so "19212345678" passes here but
		// fails there.
		String str = "^((13[0-9])|(14[456789])|(15[0-9])|(16[2567])|(18[0-9])|(17[0-8])|(19[0-9]))\\d{8}$";
		p = Pattern.compile(str);
		m = p.matcher(mobilePhone);
		flag = m.matches();
		return flag;
	}
}
