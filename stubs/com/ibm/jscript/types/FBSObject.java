// Stands in for the Domino server's class of this name.
package com.ibm.jscript.types;

public abstract class FBSObject {
}
