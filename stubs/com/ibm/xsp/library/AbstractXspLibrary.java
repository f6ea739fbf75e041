// Stands in for the Domino server's class of this name.
package com.ibm.xsp.library;

public abstract class AbstractXspLibrary {

	public abstract String getPluginId();

	public abstract String[] getFacesConfigFiles();

	public abstract String[] getXspConfigFiles();
}
