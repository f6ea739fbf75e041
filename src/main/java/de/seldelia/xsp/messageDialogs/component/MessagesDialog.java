package de.seldelia.xsp.messageDialogs.component;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * 
 * Die Klasse legt die Message-Komponente fest und deren Family.
 * 
 *
 */
public class MessagesDialog extends UIComponentBase {

	public MessagesDialog() {
		// JSF looks up the renderer by family plus renderer type, so both strings must match the
		// renderer registration.
		this.setRendererType("de.seldelia.xsp.MessageDialogs");
	}

	public String getFamily() {
		return "de.seldelia.xsp.MessageDialogs";
	}

	/**
	 * Die Anwendung checkt zuerst, ob die ValueBinding im der Einbettungsseite gesetzt wurde. 
	 * Ist dies nicht der Fall, so bleibt message unverändert (anfangs null).
	 */
	private String message = null;

	public String getMessage() {
		// A bound value replaces the field only when it is non-null and non-empty. Otherwise the
		// last stored or set message is returned.
		ValueBinding _vb = getValueBinding("message");
		if (_vb != null) {
			String val = (String) _vb.getValue(FacesContext.getCurrentInstance());
			if (null != val && !val.equals("")) {
				this.message = val;
			}
		}
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
