// Stands in for the Domino server's class of this name.
package com.ibm.jscript.types;

public interface FBSValue {

	String stringValue();
}
