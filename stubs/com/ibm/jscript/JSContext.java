// Stands in for the Domino server's class of this name.
package com.ibm.jscript;

import java.util.HashMap;
import java.util.Map;

import com.ibm.jscript.types.FBSObject;

public class JSContext {

	private final Registry registry = new Registry();

	public Registry getRegistry() {
		return registry;
	}

	public static class Registry {

		private final Map<String, FBSObject> prototypes = new HashMap<>();

		public void registerGlobalPrototype(String name, FBSObject prototype) {
			prototypes.put(name, prototype);
		}

		public FBSObject getGlobalPrototype(String name) {
			return prototypes.get(name);
		}
	}
}
