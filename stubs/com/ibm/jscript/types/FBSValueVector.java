// Stands in for the Domino server's class of this name.
package com.ibm.jscript.types;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class FBSValueVector extends ArrayList<FBSValue> {
}
