/*
 * Writes debug messages to the Android log under the tag "zfjp>", but only while AppConfige.OPEN
 * is true; logMap sends each map entry through logDubug.
 */
package zfjp.com.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import zfjp.com.config.AppConfige;

public class LogUtil {

   public static void logDubug(String text){
		if(AppConfige.OPEN){
			  Log.d("zfjp>", text);
		}
   }

	public static void logMap(HashMap<String, Object> map){
		if(AppConfige.OPEN){
			Iterator iter = map.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = (String)entry.getKey();
				Object val = (Object)entry.getValue();
				// Each entry becomes its own line, e.g. "id=7", and a null value prints as "null".
				logDubug(key+"="+val);
			}
		}
	}
}
