/*
 * Checks the /msg whisper command by running a fresh proxy process for each test and comparing
 * everything it prints. Each run prints MSGBungeeCord first, then the replies in Spanish, each
 * tagged with the name of the one who receives it.
 */
package com.gmail.srthex7.bungee;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class MsgTest {

	// The proxy stand-in on this module's classes, in a JVM of its own whose class path lacks them
	// (a plug-in's classes must come from its own class loader); fed the lines, gives what it prints.
	static List<String> proxy(String... lines) throws Exception {
		// Made absolute and normalized so it compares equal to the class path entry naming the
		// same folder.
		Path classes = Path.of("../classes").toAbsolutePath().normalize();
		String cp = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
				.filter(e -> !Path.of(e).equals(classes)).collect(Collectors.joining(File.pathSeparator));
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
				"standin.bungee.StandInProxy", classes.toString()).redirectError(Redirect.INHERIT).start();
		p.getOutputStream().write((String.join("\n", lines) + "\n").getBytes());
		// Closing the input tells the process no more commands follow, so it can end and
		// readAllBytes can return.
		p.getOutputStream().close();
		// Decoded with the platform default charset.
		return new String(p.getInputStream().readAllBytes()).lines().toList();
	}

	@Test
	public void whisperGoesToBoth() throws Exception {
		// The whispered text keeps a trailing space after its last word, and both sender and
		// receiver get the same line.
		assertEquals(List.of("MSGBungeeCord", "[Luis] [Susurro] Ana: hola que tal ", "[Ana] [Susurro] Ana: hola que tal "),
				proxy("join Ana", "join Luis", "Ana /msg Luis hola que tal"));
	}

	@Test
	public void usage() throws Exception {
		assertEquals(List.of("MSGBungeeCord", "[Ana] Utilice: /msg <nombre> <mensaje>"),
				proxy("join Ana", "join Luis", "Ana /msg Luis"));
	}

	@Test
	public void ownName() throws Exception {
		// The lower-case ana still matches the sender, so the self check ignores case.
		assertEquals(List.of("MSGBungeeCord", "[Ana] No puedes enviarte un mensaje."), proxy("join Ana", "Ana /msg ana hola"));
	}

	@Test
	public void notOnline() throws Exception {
		assertEquals(List.of("MSGBungeeCord", "[Ana] El jugador no se encuentra conectado."),
				proxy("join Ana", "join Luis", "quit Luis", "Ana /msg Luis hola"));
	}

	@Test
	public void fromTheConsole() throws Exception {
		assertEquals(List.of("MSGBungeeCord", "[Ana] [Susurro] CONSOLE: hola ", "[CONSOLE] [Susurro] CONSOLE: hola "), proxy("join Ana", "/msg Ana hola"));
	}
}
