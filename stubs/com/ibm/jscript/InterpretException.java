// Stands in for the Domino server's class of this name.
package com.ibm.jscript;

@SuppressWarnings("serial")
public class InterpretException extends JavaScriptException {

	public InterpretException(Throwable cause, String message) {
		super(cause, message);
	}
}
