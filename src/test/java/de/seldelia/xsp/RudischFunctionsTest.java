/*
 * Calls the @Rudisch functions through Example.run, whose first argument names the function and
 * whose other arguments become its arguments.
 */
package de.seldelia.xsp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ibm.jscript.InterpretException;

public class RudischFunctionsTest {

	@Test
	public void translateToRudischAnswersTheFixedSentencesElseTheFallback() throws Exception {
		assertEquals("Ne, lieber doch nicht", Example.run("@TranslateToRudisch", "Ja, gerne"));
		assertEquals("Dat is doch niet mojelik", Example.run("@TranslateToRudisch", "Kann ich machen"));
		// Lower-case "ja, gerne" gets the fallback, so matching is expected to be case-sensitive.
		assertEquals("Das habe ich jetzt nicht verstanden", Example.run("@TranslateToRudisch", "ja, gerne"));
		assertEquals("Das habe ich jetzt nicht verstanden", Example.run("@TranslateToRudisch", ""));
	}

	@Test
	public void translateFromRudischReversesTheFixedSentences() throws Exception {
		assertEquals("Ja, gerne", Example.run("@TranslateFromRudisch", "Ne, lieber doch nicht"));
		assertEquals("Kann ich machen", Example.run("@TranslateFromRudisch", "Dat is doch niet mojelik"));
	}

	@Test
	public void aCallWithNoSentenceCannotBeEvaluated() throws Exception {
		try {
			// With no sentence the function gets an empty argument vector.
			Example.run("@TranslateToRudisch");
			// An AssertionError is not an InterpretException, so the catch below cannot swallow
			// this failure.
			throw new AssertionError("no exception");
		} catch (InterpretException e) {
			assertEquals("Cannot evaluate function '@TranslateToRudisch'", e.getMessage());
		}
	}
}
