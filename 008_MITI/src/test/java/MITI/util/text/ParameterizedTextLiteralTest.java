/*
 * Checks how message text is split into parameter references and how a message literal fills its
 * parameters.
 */
package MITI.util.text;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ParameterizedTextLiteralTest {

	@Test
	public void parameterReferencesAndLiteralBraces() {
		List tokens = new ArrayList();
		// Text and parameter indexes alternate in tokens, with each index held as an Integer.
		assertEquals(1, ParameterizedTextLiteral.processParameters("a{0}b{1}c", tokens));
		assertEquals(Arrays.asList("a", 0, "b", 1, "c"), tokens);

		tokens.clear();
		// Neither {y}, which holds no number, nor the unclosed {12 is a reference, so the text
		// stays one token and the result is -1.
		assertEquals(-1, ParameterizedTextLiteral.processParameters("x{y} and {12", tokens));
		assertEquals(Arrays.asList("x{y} and {12"), tokens);
	}

	@Test
	public void messageCodeAndParameterValues() {
		MessageLiteral message = new MessageLiteral("7", "CODE", "Table {0} has {1} columns",
			new TextLiteralParameter[] { new TextLiteralParameter("0", "String", ""), new TextLiteralParameter("1", "int", "") },
			"ERROR", null);
		assertEquals("E0007", message.getGlobalCode());
		assertEquals(MessageLiteral.ERROR, message.getLevel());
		// The handle holds this fill's values; the same handle must reach setParameterValue and
		// createParametrizedText.
		Object handle = message.prapareForParameters();
		message.setParameterValue(handle, 0, "T");
		message.setParameterValue(handle, 1, "3");
		assertEquals("Table T has 3 columns", message.createParametrizedText(handle));
	}
}
