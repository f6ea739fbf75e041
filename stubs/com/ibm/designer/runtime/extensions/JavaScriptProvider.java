// Stands in for the Domino server's class of this name.
package com.ibm.designer.runtime.extensions;

import com.ibm.jscript.JSContext;

public interface JavaScriptProvider {

	void registerWrappers(JSContext jsContext);
}
