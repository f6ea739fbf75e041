// Stands in for the Domino server's class of this name.
package com.ibm.jscript;

@SuppressWarnings("serial")
public class JavaScriptException extends Exception {

	public JavaScriptException(Throwable cause, String message) {
		super(message, cause);
	}
}
