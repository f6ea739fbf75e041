/*
 * Tests the messages control through Example, whose arguments become requestScope entries keyed by
 * severity; each assertion states the exact HTML expected.
 */
package de.seldelia.xsp;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.Map;

import javax.faces.context.FacesContext;

import org.junit.Test;

import de.seldelia.xsp.messageDialogs.component.MessagesDialog;

public class MessagesDialogTest {

	@Test
	public void drawsOnlyTheFirstMessageInOneDivAndEscapesIt() throws Exception {
		// The error message is given as well, yet only the warning is expected, with its angle
		// brackets escaped.
		assertEquals("<div class=\"lotusMessage lotusWarning\">Disk &lt;b&gt;full&lt;/b&gt;</div>",
				Example.run("messageError", "Save failed", "messageWarning", "Disk <b>full</b>"));
		assertEquals("<div class=\"lotusMessage lotusInfo\">Saved #1</div>",
				Example.run("messageWarning", "Disk full", "messageInformation", "Saved #1"));
	}

	@Test
	public void drawsNothingWithoutAMessage() throws Exception {
		// No arguments leave requestScope empty, so the control is expected to write nothing at
		// all.
		assertEquals("", Example.run());
	}

	@Test
	public void aNonEmptyBoundMessageReplacesTheLastOne() throws Exception {
		FacesContext context = Example.startFaces(new StringWriter());
		MessagesDialog dialog = (MessagesDialog) Example.createControl();
		Map<String, Object> requestScope = context.getExternalContext().getRequestMap();
		// From here getMessage is expected to read requestScope.text through this binding rather
		// than the value set next.
		dialog.setValueBinding("message", context.getApplication().createValueBinding("#{requestScope.text}"));
		dialog.setMessage("Set");
		requestScope.put("text", "Bound");
		assertEquals("Bound", dialog.getMessage());
		// An empty bound value is expected to leave the last non-empty one, "Bound", in place.
		requestScope.put("text", "");
		assertEquals("Bound", dialog.getMessage());
	}
}
