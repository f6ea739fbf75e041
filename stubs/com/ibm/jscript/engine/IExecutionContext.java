// Stands in for the Domino server's class of this name.
package com.ibm.jscript.engine;

import com.ibm.jscript.JSContext;

public interface IExecutionContext {

	JSContext getJSContext();
}
