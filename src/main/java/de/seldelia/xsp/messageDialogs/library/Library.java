/*
 * Describes an XPages library to the runtime by naming its library and plugin ids and listing one
 * faces-config and one xsp-config file under META-INF.
 */
package de.seldelia.xsp.messageDialogs.library;

import com.ibm.xsp.library.AbstractXspLibrary;

/**
 * 
 * Die Library-Klasse gibt die Pfade zur Konfiguration an sowie deren IDs.
 * 
 *
 */
public class Library extends AbstractXspLibrary {

	public String getLibraryId() {
		return "de.seldelia.xsp.messageDialogs.library";
	}

	@Override
	public String getPluginId() {
		return "de.seldelia.xsp.messageDialogs";
	}

	@Override
	public String[] getFacesConfigFiles() {
		return new String[] { "META-INF/messages-faces-config.xml" };
	}

	/**
	 * Each call builds a new array, so a caller that changes the returned array does not affect
	 * later calls.
	 */
	@Override
	public String[] getXspConfigFiles() {
		return new String[] { "META-INF/messages.xsp-config" };
	}

}
