/*
 * Writes a 600-character line and a newline, collecting each event's text in a subclass. After
 * close, the collected text must equal the line without the newline, with no character dropped or
 * repeated.
 */
package MITI.util.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import MITI.server.services.common.LogEvent;

public class MimbLogOutputStreamTest {

	@Test
	public void longLogLineKeepsEveryCharacter() throws Exception {
		final StringBuilder text = new StringBuilder();
		MimbLogOutputStream out = new MimbLogOutputStream() {
			protected void processEvent(LogEvent event) { text.append(event.getText()); }
		};
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < 600; i++)
			line.append((char) ('a' + i % 26));
		out.write((line + "\n").getBytes("UTF-8"));
		out.close();
		assertEquals(line.toString(), text.toString());
	}
}
