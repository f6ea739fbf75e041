/*
 * Builds the plug-in's parts by reflection from XML on the classpath. service() picks a class out
 * of plugin.xml, library() uses it to reach the library's config file lists, and create() makes
 * whatever those files name. run() takes one of two paths. A leading @ goes through the JavaScript
 * registry. Otherwise startFaces() runs before the control is encoded, so that the renderer is
 * already in the render kit and the output lands in the writer run() returns from.
 */
package de.seldelia.xsp;

import java.io.StringWriter;
import java.util.Map;

import javax.faces.FactoryFinder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.render.RenderKitFactory;
import javax.faces.render.Renderer;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockRenderKitFactory;
import org.apache.myfaces.test.mock.MockResponseWriter;
import org.apache.myfaces.test.mock.MockServletContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.designer.runtime.extensions.JavaScriptProvider;
import com.ibm.jscript.JSContext;
import com.ibm.jscript.types.BuiltinFunction;
import com.ibm.jscript.types.FBSDefaultObject;
import com.ibm.jscript.types.FBSUtility;
import com.ibm.jscript.types.FBSValueVector;
import com.ibm.xsp.library.AbstractXspLibrary;

/**
 * Does the Domino server's part for this plug-in, and no more: it loads what plugin.xml and the
 * library's config files name, then calls a @Rudisch function ("@TranslateToRudisch 'Ja, gerne'")
 * or draws the messages control for the requestScope given as key/value pairs.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		String output = run(args);
		// A run that draws nothing prints no blank line.
		if (!output.isEmpty()) {
			System.out.println(output);
		}
	}

	public static String run(String... args) throws Exception {
		// For example, ("@TranslateToRudisch", "Ja, gerne") calls the method of that exact name on
		// the "@Rudisch" prototype with one argument.
		if (args.length > 0 && args[0].startsWith("@")) {
			JSContext jsContext = new JSContext();
			((JavaScriptProvider) service(JavaScriptProvider.class.getName())).registerWrappers(jsContext);
			// The prototype is only there once registerWrappers on the line above has filled this
			// context's registry.
			FBSDefaultObject rudisch = (FBSDefaultObject) jsContext.getRegistry().getGlobalPrototype("@Rudisch");
			FBSValueVector values = new FBSValueVector();
			// Arguments from index 1 on become the function's arguments, so a call with just the
			// function name passes an empty vector.
			for (int i = 1; i < args.length; i++) {
				values.add(FBSUtility.wrap(jsContext, args[i]));
			}
			// The execution context is a lambda returning this jsContext, and the prototype itself
			// is passed as the function's this.
			return ((BuiltinFunction) rudisch.get(args[0])).call(() -> jsContext, values, rudisch).stringValue();
		}
		StringWriter output = new StringWriter();
		FacesContext context = startFaces(output);
		UIComponent control = createControl();
		Map<String, Object> requestScope = context.getExternalContext().getRequestMap();
		// Arguments are taken as key/value pairs, and a trailing key without a value is dropped:
		// ("a", "1", "b") puts only a=1.
		for (int i = 0; i + 1 < args.length; i += 2) {
			requestScope.put(args[i], args[i + 1]);
		}
		// Only begin and end are encoded, with no children, and everything written goes into
		// output.
		control.encodeBegin(context);
		control.encodeEnd(context);
		return output.toString();
	}

	/** A JSF context over an empty request, with the library's renderer in its render kit. */
	public static FacesContext startFaces(StringWriter output) throws Exception {
		// Clears factories left by an earlier call in the same JVM, so each context starts from
		// the mock render kit factory set next.
		FactoryFinder.releaseFactories();
		FactoryFinder.setFactory(FactoryFinder.RENDER_KIT_FACTORY, MockRenderKitFactory.class.getName());
		MockFacesContext22 context = new MockFacesContext22(new MockExternalContext22(new MockServletContext(),
				new MockHttpServletRequest(), new MockHttpServletResponse()));
		context.setApplication(new MockApplication22());
		UIViewRoot root = new UIViewRoot();
		// getRenderKit() looks the kit up by this id, so the renderer added below goes into the
		// HTML basic kit.
		root.setRenderKitId(RenderKitFactory.HTML_BASIC_RENDER_KIT);
		context.setViewRoot(root);
		context.setResponseWriter(new MockResponseWriter(output, null, null));
		// Only the first faces-config file counts, and text() takes the first matching element, so
		// only one renderer is registered even if the file lists more.
		Document facesConfig = read(library().getFacesConfigFiles()[0]);
		context.getRenderKit().addRenderer(text(facesConfig, "component-family"), text(facesConfig, "renderer-type"),
				(Renderer) create(text(facesConfig, "renderer-class")));
		return context;
	}

	/** The control of the class that the library's xsp-config names. */
	public static UIComponent createControl() throws Exception {
		// As with the renderer, only the first xsp-config file and its first component-class are
		// used.
		return (UIComponent) create(text(read(library().getXspConfigFiles()[0]), "component-class"));
	}

	private static AbstractXspLibrary library() throws Exception {
		// The library class is whatever plugin.xml names for the service type com.ibm.xsp.Library.
		return (AbstractXspLibrary) service("com.ibm.xsp.Library");
	}

	/** Creates the class that plugin.xml names for the service of this type. */
	private static Object service(String type) throws Exception {
		// The first service whose type attribute matches wins, and each call parses plugin.xml
		// again and returns a new instance.
		NodeList services = read("plugin.xml").getElementsByTagName("service");
		for (int i = 0; i < services.getLength(); i++) {
			Element service = (Element) services.item(i);
			if (service.getAttribute("type").equals(type)) {
				return create(service.getAttribute("class"));
			}
		}
		throw new IllegalStateException("plugin.xml names no service " + type);
	}

	private static Object create(String className) throws Exception {
		// Needs a no-argument constructor; without one, getDeclaredConstructor throws
		// NoSuchMethodException.
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}

	/**
	 * The path is resolved from the classpath root; a missing resource gives a null stream, on
	 * which parse throws IllegalArgumentException.
	 */
	private static Document read(String path) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(Example.class.getClassLoader().getResourceAsStream(path));
	}

	private static String text(Document document, String tagName) {
		// Searches the whole document and trims the text; a document without the tag fails here
		// with a NullPointerException, since item(0) is null.
		return document.getElementsByTagName(tagName).item(0).getTextContent().trim();
	}
}
