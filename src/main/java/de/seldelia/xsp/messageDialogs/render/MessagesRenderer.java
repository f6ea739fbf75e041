package de.seldelia.xsp.messageDialogs.render;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * 
 * Die Renderer-Klasse gibt an, wie die Kompenente im Frontend darzustellen ist.
 * In dieser Klasse werden die CSS-Klassen notwendig um den Style der Nachricht
 * darzustellen.
 * 
 *
 */
public class MessagesRenderer extends Renderer {

	@Override
	public void encodeBegin(FacesContext context, UIComponent component)
			throws IOException {
		ResponseWriter writer = context.getResponseWriter();
		// An empty result means none of the three keys is in requestScope, and nothing is written.
		String strOutput = getOutputFromScope();
		if (!strOutput.equals("")) {
			writer.startElement("div", component);
			// Format: CSS-Klasse#Nachrichtentext
			String[] strOutputSplitted = strOutput.split("#", 2);
			writer.writeAttribute("class", "lotusMessage %REPLACE%".replace("%REPLACE%", strOutputSplitted[0]), null);

			// writeText escapes markup, so the message appears as plain text.
			writer.writeText(strOutputSplitted[1], null);
			writer.endElement("div");
		}
	}

	/**
	 * Diese Methode prüft das requestScope und bestimmt welche Nachricht ausgegeben wird. Wobei individuelle
	 * Nachricht ausgegeben werden. 
	 * @return CSS-Klasse und Nachricht, getrennt durch "#", oder ein leerer String
	 */
	private String getOutputFromScope(){
		String strMessage = "";
		FacesContext context = FacesContext.getCurrentInstance();
		Map<String, Object> requestScopeMap = (Map<String, Object>) context.getApplication()
				.getVariableResolver().resolveVariable(context, "requestScope");
		// Only one message is shown per request. Information wins over warning, and warning wins
		// over error.
		if(requestScopeMap.containsKey("messageInformation")){
			strMessage = "lotusInfo#".concat(requestScopeMap.get("messageInformation").toString());
		} else if(requestScopeMap.containsKey("messageWarning")){
			strMessage = "lotusWarning#".concat(requestScopeMap.get("messageWarning").toString());
		} else if (requestScopeMap.containsKey("messageError")){
			strMessage = "lotusError#".concat(requestScopeMap.get("messageError").toString());
		}
		return strMessage;
	}
}
