// Stands in for the Domino server's class of this name.
package com.ibm.jscript.types;

import com.ibm.jscript.JSContext;
import com.ibm.jscript.JavaScriptException;
import com.ibm.jscript.engine.IExecutionContext;

public abstract class BuiltinFunction extends FBSObject {

	public BuiltinFunction(JSContext jsContext) {
	}

	public abstract FBSValue call(IExecutionContext context, FBSValueVector args, FBSObject _this) throws JavaScriptException;
}
