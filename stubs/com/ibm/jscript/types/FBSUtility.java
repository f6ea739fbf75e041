// Stands in for the Domino server's class of this name.
package com.ibm.jscript.types;

import com.ibm.jscript.JSContext;

public class FBSUtility {

	public static FBSValue wrap(JSContext jsContext, String value) {
		return () -> value;
	}
}
