package de.seldelia.xsp.javascript;

import com.ibm.commons.util.StringUtil;
import com.ibm.jscript.InterpretException;
import com.ibm.jscript.JSContext;
import com.ibm.jscript.JavaScriptException;
import com.ibm.jscript.engine.IExecutionContext;
import com.ibm.jscript.types.BuiltinFunction;
import com.ibm.jscript.types.FBSDefaultObject;
import com.ibm.jscript.types.FBSObject;
import com.ibm.jscript.types.FBSUtility;
import com.ibm.jscript.types.FBSValue;
import com.ibm.jscript.types.FBSValueVector;

/**
 * Wraps all the functions in the custom Domino extensions into a wrapper object.
 * <p>
 * The goal of this class is to create at runtime a list of functions based on a given
 * function collection.
 * <p>
 * To add new functions to this class, take the following steps:
 * <ol><li>add to the function collection the new function by using the {@link #addFunction} method
 * in the constructor</li>
 * <li>add to the function collection the parameter names</li>
 * <li>add the function to the {@link #call} method where one switch the function by its index</li></ol>
 *
 */
@SuppressWarnings("serial")
public class RudischFunctions extends FBSDefaultObject {
  
  public RudischFunctions(JSContext jsContext) {
		super(jsContext, null, false);
		// The index selects the branch in NotesFunction.call, so every function added here needs a
		// matching case there.
		this.addFunction(1, "@TranslateToRudisch", "(sentenceToTranslate:T)");
		this.addFunction(2, "@TranslateFromRudisch", "(sentenceToTranslate:T)");
	}
  
  private void addFunction(int index, String functionName, String... params) {
		this.createMethod(functionName, 5, new NotesFunction(getJSContext(), index, functionName, params));
	}
  
  public static class NotesFunction extends BuiltinFunction {
    /** The function index, needed to issue the right function call */
    private int index;
    /** The function name */
    private String functionName;
    /** The function parameters */
    private String[] params;
    
    NotesFunction (JSContext jsContext, int index, String functionName, String[] params) {
      super(jsContext);
      this.functionName = functionName;
      this.index = index;
      this.params = params;
    }

    public int getIndex() {
      return index;
    }

    protected String[] getCallParameters() {
      return params;
    }

    public String getFunctionName() {
      return functionName;
    }

    /**
     * Dispatches on the index given at registration. Only the first argument is read and any extra
     * ones are ignored.
     */
    public FBSValue call(IExecutionContext context, FBSValueVector args, FBSObject _this) throws JavaScriptException{
      try {
        switch(index) {
          case 1: {
            if(args.size() >= 1) {
              String strTranslate = args.get(0).stringValue();
              // Only exact, case-sensitive matches get a fixed reply. Any other input, including
              // an empty string, gets the fallback sentence.
              if(strTranslate.equals("Ja, gerne")) 
            	  strTranslate = "Ne, lieber doch nicht";
              else if(strTranslate.equals("Kann ich machen"))
            	  strTranslate = "Dat is doch niet mojelik";
              else
            	  strTranslate = "Das habe ich jetzt nicht verstanden";
              
              return FBSUtility.wrap(context.getJSContext(), strTranslate);
            }
            // With no arguments the switch exits here and the call ends in the 'Cannot evaluate'
            // exception below.
            break;
          }
          case 2: {
            if(args.size() >= 1) {
            	 String strTranslate = args.get(0).stringValue();
                 if(strTranslate.equals("Ne, lieber doch nicht")) 
                	 strTranslate = "Ja, gerne";
                 else if(strTranslate.equals("Dat is doch niet mojelik"))
                	 strTranslate = "Kann ich machen";
                 else
                	 strTranslate = "Das habe ich jetzt nicht verstanden";
              return FBSUtility.wrap(context.getJSContext(), strTranslate);
            }
            break;
          }
          default: {
            throw new InterpretException(null, StringUtil.format("Internal error: unknown function '{0}'", functionName));
          }
        }
      } catch(Exception e) {
        throw new InterpretException(e, StringUtil.format("Error while executing function '{0}'", functionName));
      }
      // Reached only when a known function is called with no arguments.
      throw new InterpretException(null, StringUtil.format("Cannot evaluate function '{0}'", functionName));
    }

  }
}
