// Stands in for the Domino server's class of this name.
package com.ibm.commons.util;

public class StringUtil {

	/** Puts each parameter in place of {0}, {1}…, quotes or not. */
	public static String format(String text, Object... params) {
		for (int i = 0; i < params.length; i++) {
			text = text.replace("{" + i + "}", String.valueOf(params[i]));
		}
		return text;
	}
}
