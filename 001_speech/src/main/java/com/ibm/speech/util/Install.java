/*
 * Registers the synthesis and recognition engine-central classes in speech.properties files. main
 * calls doOne for the file under the JRE's lib directory, which is created if absent, then for the
 * one in the user's home directory, which is updated only if it already exists.
 */
package com.ibm.speech.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Install
{
	static final String synthPkg = "com.ibm.speech.synthesis";
	static final String synthCentral = synthPkg + ".IBMEngineCentral";
	static final String synthServer = synthPkg + ".FactoryImpl";
	
	static final String recoPkg = "com.ibm.speech.recognition";
	static final String recoCentral = recoPkg + ".IBMEngineCentral";
	static final String recoServer = recoPkg + ".FactoryImpl";

	static final String synthKey = "com.ibm.speech.synthesis.EngineCentral";
	static final String recoKey = "com.ibm.speech.recognition.EngineCentral";

	private static void doOne(String fn, boolean mayCreate)
	{
		File f = new File(fn);
		if (!f.exists() && !mayCreate)
		{
			return;
		}
		
		try
		{
			System.out.println("Registering IBM engines in " + f);
			Properties p = new Properties();
			// Existing entries are loaded first so that rewriting the file keeps them, and only
			// the two engine keys are replaced.
			if (f.exists())
			{
				FileInputStream fis = new FileInputStream(f);
				BufferedInputStream bis = new BufferedInputStream(fis);
				p.load(bis);
				bis.close();
			}
			p.put(synthKey, synthCentral);
			p.put(recoKey, recoCentral);
			FileOutputStream fos = new FileOutputStream(f);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			p.save(bos, null);
			bos.close();
		}
		catch (IOException e)
		{
			// An I/O failure is printed and the method returns, so main still goes on to the
			// second file.
			e.printStackTrace();
		}
	}
	
	public static void main(String args[])
	{
		String fn = "speech.properties";
		String fs = File.separator;
		doOne(System.getProperty("java.home") + fs + "lib" + fs + fn, true);
		doOne(System.getProperty("user.home") + fs + fn, false);
	}
}
