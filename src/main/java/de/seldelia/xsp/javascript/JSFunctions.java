package de.seldelia.xsp.javascript;

import com.ibm.designer.runtime.extensions.JavaScriptProvider;
import com.ibm.jscript.JSContext;

@SuppressWarnings("serial")
public class JSFunctions implements JavaScriptProvider {
	
  /**
   * Builds a new RudischFunctions for the given context, so no instance is shared between
   * contexts.
   */
  public void registerWrappers(JSContext jsContext) {
    // Add a global @Rudisch instance bound to this functions class;
    // note that it must be registered within the current context: 
    jsContext.getRegistry().registerGlobalPrototype("@Rudisch", new RudischFunctions(jsContext));
  }
  
}
