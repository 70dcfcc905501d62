/*
 * Calls the private static Install.doOne(String, boolean) by reflection on files in a temporary
 * directory. It checks that the recognition and synthesis EngineCentral keys are written into an
 * existing properties file and that other keys stay. It also checks that a missing file is created
 * only when the boolean is true.
 */
package com.ibm.speech.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstallTest {
	@TempDir
	File dir;

	@Test
	void engineKeysAreWrittenIntoSpeechProperties() throws Exception {
		// doOne is private, so it is reached by reflection, and it is invoked with a null target
		// because it is static.
		Method doOne = Install.class.getDeclaredMethod("doOne", String.class, boolean.class);
		doOne.setAccessible(true);
		File existing = new File(dir, "speech.properties");
		FileWriter w = new FileWriter(existing);
		w.write("other.key=kept\n");
		w.close();
		doOne.invoke(null, existing.getPath(), false);
		Properties p = new Properties();
		FileInputStream in = new FileInputStream(existing);
		p.load(in);
		in.close();
		assertEquals("com.ibm.speech.recognition.IBMEngineCentral", p.getProperty("com.ibm.speech.recognition.EngineCentral"));
		assertEquals("com.ibm.speech.synthesis.IBMEngineCentral", p.getProperty("com.ibm.speech.synthesis.EngineCentral"));
		assertEquals("kept", p.getProperty("other.key"));

		File missing = new File(dir, "home.properties");
		doOne.invoke(null, missing.getPath(), false);
		// With false, the file is not created; with true, it is.
		assertFalse(missing.exists(), "a missing file is created only when asked");
		doOne.invoke(null, missing.getPath(), true);
		assertTrue(missing.exists());
	}
}
