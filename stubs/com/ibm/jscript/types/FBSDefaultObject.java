// Stands in for the Domino server's class of this name.
package com.ibm.jscript.types;

import java.util.HashMap;
import java.util.Map;

import com.ibm.jscript.JSContext;

public class FBSDefaultObject extends FBSObject {

	private final JSContext jsContext;

	private final Map<String, FBSObject> properties = new HashMap<>();

	/**
	 * Ignores prototype and extensible, unlike the server's JavaScript objects, which use them.
	 */
	public FBSDefaultObject(JSContext jsContext, FBSObject prototype, boolean extensible) {
		this.jsContext = jsContext;
	}

	public JSContext getJSContext() {
		return jsContext;
	}

	public void createMethod(String name, int attributes, FBSObject function) {
		properties.put(name, function);
	}

	public FBSObject get(String name) {
		return properties.get(name);
	}
}
